package session

/**
 * The session the user continues with, as app/ui/popup/ClickActionHandler (kind 4) builds it: the
 * user, the profile ("0" for none) and two more fields it leaves empty.
 */
class UserSession(val userId: String, val profileId: String, val token: String, val extra: Any?)
