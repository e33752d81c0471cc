package model

/** The user action whose ad or result view is pending. */
enum class ViewEvent {
    VIEW_CREATION,
    ORDER_GENERATION,
    VIEW_VIDEO,
    USER_EDIT_GENERATION,
    DOWNLOAD_USER_EDIT,
    NONE
}
