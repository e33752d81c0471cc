/*
 * Keeps session state in one shared in-memory JSONObject on the companion, seeded with default
 * flags and empty tokens by initPrefs. properties, superProperties and appData all return that
 * same object, so a write through any of them is seen by all. Until initPrefs runs, prefs is null:
 * the token getters return empty strings and setRateUsTrigger writes nothing. Subclasses supply
 * handlers for remote messages and errors.
 */
package app.ads

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import app.util.JsonUtils
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONException
import org.json.JSONObject

abstract class SessionPrefs {

    abstract fun onMessage(message: RemoteMessage)

    abstract fun onError(throwable: Throwable)

    companion object {
        // initPrefs replaces this with a new object, so values set earlier are discarded on each
        // call.
        var prefs: JSONObject? = null
        /** properties and superProperties are [prefs]. */
        val properties get() = prefs
        val superProperties get() = prefs
        /** appData (the upload screen's name) is [prefs] too. */
        val appData get() = prefs
        var croppedSelfie: Bitmap? = null

        // Passes both the snake_case and camelCase key names to JsonUtils.readString with an empty
        // default; a null prefs gives an empty string.
        val accessToken: String
            get() = prefs?.let { JsonUtils.readString(it, "access_token", "", "accessToken") } ?: ""

        val refreshToken: String
            get() = prefs?.let {
                JsonUtils.readString(
                    it,
                    "refresh_token",
                    "",
                    "refreshToken"
                )
            } ?: ""

        fun initPrefs(context: ComponentActivity) {
            // Every key starts as false or an empty string, except show_ad_pack_bottomsheet, which
            // starts true.
            prefs = JSONObject()
            prefs!!.put("on_boarding", false)
            prefs!!.put("access_token", "")
            prefs!!.put("refresh_token", "")
            prefs!!.put("cropped_selfie_bitmap", "")
            prefs!!.put("guest_login", false)
            prefs!!.put("fresh_user", false)
            prefs!!.put("view_pack_clicked", false)
            prefs!!.put("show_ad_pack_bottomsheet", true)

            prefs!!.put("welcome_pack_rateus_trigger", false)
            prefs!!.put("first_order_rateus_trigger", false)
            prefs!!.put("consecutive_3_days_rateus_trigger", false)

            prefs!!.put("is_halloween", false)

            prefs!!.put("show_welcome_pack_flow", false)
            prefs!!.put("welcome_pack_bottomsheet_close_clicked", false)

            prefs!!.put("has_subscription", false)
            prefs!!.put("CURRENT_PLAN_PURCHASE_TOKEN", "")
        }

        /**
         * Sets the rate-us trigger for the given type:
         * 0 - first order
         * 1 - three consecutive days
         * 2 - welcome pack
         *
         * Other types are ignored.
         *
         * @param type
         * @throws org.json.JSONException
         */
        @Throws(JSONException::class)
        fun setRateUsTrigger(type: Int) {
            // Types outside 0..2 match no branch and write nothing; for example,
            // setRateUsTrigger(1) sets consecutive_3_days_rateus_trigger to true.
            when (type) {
                0 -> prefs?.put("first_order_rateus_trigger", true)
                1 -> prefs?.put("consecutive_3_days_rateus_trigger", true)
                2 -> prefs?.put("welcome_pack_rateus_trigger", true)
            }
        }
    }
}
