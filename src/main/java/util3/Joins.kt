package util3

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.template.model.TemplateItem
import app.util3.addAllIfAbsent as utilAddAllIfAbsent
import app.util3.addMissingItems as utilAddMissingItems

// util3.addAllIfAbsent is app.util3.addAllIfAbsent
fun <T> MutableList<T>.addAllIfAbsent(items: List<T>) = utilAddAllIfAbsent(items)

// util3.addMissingItems is app.util3.addMissingItems
fun SnapshotStateList<TemplateItem>.addMissingItems(items: List<TemplateItem>) = utilAddMissingItems(items)
