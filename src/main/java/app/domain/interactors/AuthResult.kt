package app.domain.interactors

/**
 * The outcome of a sign-in or session call: SuccessResult carrying the server's answer, or
 * ErrorResult carrying the AuthError.
 */
sealed class AuthResult
