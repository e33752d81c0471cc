package app.domain.interactors

import io.grpc.Status

/**
 * Every Status defaults to null, so a caller fills only the kind that applies. Nothing enforces
 * exactly one being set. Exception() gets no message or cause, so the detail lives only in these
 * fields.
 */
data class ZionError(
    val DEADLINE_EXCEEDED: Status? = null,
    val TOKEN_EXPIRES: Status? = null,
    val REFRESH_TOKEN_EXPIRES: Status? = null,
    val ERROR_TOKEN_INVALID: Status? = null,
    val ERROR_NOT_LOGIN: Status? = null,
    val NOT_FOUND: Status? = null,
    val INVALID_ARGUMENT: Status? = null,
    val FAILED_PRECONDITION: Status? = null,
    val UNAUTHENTICATED: Status? = null,
    val PERMISSION_DENIED: Status? = null,
    val UNAVAILABLE: Status? = null,
    val ALREADY_EXISTS: Status? = null,
    val INTERNAL: Status? = null,
    val NETWORK: Status? = null,
    val UNKNOWN: Status? = null,
    val OTHER: Status? = null,
    val JOB_CANCELED:Status? =null
): Exception()
