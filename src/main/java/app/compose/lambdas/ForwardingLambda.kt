/*
 * Wraps a one-argument delegate and converts the value passed to invoke according to kind. Kinds
 * 0–3 split a packed long, send one 32-bit half through the delegate and repack the result. Kinds
 * 6 and 7 create or register snapshots while holding SnapshotRegistry.lock. The remaining kinds
 * pass a Boolean, String or TemplatePackage to the delegate and return Unit.
 */
package app.compose.lambdas

import checks.NavHostController
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import offsets.OffsetPacking
import pb.RpcRecordPayment
import sizes.SizePacking
import snapshots.ChildSnapshot
import snapshots.IdSet
import snapshots.Snapshot
import snapshots.SnapshotRegistry
import unit.IntOffset
import unit.PackedSize

/**
 * kind is read on every invoke, so an argument of the wrong type for the chosen kind fails at its
 * cast.
 */
class ForwardingLambda(@JvmField val kind: Int, @JvmField val delegate: (Any?) -> Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    fun emitString(s: String) {
        delegate.invoke(s)
    }

    fun emitTemplatePackage(tp: RpcRecordPayment.TemplatePackage) {
        delegate.invoke(tp)
    }

    fun emitBoolean(z1: Boolean) {
        this.delegate.invoke(z1)
    }

    /**
     * Only the upper 32 bits of l reach the delegate; for example, l = 3 shl 32 passes 3. The
     * lower half of l is never read, and the delegate's Int result is packed with 0 as the second
     * value.
     */
    fun mapLongLowInt(l: Long): Long {
        val high = (l shr 32).toInt()
        val result = (delegate.invoke(high) as Number).toInt()
        return SizePacking.pack(result, 0)
    }

    /**
     * x keeps the upper 32 bits and only the y half goes through the delegate: if yOf gives 7 and
     * the delegate returns 9, the result is OffsetPacking.pack(x, 9).
     */
    fun mapLongOffset(l: Long): Long {
        val x = (l shr 32).toInt()
        val y = IntOffset.yOf(l)
        val result = (delegate.invoke(y) as Number).toInt()
        return OffsetPacking.pack(x, result)
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0, 1 -> {
                val offsetPacked = (o as IntOffset).packedValue
                val result = mapLongOffset(offsetPacked)
                return IntOffset(result)
            }
            2, 3 -> {
                val sizePacked = (o as IntOffset).packedValue
                val mapped = mapLongLowInt(sizePacked)
                return PackedSize(mapped)
            }
            4 -> return delegate.invoke((o as Number).toLong() / 1L)
            5 -> {
                NavHostController.verify(o)
                // No receiver is ever supplied here, so this always throws.
                Intrinsics.checkNotNullParameter(null, "\$this\$\$receiver")
                throw NullPointerException()
            }
            6 -> {
                val input = o as IdSet
                val newId: Int
                // Holding the lock makes the read and the increment of nextId one step, so
                // concurrent callers never get the same id.
                synchronized(SnapshotRegistry.lock) {
                    newId = SnapshotRegistry.nextId++
                }
                return ChildSnapshot(newId, input, delegate)
            }
            7 -> {
                val input = o as IdSet
                val result = delegate.invoke(input) as Snapshot
                synchronized(SnapshotRegistry.lock) {
                    // openIds is replaced with the set returned by add, under the same lock that
                    // guards nextId.
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.add(result.id())
                }
                return result
            }
            9, 11, 12 -> {
                emitBoolean(o as Boolean)
                return Unit
            }
            10, 13 -> {
                emitString(o as String)
                return Unit
            }
            else -> {
                emitTemplatePackage(o as RpcRecordPayment.TemplatePackage)
                return Unit
            }
        }
    }
}
