/*
 * Failure case of AuthResult, wrapping the AuthError that caused it.
 */
package app.domain.interactors

import app.auth.model.AuthError

data class ErrorResult(val exception: AuthError) : AuthResult()
