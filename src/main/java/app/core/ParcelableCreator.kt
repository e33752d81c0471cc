/*
 * Rebuilds presentation models from a Parcel: the kind fixed at construction picks the model, and
 * its fields are read in a set order. Any other kind throws IllegalArgumentException.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import com.evroria.ui.presentation.home.model.HomeInnerRecyclerItem
import com.evroria.ui.presentation.packagedetials.model.PackageDetailItem

/** One Parcelable.Creator for the presentation models; [kind] names the model, read in the order its writeToParcel writes. */
class ParcelableCreator(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Reads a long, two strings and an int, in that order; a null string fails its !! and
        // throws.
        22 -> HomeInnerRecyclerItem(parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        23 -> {
            val backIconRes = parcel.readInt()
            val heroImageRes = parcel.readInt()
            val heroImageHeight = parcel.readInt()
            val heroImageTitleRes = parcel.readInt()
            val heroImageSubTitle = parcel.readString()!!
            // The element count is read first, then that many values with the model class's
            // loader; a null element throws.
            val imageItems = List(parcel.readInt()) { parcel.readValue(PackageDetailItem::class.java.classLoader)!! }
            PackageDetailItem(backIconRes, heroImageRes, heroImageHeight, heroImageTitleRes, heroImageSubTitle, imageItems)
        }
        else -> throw IllegalArgumentException("kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)
}
