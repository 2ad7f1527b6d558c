package com.weldaza.fma.feature.profile.domain

import app.data.model.Country
import app.data.model.GymLocationSummary
import app.data.model.Province
import app.data.model.SiteId
import com.weldaza.fma.core.domain.SubscriberClientId
import com.weldaza.fma.feature.authentication.domain.IdentityUserId

/**
 * Only two statuses; HomeViewModel maps a valid token to AUTHENTICATED and anything else to
 * UNAUTHENTICATED.
 */
enum class LoginStatus { AUTHENTICATED, UNAUTHENTICATED }

enum class VisitEntityDirection { UPCOMING, PREVIOUS }

class LiabilityWaiverAgreementState

/**
 * Sealed with one case, so a when over it needs only the UserIdentityInfo branch.
 */
sealed interface UserIdentity {
    /**
     * An identity of the user: the selected location, its site (subscriber) id and the selected
     * subscriber client, if any.
     */
    data class UserIdentityInfo(
        val identityUserId: IdentityUserId,
        val location: GymLocationSummary,
        val subscriberId: SiteId,
        val subscriberClientId: SubscriberClientId?,
    ) : UserIdentity
}

/**
 * The country's only province when it has exactly one, else null.
 */
fun resolve(country: Country): Province? = country.provinces.singleOrNull()
