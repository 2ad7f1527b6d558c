/*
 * Reducer that stores the typed last name as the pending last name, wrapped in a validated pending
 * value.
 */
package com.weldaza.fma.feature.profile

import com.weldaza.fma.feature.profile.presentation.PendingField.ValidatedPendingValue
import com.weldaza.fma.feature.profile.presentation.ProfileFieldError
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

internal class EditSubscriberClientProfileViewModelSetPendingLastName(
    private val lastName: String,
) : (SubscriberClientProfileEditorState) -> SubscriberClientProfileEditorState {
    /**
     * Each call sets errorKind to None, so a previously shown error is cleared on edit. No
     * validation of the text happens here.
     */
    override fun invoke(it: SubscriberClientProfileEditorState) =
        it.copy(
            pendingLastName =
                ValidatedPendingValue(
                    errorKind = ProfileFieldError.None,
                    value = lastName,
                ),
        )
}
