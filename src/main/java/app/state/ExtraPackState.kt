package app.state

/** Which sheet the upload-photos screen opens after a purchase: none, the extra pack or the subscription. */
enum class ExtraPackState {
    NONE,
    EXTRA_PACK,
    SUBSCRIPTION
}
