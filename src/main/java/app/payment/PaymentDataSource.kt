package app.payment

import app.flow.ApiResult
import app.flow.PaymentRequestModel

/**
 * Records the store purchases with the backend and lists the subscription plans.
 */
interface PaymentDataSource {
    suspend fun recordSubscriptionPayment(paymentRequestModel: PaymentRequestModel): ApiResult

    suspend fun getSubscriptionPlanIds(paymentRequestModel: PaymentRequestModel): ApiResult

    suspend fun recordExtraPackPayment(paymentRequestModel: PaymentRequestModel): ApiResult
}
