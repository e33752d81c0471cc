/*
 * One request shape shared by many calls; each caller sets only the fields it needs and leaves the
 * rest at their defaults.
 */
package app.flow

data class UserActionRequest(
    val userid:Long = 0L,
    val avatarID:String? = null,
    val userName:String? = null,
    val otp:Int = 0,
    val tOtp:String = "",
    val userIDs:String = "",
    val eventType:Int = 0,
    val collectionId:Int = 0,
    val balanceFilter:Int = 0,
    val gameType:Int = 0,
    val gameUID:String? = null,
    val gameDuration:Long = 0L,
    val sessionId:String? = null,
    val viewFilter: Int? = null,
    val userGender: Int? = null,
    val viewPage: Int = 10,
    val viewCount: Int = 10,
    val templateId:Long = 20L,
    val deleteFilter:Int = 0,
    val templateIds:MutableList<Any> = arrayListOf(),
    val updateStatus:String = "present",
    val migrationId:String = "",
    val profileId:String = ""
)
