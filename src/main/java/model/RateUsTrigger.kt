package model

/** What prompted the rate-us popup; SessionPrefs records the first two by their index. */
enum class RateUsTrigger {
    FIRST_ORDER_RATEUS,
    CONSECUTIVE_3_DAYS_RATEUS,
    WELCOME_PACK_RATEUS
}
