/*
 * Singleton function object that returns the pending email opt-in field, a nullable Boolean, from
 * the editor state as a selector lambda.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import com.weldaza.fma.feature.profile.presentation.PendingField
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

internal object PendingEmailOptInSelector : (SubscriberClientProfileEditorState) -> PendingField<Boolean?> {
    override operator fun invoke(it: SubscriberClientProfileEditorState): PendingField<Boolean?> = it.pendingEmailOptIn
}
