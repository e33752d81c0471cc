/*
 * Wraps an optional Token together with an email and two flags, giving all four value equality,
 * hashing and a readable string. Only token comes from the constructor; email stays null and both
 * flags stay false, so instances differ by token alone.
 */
package app.auth.model

class LoggedInUserView(
    val token: Token?,
) {
    val email: String? = null
    val twoFAEnable = false
    val backUpCodeExhausted = false

    override fun toString(): String {
        return "LoggedInUserView(email=" + email + ", token=" + token + ", twoFAEnable=" + twoFAEnable +
            ", backUpCodeExhausted=" + backUpCodeExhausted + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoggedInUserView) return false
        if (email != other.email) return false
        if (token != other.token) return false
        if (twoFAEnable != other.twoFAEnable) return false
        return backUpCodeExhausted == other.backUpCodeExhausted
    }

    override fun hashCode(): Int {
        var result = email?.hashCode() ?: 0
        result = result * 31 + (token?.hashCode() ?: 0)
        result = result * 31 + (if (twoFAEnable) 1 else 0)
        return result * 31 + (if (backUpCodeExhausted) 1 else 0)
    }
}
