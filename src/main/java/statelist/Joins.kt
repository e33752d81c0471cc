package statelist

// statelist.StateList is Compose's SnapshotStateList
typealias StateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>

// StateList.read() is the list itself (its current items)
fun <T> androidx.compose.runtime.snapshots.SnapshotStateList<T>.read(): List<T> = this
