/*
 * Records the selected referral type as the pending referral type. Passing null stores an empty
 * pending value, and every other field of the editor state is kept.
 */
package com.weldaza.fma.feature.profile

import com.weldaza.fma.feature.profile.presentation.PendingField.PendingValue
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import app.data.model.ReferralTypeItem

internal class EditSubscriberClientProfileViewModelSetPendingReferralType(
    private val value: ReferralTypeItem?,
) : (SubscriberClientProfileEditorState) -> SubscriberClientProfileEditorState {
    override fun invoke(it: SubscriberClientProfileEditorState) = it.copy(pendingReferralType = PendingValue(value))
}
