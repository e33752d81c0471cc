/*
 * Performs a blocking guest-login gRPC call, shares the raw response through the reference and
 * wraps its access and refresh tokens in a successful AuthResult.
 */
package app.domain.interactors

import api.v1.joker.Message
import api.v1.joker.ServiceGrpc
import app.auth.model.AuthResult
import app.auth.model.LoggedInUserView
import app.auth.model.Token
import kotlin.jvm.internal.Ref

class GuestLoginAction(
    private val responseRef: Ref.ObjectRef<Message.UserLoginGuestResponse?>,
    private val stub: ServiceGrpc.ServiceBlockingStub?,
    private val request: Message.UserLoginGuestRequest
) {
    fun run(): SuccessResult {
        val response = stub?.userLoginGuest(request)
        // Shared with the caller, which can read the raw response afterwards
        responseRef.element = response
        val refreshToken = response?.tokenRefresh
        // Reads the access token back through the reference, which now holds the same response as
        // the local value.
        val accessToken = responseRef.element?.tokenAccess
        return SuccessResult(AuthResult(loginResult = LoggedInUserView(Token(accessToken,refreshToken )), success = true))
    }
}
