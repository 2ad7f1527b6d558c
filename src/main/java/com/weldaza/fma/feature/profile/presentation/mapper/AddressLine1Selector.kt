package com.weldaza.fma.feature.profile.presentation.mapper

import com.weldaza.fma.feature.profile.presentation.PendingField
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

/**
 * Field selector returning the first address line pending field; it only reads state and never
 * alters it.
 */
internal object AddressLine1Selector : (SubscriberClientProfileEditorState) -> PendingField<String?> {
    /**
     * Returns the field as stored; mergeWithPending passes this object as its selector.
     */
    override operator fun invoke(it: SubscriberClientProfileEditorState): PendingField<String?> = it.addressLine1
}
