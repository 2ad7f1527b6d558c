/*
 * Stores the typed emergency contact relationship as its pending value. Applying the object to an
 * editor state yields a copy in which nothing else differs.
 */
package com.weldaza.fma.feature.profile

import com.weldaza.fma.feature.profile.presentation.PendingField.PendingValue
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

internal class EditSubscriberClientProfileViewModelSetPendingEmergencyRelationship(
    private val value: String,
) : (SubscriberClientProfileEditorState) -> SubscriberClientProfileEditorState {
    override fun invoke(it: SubscriberClientProfileEditorState) =
        it.copy(
            pendingEmergencyRelationship = PendingValue(value),
        )
}
