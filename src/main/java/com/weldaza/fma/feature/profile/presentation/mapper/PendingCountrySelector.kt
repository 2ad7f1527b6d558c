/*
 * Singleton function object that returns the pending country field, nullable Country, from the
 * editor state, passable as a plain selector lambda.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import com.weldaza.fma.feature.profile.presentation.PendingField
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import app.data.model.Country

internal object PendingCountrySelector : (SubscriberClientProfileEditorState) -> PendingField<Country?> {
    override operator fun invoke(it: SubscriberClientProfileEditorState): PendingField<Country?> = it.pendingCountry
}
