package app.data.repository

import app.data.search.TokenUpdateParam
import com.weldaza.fma.core.domain.service.exception.NoValidTokenException
import com.mindbodyonline.android.auth.okhttp.domain.model.AccessToken
import kotlinx.coroutines.flow.Flow

/**
 * Token Manager Interface for Token Management,
 * including storage and validation
 */
interface TokenManager {

    /**
     * Get the current access token
     * @return The current access token
     */
    fun getAccessToken(): AccessToken?

    /**
     * Check if we currently have a valid token
     */
    fun hasValidToken(): Boolean

    /**
     * Clear the current token
     */
    fun clearAccessToken()

    /**
     * Observe token validity changes
     */
    fun observeTokenValidity(): Flow<Boolean>

    /**
     * Update credentials associated with a token.
     *
     * @param param Credential update parameters
     */
    suspend fun updateCredentials(param: TokenUpdateParam)

    /**
     * Refresh the current token
     */
    @Throws(NoValidTokenException::class)
    suspend fun refreshToken(
        refreshToken: String? = null
    ): AccessToken?
}
