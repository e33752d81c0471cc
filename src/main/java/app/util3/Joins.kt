@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Result.Failure is internal to the standard library

package app.util3

// app.util3.z0_2.h(result) is the standard library's throwOnFailure: a failed result's exception is rethrown
object z0_2 {
    fun h(result: Any?) {
        if (result is Result<*>) {
            result.getOrThrow()
        } else if (result is Result.Failure) {
            throw result.exception
        }
    }
}
