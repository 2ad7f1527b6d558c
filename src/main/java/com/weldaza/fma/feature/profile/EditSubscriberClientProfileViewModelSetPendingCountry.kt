/*
 * Reducer that stores the selected country, or null, as the pending country and keeps the pending
 * province consistent with that choice.
 */
package com.weldaza.fma.feature.profile

import com.weldaza.fma.feature.profile.domain.resolve
import com.weldaza.fma.feature.profile.presentation.PendingField.PendingValue
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import app.data.model.Country

internal class EditSubscriberClientProfileViewModelSetPendingCountry(
    private val value: Country?,
) : (SubscriberClientProfileEditorState) -> SubscriberClientProfileEditorState {
    override fun invoke(it: SubscriberClientProfileEditorState): SubscriberClientProfileEditorState {
        // Keep the pending province only while it still matches the selected country
        return if (it.pendingProvince.value?.countryCode == value?.code) {
            // This branch also runs when both the pending province value and the new country are
            // null, because null == null.
            it.copy(pendingCountry = PendingValue(value))
        } else {
            // Otherwise the province is replaced by the result of resolve for the new country, or
            // by null when the country is cleared. For example, a null pending province combined
            // with a country that has a non-null code lands here.
            it.copy(
                pendingCountry = PendingValue(value),
                pendingProvince = PendingValue(value?.let(::resolve)),
            )
        }
    }
}
