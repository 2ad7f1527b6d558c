/*
 * Reducer that stores the typed emergency contact email as its pending value. It returns a copy of
 * the editor state with only that field changed.
 */
package com.weldaza.fma.feature.profile

import com.weldaza.fma.feature.profile.presentation.PendingField.PendingValue
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

internal class EditSubscriberClientProfileViewModelSetPendingEmergencyEmail(
    private val value: String,
) : (SubscriberClientProfileEditorState) -> SubscriberClientProfileEditorState {
    override fun invoke(it: SubscriberClientProfileEditorState) = it.copy(pendingEmergencyEmail = PendingValue(value))
}
