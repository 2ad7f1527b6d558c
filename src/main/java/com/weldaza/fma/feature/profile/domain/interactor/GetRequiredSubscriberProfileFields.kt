/*
 * Fetches site settings for the selected location's subscriber id through the repository,
 * converting the id with toInt. GetReferralTypes reads referralEnabled from this result to decide
 * whether to load referral types.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import androidx.compose.runtime.internal.StabilityInferred
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocationSubscriberId
import app.data.model.SiteSettings
import domain.SuspendUseCase
import app.data.repository.SiteRepository

@StabilityInferred(parameters = 0)
class GetRequiredSubscriberProfileFields(
    private val getSubscriberId: GetSelectedLocationSubscriberId,
    private val subscriberProfileConfigurationRepository: SiteRepository,
) : SuspendUseCase<Unit, SiteSettings> {

    override suspend operator fun invoke(params: Unit): SiteSettings {
        return subscriberProfileConfigurationRepository.getSiteSettings(getSubscriberId().id().toInt())
    }
}
