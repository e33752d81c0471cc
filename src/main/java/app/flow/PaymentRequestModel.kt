/*
 * Payment request fields, each defaulted so callers can name any subset.
 */
package app.flow

data class PaymentRequestModel (
    val payment_id:String = "",
    val user_id:Long = 0,
    val plan_id:String = "",
    val discount_percent:Double = 0.0,
    val orderID:String? = "",
    val productID:String = "",
    val isOptedForFreeTrail:Boolean = false,
    val isUpgrade:Boolean = false
)
