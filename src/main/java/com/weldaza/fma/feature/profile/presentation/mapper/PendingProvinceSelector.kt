/*
 * Singleton function object that returns the pending province field, a nullable Province, from the
 * editor state, usable as a selector lambda.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import com.weldaza.fma.feature.profile.presentation.PendingField
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import app.data.model.Province

internal object PendingProvinceSelector : (SubscriberClientProfileEditorState) -> PendingField<Province?> {
    override operator fun invoke(it: SubscriberClientProfileEditorState): PendingField<Province?> = it.pendingProvince
}
