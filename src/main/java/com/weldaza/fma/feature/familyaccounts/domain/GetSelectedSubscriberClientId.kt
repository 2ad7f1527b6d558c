/*
 * Reads the subscriber client id of the current identity once, giving null when no identity is
 * current.
 */
package com.weldaza.fma.feature.familyaccounts.domain

import app.data.repository.UserIdentityRepository
import com.weldaza.fma.core.domain.SubscriberClientId

class GetSelectedSubscriberClientId(private val userIdentityRepository: UserIdentityRepository) {
    operator fun invoke(): SubscriberClientId? = userIdentityRepository.getCurrentUserIdentity()?.subscriberClientId
}
