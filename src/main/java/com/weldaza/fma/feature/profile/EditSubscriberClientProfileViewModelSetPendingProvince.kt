/*
 * Stores the selected province, or null to clear it, as the pending province. Unlike the country
 * reducer, it does not compare the province against the pending country.
 */
package com.weldaza.fma.feature.profile

import com.weldaza.fma.feature.profile.presentation.PendingField.PendingValue
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import app.data.model.Province

internal class EditSubscriberClientProfileViewModelSetPendingProvince(
    private val value: Province?,
) : (SubscriberClientProfileEditorState) -> SubscriberClientProfileEditorState {
    override fun invoke(it: SubscriberClientProfileEditorState) = it.copy(pendingProvince = PendingValue(value))
}
