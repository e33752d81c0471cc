package vectors

// vectors.GrowableArray is androidx.compose.runtime.collection.MutableVector
typealias GrowableArray<T0> = androidx.compose.runtime.collection.MutableVector<T0>
