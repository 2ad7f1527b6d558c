/*
 * Stores a date chosen by the user as the pending birth date. It is a reducer that maps the
 * previous editor state to a new state with that one field replaced.
 */
package com.weldaza.fma.feature.profile

import com.weldaza.fma.feature.profile.presentation.PendingField.PendingValue
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import java.time.LocalDate

internal class EditSubscriberClientProfileViewModelSetPendingBirthDate(
    private val value: LocalDate,
) : (SubscriberClientProfileEditorState) -> SubscriberClientProfileEditorState {
    override fun invoke(it: SubscriberClientProfileEditorState) = it.copy(pendingBirthDate = PendingValue(value))
}
