/*
 * Returns referral types for the selected location only when the site settings enable referrals;
 * otherwise it returns an empty list without reading the selected location or calling the
 * repository. The location id is converted with toInt before the repository call.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import androidx.compose.runtime.internal.StabilityInferred
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocation
import app.data.model.ReferralTypeItem
import domain.SuspendUseCase
import app.data.repository.SiteRepository

@StabilityInferred(parameters = 0)
class GetReferralTypes(
    private val getSelectedLocation: GetSelectedLocation,
    private val repository: SiteRepository,
    private val getRequiredFields: GetRequiredSubscriberProfileFields,
) : SuspendUseCase<Unit, List<ReferralTypeItem>> {

    override suspend fun invoke(params: Unit): List<ReferralTypeItem> {
        return if (!getRequiredFields().referralEnabled) {
            emptyList()
        } else {
            repository.getSiteLocations(getSelectedLocation().id().toInt())
        }
    }
}
