package app.flow

/**
 * A push or reminder notification as NotificationUtil shows it.
 */
class NotificationModel(
    var id: Int,
    var type: Int,
    var screen: Int,
    var title: String,
    var message: String
) {
    var imageUrl: String = ""
    var userId: String = ""
    var userName: String = ""
    // the text shown: "body" is the push payload's name for the constructor's message
    var body: String by this::message
}
