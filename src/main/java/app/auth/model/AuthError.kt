/*
 * Holds up to twelve nullable gRPC Status values in a throwable object that compares, hashes and
 * prints by value. equals, hashCode and toString all walk the same twelve properties in the same
 * order. Only the six constructor properties can carry a value; the six declared in the body start
 * as null and are never assigned.
 */
package app.auth.model

import io.grpc.Status

class AuthError(
    val DEADLINE_EXCEEDED: Status? = null,
    val INVALID_ARGUMENT: Status? = null,
    val UNAUTHENTICATED: Status? = null,
    val INTERNAL: Status? = null,
    val NETWORK: Status? = null,
    val OTHER: Status? = null,
) : Exception() {
    val NOT_FOUND: Status? = null
    val TOKEN_EXPIRES: Status? = null
    val PERMISSION_DENIED: Status? = null
    val UNAVAILABLE: Status? = null
    val ALREADY_EXISTS: Status? = null
    val UNKNOWN: Status? = null

    /**
     * Exception's identity check is replaced by a property-by-property comparison. Message, cause
     * and stack trace are ignored, so two errors with equal statuses are equal even when thrown
     * from different places.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthError) return false
        if (DEADLINE_EXCEEDED != other.DEADLINE_EXCEEDED) return false
        if (NOT_FOUND != other.NOT_FOUND) return false
        if (INVALID_ARGUMENT != other.INVALID_ARGUMENT) return false
        if (UNAUTHENTICATED != other.UNAUTHENTICATED) return false
        if (TOKEN_EXPIRES != other.TOKEN_EXPIRES) return false
        if (PERMISSION_DENIED != other.PERMISSION_DENIED) return false
        if (UNAVAILABLE != other.UNAVAILABLE) return false
        if (ALREADY_EXISTS != other.ALREADY_EXISTS) return false
        if (INTERNAL != other.INTERNAL) return false
        if (NETWORK != other.NETWORK) return false
        if (UNKNOWN != other.UNKNOWN) return false
        if (OTHER != other.OTHER) return false
        return true
    }

    /**
     * Uses the same properties as equals, multiplying by 31 at each step and counting null as 0,
     * with silent Int wraparound. With only DEADLINE_EXCEEDED set to a status hashing to h, the
     * result is h times 31 to the eleventh power, wrapped.
     */
    override fun hashCode(): Int {
        var result = DEADLINE_EXCEEDED?.hashCode() ?: 0
        result = result * 31 + (NOT_FOUND?.hashCode() ?: 0)
        result = result * 31 + (INVALID_ARGUMENT?.hashCode() ?: 0)
        result = result * 31 + (UNAUTHENTICATED?.hashCode() ?: 0)
        result = result * 31 + (TOKEN_EXPIRES?.hashCode() ?: 0)
        result = result * 31 + (PERMISSION_DENIED?.hashCode() ?: 0)
        result = result * 31 + (UNAVAILABLE?.hashCode() ?: 0)
        result = result * 31 + (ALREADY_EXISTS?.hashCode() ?: 0)
        result = result * 31 + (INTERNAL?.hashCode() ?: 0)
        result = result * 31 + (NETWORK?.hashCode() ?: 0)
        result = result * 31 + (UNKNOWN?.hashCode() ?: 0)
        result = result * 31 + (OTHER?.hashCode() ?: 0)
        return result
    }

    /**
     * A null property prints as the text null.
     */
    override fun toString(): String {
        return "AuthError(DEADLINE_EXCEEDED=" + DEADLINE_EXCEEDED + ", NOT_FOUND=" + NOT_FOUND +
            ", INVALID_ARGUMENT=" + INVALID_ARGUMENT + ", UNAUTHENTICATED=" + UNAUTHENTICATED +
            ", TOKEN_EXPIRES=" + TOKEN_EXPIRES + ", PERMISSION_DENIED=" + PERMISSION_DENIED +
            ", UNAVAILABLE=" + UNAVAILABLE + ", ALREADY_EXISTS=" + ALREADY_EXISTS +
            ", INTERNAL=" + INTERNAL + ", NETWORK=" + NETWORK + ", UNKNOWN=" + UNKNOWN +
            ", OTHER=" + OTHER + ")"
    }
}
