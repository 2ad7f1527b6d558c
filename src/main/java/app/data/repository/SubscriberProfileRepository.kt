/*
 * Loads and saves a subscriber's client profile for a site, and stores a pending liability waiver
 * signature per client.
 */
package app.data.repository

import app.data.model.SiteId
import app.data.model.SubscriberClientProfile
import com.weldaza.fma.core.domain.SubscriberClientId
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.profile.presentation.PendingLiabilityWaiverSignature

interface SubscriberProfileRepository {
    suspend fun savePendingLiabilityWaiver(
        subscriberClientId: SubscriberClientId,
        pendingLiabilityWaiverSignature: PendingLiabilityWaiverSignature?,
    )
    /**
     * Returns a non-null profile, and the source must be passed explicitly even though null is
     * allowed.
     */
    suspend fun getSubscriberProfile(
        identityUserId: IdentityUserId,
        siteId: SiteId,
        source: DataSource?,
    ): SubscriberClientProfile

    suspend fun saveSubscriberProfile(subscriberClientProfile: SubscriberClientProfile)
}
