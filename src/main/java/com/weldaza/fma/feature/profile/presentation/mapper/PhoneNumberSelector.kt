/*
 * Singleton function object that returns the phone number pending field from the editor state,
 * passable as a plain selector lambda.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import com.weldaza.fma.feature.profile.presentation.PendingField
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

internal object PhoneNumberSelector : (SubscriberClientProfileEditorState) -> PendingField<String?> {
    override operator fun invoke(it: SubscriberClientProfileEditorState): PendingField<String?> = it.phoneNumber
}
