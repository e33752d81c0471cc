package pi

/** The kind of subscription a plan item stands for; parcelled by name. */
enum class SubscriptionType
