package com.weldaza.fma.feature.login.domain.interactor

import app.data.params.VerificationParams
import app.data.repository.TokenManager
import app.data.repository.VerificationRepository
import app.data.search.TokenUpdateParam
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocation
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocationSubscriberId
import signin.SignInService

/**
 * The email and password the user typed.
 */
class LoginCredentials {
    var email: String = ""
    var password: String = ""

    /**
     * Resets both to empty, which ValidateSubmitLogin then reports as EMPTY_EMAIL.
     */
    fun clear() {
        email = ""
        password = ""
    }
}

enum class LoginError { EMPTY_EMAIL, EMPTY_PASSWORD, REFUSED }

/**
 * Signs in at a site and hands the token to the token manager.
 */
class SubmitLogin(private val signInService: SignInService, private val tokenManager: TokenManager) {
    suspend operator fun invoke(email: String, password: String, subscriberId: Long) {
        // A sign-in failure propagates, and the token manager is updated only after signIn
        // returns.
        tokenManager.updateCredentials(TokenUpdateParam(signInService.signIn(email, password, subscriberId)))
    }
}

/**
 * Checks the typed credentials, then signs in at the selected location's site; null when signed in.
 */
class ValidateSubmitLogin(
    private val loginCredentials: LoginCredentials,
    private val getSelectedLocationSubscriberId: GetSelectedLocationSubscriberId,
    private val submitLogin: SubmitLogin,
) {
    suspend operator fun invoke(): LoginError? {
        // Only the email is trimmed; the password goes out as typed, so a spaces-only password
        // passes the empty check.
        val email = loginCredentials.email.trim()
        // Email is checked first, so when both are empty the result is EMPTY_EMAIL.
        return when {
            email.isEmpty() -> LoginError.EMPTY_EMAIL
            loginCredentials.password.isEmpty() -> LoginError.EMPTY_PASSWORD
            else -> try {
                // A missing selected identity also throws here and is reported as REFUSED too.
                submitLogin(email, loginCredentials.password, getSelectedLocationSubscriberId().id())
                null
            } catch (e: Exception) {
                LoginError.REFUSED
            }
        }
    }
}

/**
 * Sends a verification code for the selected location's site to the given address.
 */
class RequestVerificationEmailSent(
    private val verificationRepository: VerificationRepository,
    private val getSelectedLocation: GetSelectedLocation,
) {
    /**
     * A missing selected identity throws here uncaught; otherwise the repository's result, null
     * included, is returned.
     */
    suspend operator fun invoke(email: String): String? =
        verificationRepository.sendVerificationCode(VerificationParams(email, getSelectedLocation().id()))
}
