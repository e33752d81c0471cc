/*
 * Splits the token on dots, base64url-decodes the second segment through decodeBase64Segment and
 * parses that JSON into LoggedInUser with Gson.
 */
package session

import android.util.Base64
import android.util.Log
import com.evroria.legacy.common.utils.LoggedInUser

/**
 * Reads the signed-in user from an access token: the token's body is base64 JSON.
 */
object UserDecoder {
    fun decodeLoggedInUser(JWTEncoded: String): LoggedInUser? {
        var user: LoggedInUser? =null
        try {
            if(JWTEncoded.isNotEmpty()) {
                val split: Array<String> = JWTEncoded.split("\\.".toRegex()).toTypedArray()
                Log.d("JWT_DECODED", "Header: " + split[0].isNotEmpty())
                Log.d("JWT_DECODED", "Body: " + split[1].isNotEmpty())
                user = com.google.gson.Gson().fromJson(
                    decodeBase64Segment(split[1]),
                    LoggedInUser::class.java
                ) as LoggedInUser?
            }
        } catch (e: Exception) {
            // Any failure yields null, such as a token with no dot (split[1] out of range) or bad
            // base64 or JSON; an empty token also yields null.
            return null;
        }
        return user
    }

    fun decodeBase64Segment(str: String): String {
        val data: ByteArray = Base64.decode(str, Base64.URL_SAFE)
        return String(data, Charsets.UTF_8)
    }
}
