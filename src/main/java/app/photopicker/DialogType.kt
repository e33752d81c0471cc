/*
 * Lists dialog kinds, each carrying a mutable `data` string that starts empty. Because enum
 * constants are single shared instances, a value set on one constant is seen by every user of it.
 */
package app.photopicker

enum class DialogType (var data: String = "") {
        DELETE_ACCOUNT,
        DELETE_IMAGES,
        CHANGE_PASSWORD_SUCCESSFUL,
        CONFIRM_LOGOUT,
        GIVE_RATING,
        RATE_YOUR_EXPERIENCE,
        CONFIRM_EXIT,
        UPLOAD_PHOTO_IMAGE_ERROR,
        UPLOAD_PHOTO_CONFIRM_EXIT,
        IMAGE_GENERATION_ERROR,
        MODEL_NOT_YET_CREATED,
        DOWNLOADING_RESOURCE,
        UPLOAD_ASSETS_ERROR,
        FORCE_UPDATE_APP,
        CONFIRM_EXIT_APP,
        SERVER_DOWN,
        SERVER_DOWN_HARDCODED,
        NEED_HELP
}
