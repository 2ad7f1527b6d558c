/*
 * Emits gym members once per collection, read through DataSource.read with an in-memory map as the
 * local copy. A cache-aware read stores the remote list under its gym and user pair, storing a
 * null reply as an empty list. clearGymMemberCache drops every pair.
 */
package com.weldaza.fma.core.data

import app.data.model.GymMember
import app.data.repository.DataSource
import app.data.repository.GymMemberRepository
import com.weldaza.fma.core.data.remote.RemoteService
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.ConcurrentHashMap

/**
 * Gym members from the remote, kept in memory per gym and user.
 */
class GymMemberRepositoryImpl(private val remoteService: RemoteService) : GymMemberRepository {
    private val cache = ConcurrentHashMap<Pair<Long, IdentityUserId>, List<GymMember>>()

    /**
     * Each collection runs a new read and emits exactly one value. If the remote fails and the
     * pair has no entry, local() gives null and the remote error is rethrown.
     */
    override fun observeGymMembers(gymId: Long, userId: IdentityUserId, source: DataSource): Flow<List<GymMember>?> = flow {
        val key = gymId to userId
        emit(
            source.read<List<GymMember>?>(
                local = { cache[key] },
                remote = { remoteService.getGymMembers(gymId, userId.id) },
                store = { cache[key] = it.orEmpty() },
            )
        )
    }

    override fun clearGymMemberCache() = cache.clear()
}
