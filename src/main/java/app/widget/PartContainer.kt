package app.widget

/** Holds the five parts that BillingHandler registers. */
interface PartContainer {
    val firstPart: Any?
    val secondPart: Any?
    val thirdPart: Any?
    val fourthPart: Any?
    val fifthPart: Any?
}
