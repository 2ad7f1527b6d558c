/*
 * Keeps a single access token in a state flow shared by every reader and observer.
 * updateCredentials and refreshToken replace it, clearAccessToken drops it, and each check
 * compares its expiry with the system clock.
 */
package com.weldaza.fma.core.data

import app.data.repository.TokenManager
import app.data.search.TokenUpdateParam
import com.mindbodyonline.android.auth.okhttp.domain.model.AccessToken
import com.weldaza.fma.core.domain.service.exception.NoValidTokenException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import signin.SignInService

/**
 * Holds the token that sign-in gave; it is valid until its expiry.
 */
class TokenManagerImpl(private val signInService: SignInService) : TokenManager {
    private val token = MutableStateFlow<AccessToken?>(null)

    override fun getAccessToken(): AccessToken? = token.value

    override fun hasValidToken(): Boolean = token.value.isValid()

    override fun clearAccessToken() {
        token.value = null
    }

    /**
     * Emits only when the token value changes, not as time passes. A token that expires while held
     * keeps reporting true until a new value is set.
     */
    override fun observeTokenValidity(): Flow<Boolean> = token.map { it.isValid() }.distinctUntilChanged()

    override suspend fun updateCredentials(param: TokenUpdateParam) {
        token.value = param.accessToken
    }

    override suspend fun refreshToken(refreshToken: String?): AccessToken? {
        // An explicit refresh token wins over the held one. With neither, NoValidTokenException is
        // thrown before any call.
        val current = refreshToken ?: token.value?.refreshToken ?: throw NoValidTokenException()
        // The held token is replaced only if refresh returns; if it throws, the old one stays.
        return signInService.refresh(current).also { token.value = it }
    }

    /**
     * expiresAt is compared with System.currentTimeMillis, so it must be epoch milliseconds. A
     * token expiring at this exact millisecond counts as invalid.
     */
    private fun AccessToken?.isValid() = this != null && expiresAt > System.currentTimeMillis()
}
