package app.data.repository

import android.net.Uri
import app.data.model.ConnectUser
import app.data.params.ConnectUserUpdateParams
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import kotlinx.coroutines.flow.Flow

/**
 * Connect user profile, auth and logout URIs, and session handling.
 */
interface ConnectUserRepository {
    /**
     * Suspend variant retrieving a single profile snapshot.
     */
    suspend fun getConnectUserProfileSuspend(
        identityUserId: IdentityUserId,
        source: DataSource? = null
    ): ConnectUser?

    /**
     * Get the authentication URI
     */
    fun getConnectAuthUri(): Uri

    /**
     * Get the logout URI
     */
    fun getConnectLogoutUri(): Uri

    /**
     * Clear the current Connect session
     */
    suspend fun clearConnectSession()

    /**
     * Observe the Connect user profile for a given identity user.
     */
    fun observeConnectUserProfile(
        identityUserId: IdentityUserId,
        source: DataSource
    ): Flow<ConnectUser?>

    /**
     * Update user profile information
     * @return Flow that emits when the update completes
     */
    fun updateConnectUserProfile(params: ConnectUserUpdateParams): Flow<Unit>
}
