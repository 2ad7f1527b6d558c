/*
 * Sign-in helpers: one checks whether an account exists, the other resets authentication state.
 */
package com.weldaza.fma.feature.authentication.domain.interactor

import app.data.repository.TokenManager
import com.weldaza.fma.feature.login.domain.interactor.LoginCredentials
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import signin.SignInService

class DoesUserExists(private val userExistsService: SignInService) {
    /**
     * Surrounding spaces are dropped before the lookup, so padded input matches the same account.
     */
    operator fun invoke(email: String): Boolean = userExistsService.userExists(email.trim())
}

/**
 * Clears the typed credentials and the sign-in token.
 */
class ClearAuthenticationState : KoinComponent {
    /**
     * Both are resolved lazily from Koin on first use, so their singletons must be registered
     * before invoke runs.
     */
    private val loginCredentials: LoginCredentials by inject()
    private val tokenManager: TokenManager by inject()

    operator fun invoke() {
        loginCredentials.clear()
        tokenManager.clearAccessToken()
    }
}
