package statelist

// statelist.StateList is Compose's SnapshotStateList
typealias StateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
