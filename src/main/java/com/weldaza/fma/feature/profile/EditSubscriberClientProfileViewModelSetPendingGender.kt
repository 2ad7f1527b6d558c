/*
 * Records the selected gender item as the pending gender. The reducer returns a copy of the editor
 * state with only that field replaced.
 */
package com.weldaza.fma.feature.profile

import com.weldaza.fma.feature.profile.presentation.PendingField.PendingValue
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import app.data.model.GenderItem

internal class EditSubscriberClientProfileViewModelSetPendingGender(
    private val value: GenderItem,
) : (SubscriberClientProfileEditorState) -> SubscriberClientProfileEditorState {
    override fun invoke(it: SubscriberClientProfileEditorState) = it.copy(pendingGender = PendingValue(value))
}
