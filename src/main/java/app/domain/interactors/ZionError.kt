/*
 * Wraps gRPC failure statuses in a throwable error, keeping one nullable Status slot per failure
 * kind, all defaulting to null.
 */
package app.domain.interactors

import io.grpc.Status

/**
 * Built with no message or cause; equality and toString come from the data class and cover only
 * the Status slots.
 */
data class ZionError(
    val deadlineExceeded: Status? = null,
    val tokenExpires: Status? = null,
    val refreshTokenExpires: Status? = null,
    val errorTokenInvalid: Status? = null,
    val errorNotLogin: Status? = null,
    val notFound: Status? = null,
    val invalidArgument: Status? = null,
    val failedPrecondition: Status? = null,
    val unauthenticated: Status? = null,
    val permissionDenied: Status? = null,
    val unavailable: Status? = null,
    val alreadyExists: Status? = null,
    val internal: Status? = null,
    val network: Status? = null,
    val unknown: Status? = null,
    val other: Status? = null,
    val jobCanceled:Status? =null
): Exception()
