package usecases

/**
 * The data layer a use case calls. Callers cast repository to the class whose RPC they call
 * (PaymentRepository, PaymentDataSourceImp, RecordPaymentDataSource, TemplateRepository,
 * SplashDataSource).
 */
class Gateway(val repository: Any) {
    /** dataSource is [repository]. */
    val dataSource get() = repository
}
