/*
 * Stores the typed city as the pending city. Applying the object to an editor state yields a copy
 * that differs only in that field.
 */
package com.weldaza.fma.feature.profile

import com.weldaza.fma.feature.profile.presentation.PendingField.PendingValue
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

internal class EditSubscriberClientProfileViewModelSetPendingCity(
    private val value: String,
) : (SubscriberClientProfileEditorState) -> SubscriberClientProfileEditorState {
    override fun invoke(it: SubscriberClientProfileEditorState) = it.copy(pendingCity = PendingValue(value))
}
