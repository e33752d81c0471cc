package app.domain.interactors

import app.auth.model.AuthData

/**
 * Success case of AuthResult; equality compares only the wrapped AuthData.
 */
data class SuccessResult(val data: AuthData) : AuthResult()
