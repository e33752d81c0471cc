/*
 * Pairs nullable access and refresh strings with value-based equals, hashCode and toString over
 * three properties. sessionToken is always null, so equality rests on the two constructor strings.
 */
package app.auth.model

class Token(val accessToken: String?, val refreshToken: String?) {
    val sessionToken: String? = null

    override fun toString(): String {
        return "Token(accessToken=" + accessToken + ", refreshToken=" + refreshToken +
            ", sessionToken=" + sessionToken + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Token) return false
        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false
        if (sessionToken != other.sessionToken) return false
        return true
    }

    override fun hashCode(): Int {
        // With accessToken "a" (hash 97) and refreshToken null, this gives 97 * 31 * 31 = 93217.
        var result = accessToken?.hashCode() ?: 0
        result = result * 31 + (refreshToken?.hashCode() ?: 0)
        return result * 31 + (sessionToken?.hashCode() ?: 0)
    }
}
