/*
 * Singleton function object that returns the pending referral type field, a nullable
 * ReferralTypeItem, from the editor state, so it can serve as a selector lambda.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import com.weldaza.fma.feature.profile.presentation.PendingField
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import app.data.model.ReferralTypeItem

internal object PendingReferralTypeSelector : (SubscriberClientProfileEditorState) -> PendingField<ReferralTypeItem?> {
    override operator fun invoke(it: SubscriberClientProfileEditorState): PendingField<ReferralTypeItem?> = it.pendingReferralType
}
