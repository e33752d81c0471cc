package androidx.databinding

// ViewDataBinding.M() is notifyChange()
fun ViewDataBinding.M() = notifyChange()

// ViewDataBinding.f0() is invalidateAll() where a sheet rebinds after setting a variable
fun ViewDataBinding.f0() = invalidateAll()
