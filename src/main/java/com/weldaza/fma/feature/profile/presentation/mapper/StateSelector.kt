/*
 * Singleton function object that returns the state pending field from the editor state, passable
 * wherever such a selector lambda fits.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import com.weldaza.fma.feature.profile.presentation.PendingField
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

internal object StateSelector : (SubscriberClientProfileEditorState) -> PendingField<String?> {
    override operator fun invoke(it: SubscriberClientProfileEditorState): PendingField<String?> = it.state
}
