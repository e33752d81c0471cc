package app.ads

import android.os.Parcel
import android.view.View
import app.timing.TimeSpan
import org.parceler.j0_2
import java.util.concurrent.TimeUnit

abstract class ParcelableCollectionCodec: j0_2 {

    override fun d(input: Any?, parcel: Parcel) {
        val collection = input as Collection<*>?
        if (collection == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(collection.size)
            for (item in collection) {
                writeItem(item, parcel)
            }
        }
    }

    abstract fun writeItem(item: Any?, parcel: Parcel)

    fun readCollection(parcel: Parcel): Any? {
        var output: MutableCollection<Any?>? = null
        val size = parcel.readInt()

        if (size != -1) {
            output = createCollection()
            for (i in 0 until size) {
                output.add(readItem(parcel))
            }
        }

        return output
    }

    abstract fun readItem(parcel: Parcel): Any?

    abstract fun createCollection(): MutableCollection<Any?>

    abstract fun forUnit(unit: TimeUnit): TimeSpan

    abstract fun findView(id: Int): View

    abstract fun isReady(): Boolean
}
