/*
 * Records the chosen liability waiver agreement state as the pending agreement. The editor applies
 * this reducer to its previous state to get the next one, and all other fields carry over
 * unchanged.
 */
package com.weldaza.fma.feature.profile

import com.weldaza.fma.feature.profile.domain.LiabilityWaiverAgreementState
import com.weldaza.fma.feature.profile.presentation.PendingField.PendingValue
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

internal class EditSubscriberClientProfileViewModelSetPendingLiabilityWaiverAgreement(
    private val state: LiabilityWaiverAgreementState,
) : (SubscriberClientProfileEditorState) -> SubscriberClientProfileEditorState {
    override fun invoke(it: SubscriberClientProfileEditorState) = it.copy(pendingLiabilityWaiverAgreement = PendingValue(state))
}
