package app.domain.interactors

import io.grpc.StatusRuntimeException

/**
 * What a data source does once t_2 has tried to renew a rejected token: repeat its call, or
 * report how the renewal failed (each failure goes to the ZionError field of the same name).
 */
interface LoginCallback {
    fun retryLogin()

    fun onDeadlineExceeded(exception: StatusRuntimeException)

    fun onErrorTokenInvalid(exception: StatusRuntimeException)

    fun onRefreshTokenExpired(exception: StatusRuntimeException)

    fun onTokenExpired(exception: StatusRuntimeException)
}
