/*
 * Reducer that stores the typed first name as the pending first name, wrapped in a validated
 * pending value rather than a plain one.
 */
package com.weldaza.fma.feature.profile

import com.weldaza.fma.feature.profile.presentation.PendingField.ValidatedPendingValue
import com.weldaza.fma.feature.profile.presentation.ProfileFieldError
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

internal class EditSubscriberClientProfileViewModelSetPendingFirstName(
    private val firstName: String,
) : (SubscriberClientProfileEditorState) -> SubscriberClientProfileEditorState {
    /**
     * Every edit resets errorKind to None, so an earlier validation error disappears as soon as
     * the user types. The text itself is not checked here.
     */
    override fun invoke(it: SubscriberClientProfileEditorState) =
        it.copy(
            pendingFirstName =
                ValidatedPendingValue(
                    errorKind = ProfileFieldError.None,
                    value = firstName,
                ),
        )
}
