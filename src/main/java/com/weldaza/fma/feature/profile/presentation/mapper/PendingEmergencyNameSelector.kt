/*
 * Singleton function object that returns the pending emergency contact name field from the editor
 * state, usable as a selector lambda.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import com.weldaza.fma.feature.profile.presentation.PendingField
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

internal object PendingEmergencyNameSelector : (SubscriberClientProfileEditorState) -> PendingField<String?> {
    override operator fun invoke(it: SubscriberClientProfileEditorState): PendingField<String?> = it.pendingEmergencyName
}
