package androidx.lifecycle

// LiveData.d() is LiveData.getValue()
fun <T> LiveData<T>.d(): T? = value
