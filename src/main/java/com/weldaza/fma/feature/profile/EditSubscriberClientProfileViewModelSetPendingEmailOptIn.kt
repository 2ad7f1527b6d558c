/*
 * Records the Boolean email opt-in choice as the pending opt-in. The reducer is applied to the
 * previous editor state and leaves every other field as it was.
 */
package com.weldaza.fma.feature.profile

import com.weldaza.fma.feature.profile.presentation.PendingField.PendingValue
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

internal class EditSubscriberClientProfileViewModelSetPendingEmailOptIn(
    private val value: Boolean,
) : (SubscriberClientProfileEditorState) -> SubscriberClientProfileEditorState {
    override fun invoke(it: SubscriberClientProfileEditorState) = it.copy(pendingEmailOptIn = PendingValue(value = value))
}
