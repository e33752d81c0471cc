/*
 * Payment request fields, each defaulted so callers can name any subset.
 */
package app.flow

data class PaymentRequestModel (
    val paymentId:String = "",
    val userId:Long = 0,
    val planId:String = "",
    val orderId:String? = "",
    val isOptedForFreeTrail:Boolean = false,
    val isUpgrade:Boolean = false,
    val discountPercent:Double = 0.0,
    val productID:String = ""
)
