/*
 * Holds the AuthDataSource it is given and exposes it as dataSource.
 */
package app.auth

class AuthRepository(authDataSource: AuthDataSource) {

    val dataSource = authDataSource

}
