/*
 * Keeps one AuthRepository in a read-only property and adds no behaviour.
 */
package auth

import app.auth.AuthRepository

class AuthRepoWrapper(
    val authRepository: AuthRepository
)
