package app.domain.interactors

/**
 * Success case of AuthResult; equality compares only the wrapped app.auth.model.AuthResult.
 */
data class SuccessResult(val data: app.auth.model.AuthResult) : AuthResult()
