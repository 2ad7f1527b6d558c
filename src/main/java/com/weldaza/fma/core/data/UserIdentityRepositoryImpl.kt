/*
 * Keeps identities only in memory, in two state flows: the saved list and the current choice.
 * Saving moves an identity to the end of the list and makes it current. Clearing empties both, so
 * nothing survives the instance.
 */
package com.weldaza.fma.core.data

import app.data.repository.DataSource
import app.data.repository.UserIdentityRepository
import com.weldaza.fma.feature.profile.domain.UserIdentity.UserIdentityInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's identities; the one saved last is the current one, the selection.
 */
class UserIdentityRepositoryImpl : UserIdentityRepository {
    private val identities = MutableStateFlow<List<UserIdentityInfo>>(emptyList())
    private val current = MutableStateFlow<UserIdentityInfo?>(null)

    override suspend fun clearUserIdentities() {
        identities.value = emptyList()
        current.value = null
    }

    /**
     * New collectors get the current identity at once, which is null after clearing.
     */
    override fun observeUserIdentity(): Flow<UserIdentityInfo?> = current

    /**
     * The source is ignored, and the in-memory list is returned whatever is asked.
     */
    override suspend fun getUserIdentities(source: DataSource): List<UserIdentityInfo> = identities.value

    override fun saveUserIdentity(userIdentityInfo: UserIdentityInfo) {
        // Equal entries are removed first, so resaving one moves it to the end without a
        // duplicate. For example, [A, B] with A saved becomes [B, A].
        identities.value = identities.value.filter { it != userIdentityInfo } + userIdentityInfo
        current.value = userIdentityInfo
    }

    override fun getCurrentUserIdentity(): UserIdentityInfo? = current.value
}
