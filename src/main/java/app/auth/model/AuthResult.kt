/*
 * Bundles an optional LoggedInUserView, a success flag, an exception and a token-update flag into
 * one value compared, hashed and printed over seven properties. epoch, token and isSignup stay
 * null or false, so they never tell two instances apart.
 */
package app.auth.model

class AuthResult(
    val loginResult: LoggedInUserView? = null,
    val success: Boolean? = null,
    val error: Exception? = null,
    val fcmTokenUpdated: Boolean = false,
) {
    val epoch: Long? = null
    val token: Token? = null
    val isSignup = false

    override fun toString(): String {
        return "AuthResult(epoch=" + epoch + ", loginResult=" + loginResult + ", token=" + token +
            ", success=" + success + ", error=" + error + ", isSignup=" + isSignup +
            ", fcmTokenUpdated=" + fcmTokenUpdated + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthResult) return false
        if (epoch != other.epoch) return false
        if (loginResult != other.loginResult) return false
        if (token != other.token) return false
        if (success != other.success) return false
        // error is compared with its own equals. Two AuthError values with equal statuses match,
        // while an exception type keeping Object equality matches only itself.
        if (error != other.error) return false
        if (isSignup != other.isSignup) return false
        return fcmTokenUpdated == other.fcmTokenUpdated
    }

    override fun hashCode(): Int {
        var result = epoch?.hashCode() ?: 0
        result = result * 31 + (loginResult?.hashCode() ?: 0)
        result = result * 31 + (token?.hashCode() ?: 0)
        result = result * 31 + (success?.hashCode() ?: 0)
        result = result * 31 + (error?.hashCode() ?: 0)
        result = result * 31 + (if (isSignup) 1 else 0)
        // Booleans add 1 or 0, so flipping fcmTokenUpdated changes the final hash by exactly 1.
        return result * 31 + (if (fcmTokenUpdated) 1 else 0)
    }
}
