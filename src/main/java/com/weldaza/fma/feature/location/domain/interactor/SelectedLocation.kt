package com.weldaza.fma.feature.location.domain.interactor

import app.data.model.GymLocationSummary
import app.data.model.SiteId
import app.data.repository.DataSource
import app.data.repository.UserIdentityRepository
import com.weldaza.fma.feature.profile.domain.UserIdentity.UserIdentityInfo

/**
 * The current user identity, which must be selected.
 */
internal fun UserIdentityRepository.currentIdentity(): UserIdentityInfo =
    checkNotNull(getCurrentUserIdentity()) { "No user identity is selected" }

/**
 * The location of the current user identity.
 */
class GetSelectedLocation(private val userIdentityRepository: UserIdentityRepository) {
    /**
     * Throws IllegalStateException when no identity is selected.
     */
    operator fun invoke(): GymLocationSummary = userIdentityRepository.currentIdentity().location
}

/**
 * The site (subscriber) id of the current user identity's location.
 */
class GetSelectedLocationSubscriberId(private val userIdentityRepository: UserIdentityRepository) {
    /**
     * Throws IllegalStateException when no identity is selected.
     */
    operator fun invoke(): SiteId = userIdentityRepository.currentIdentity().subscriberId
}

/**
 * Single-location mode: the user's identities give one location.
 */
class GetLocationMode(private val userIdentityRepository: UserIdentityRepository) {
    /**
     * True means single-location mode.
     */
    data class LocationMode(val value: Boolean)

    /**
     * Counts distinct location ids among local identities: none gives false, and three identities
     * at one location give true.
     */
    suspend fun execute(): LocationMode =
        LocationMode(
            userIdentityRepository.getUserIdentities(DataSource.LocalOnlySource)
                .map { it.location.id() }
                .distinct().size == 1
        )
}
