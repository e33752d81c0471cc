package snapshots

// snapshots.StateList is the runtime's SnapshotStateList (of the template items)
typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
