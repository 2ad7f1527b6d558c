/*
 * Loads the selected identity user's reviews as a one-shot cold flow.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.data.repository.UserIdentityRepository
import com.weldaza.fma.feature.location.domain.interactor.currentIdentity
import com.weldaza.fma.core.data.remote.RemoteService
import j1.Rating
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The current identity user's reviews.
 */
class GetReviews(
    private val remoteService: RemoteService,
    private val userIdentityRepository: UserIdentityRepository,
) {
    /**
     * Nothing runs until the flow is collected. With no identity selected, currentIdentity throws
     * IllegalStateException to the collector.
     */
    operator fun invoke(): Flow<List<Rating>> = flow {
        val userId = userIdentityRepository.currentIdentity().identityUserId
        emit(remoteService.getReviews(userId.id))
    }
}
