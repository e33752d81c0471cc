package com.facebook.login

import com.google.android.gms.tasks.OnSuccessListener

// com.facebook.login.o_2(mode, callback) is an OnSuccessListener that hands the result to callback (mode names the caller)
class o_2<T>(val mode: Int, val callback: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) = callback(result)
}
