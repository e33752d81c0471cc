package app.data

/**
 * A loaded value, or an error that may still carry the value last had.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Error<out T>(val data: T? = null) : Resource<T>()
}
