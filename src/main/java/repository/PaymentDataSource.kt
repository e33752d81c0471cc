package repository

/**
 * What the use cases hold PaymentRepository as; they cast it back to call its methods.
 */
interface PaymentDataSource
