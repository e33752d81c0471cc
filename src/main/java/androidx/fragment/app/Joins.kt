package androidx.fragment.app

// Fragment.K0 is isRemoving
val Fragment.K0 get() = isRemoving

// FragmentTransaction.d() is commit()
fun FragmentTransaction.d() = commit()

// FragmentTransaction.f(containerViewId, fragment, tag, opcmd) adds the fragment (opcmd 1 is the add operation)
fun FragmentTransaction.f(containerViewId: Int, fragment: Fragment, tag: String?, opcmd: Int) = add(containerViewId, fragment, tag)

// DialogFragment.h0(cancelable) is setCancelable
fun DialogFragment.h0(cancelable: Boolean) = setCancelable(cancelable)

// Fragment.v0 is isDetached
val Fragment.v0 get() = isDetached
