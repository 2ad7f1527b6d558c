package app.data.repository

import com.weldaza.fma.feature.profile.domain.UserIdentity.UserIdentityInfo
import kotlinx.coroutines.flow.Flow

/**
 * Stores user identities and tracks the current one.
 */
interface UserIdentityRepository {
    /**
     * Clear all user identities.
     */
    suspend fun clearUserIdentities()

    /**
     * Observe the user identity.
     */
    fun observeUserIdentity(): Flow<UserIdentityInfo?>

    /**
     * Requires a source and returns a non-null list.
     */
    suspend fun getUserIdentities(
        source: DataSource,
    ): List<UserIdentityInfo>

    /**
     * Not a suspend call, unlike the clear and fetch operations.
     */
    fun saveUserIdentity(userIdentityInfo: UserIdentityInfo)

    /**
     * Get the currently selected/active user identity.
     */
    fun getCurrentUserIdentity(): UserIdentityInfo?
}
