package com.weldaza.fma.feature.profile.presentation.mapper

import com.weldaza.fma.feature.profile.presentation.PendingField
import com.weldaza.fma.feature.profile.presentation.ProfileEditorValidator
import com.weldaza.fma.feature.profile.presentation.ProfileFieldError
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

/**
 * The mapped text of the field's validation error, or null when it has none.
 */
fun PendingField<*>.errorText(errorMapper: (ProfileEditorValidator.ValidationError) -> String): String? =
    ((this as? PendingField.ValidatedPendingValue<*>)?.errorKind as? ProfileFieldError.Invalid)?.let { errorMapper(it.error) }

/**
 * This state with the pending edits of [pending] over it: a field of [pending] that holds an edit
 * wins, otherwise this state's field stays.
 */
fun SubscriberClientProfileEditorState.mergeWithPending(
    pending: SubscriberClientProfileEditorState
): SubscriberClientProfileEditorState {
    fun <T> merge(selector: (SubscriberClientProfileEditorState) -> PendingField<T>): PendingField<T> =
        selector(pending).takeUnless { it is PendingField.Unchanged } ?: selector(this)

    return SubscriberClientProfileEditorState(
        pendingFirstName = merge { it.pendingFirstName },
        pendingMiddleName = merge { it.pendingMiddleName },
        pendingLastName = merge { it.pendingLastName },
        pendingBirthDate = merge { it.pendingBirthDate },
        pendingGender = merge { it.pendingGender },
        pendingCellPhone = merge { it.pendingCellPhone },
        pendingHomePhone = merge { it.pendingHomePhone },
        pendingWorkPhone = merge { it.pendingWorkPhone },
        phoneNumber = merge(ProfileEditorStateMergeWithPendingClosure9),
        addressLine1 = merge(ProfileEditorStateMergeWithPendingClosure2),
        addressLine2 = merge(ProfileEditorStateMergeWithPendingClosure3),
        pendingCity = merge(ProfileEditorStateMergeWithPendingClosure5),
        state = merge(ProfileEditorStateMergeWithPendingClosure6),
        pendingZip = merge(ProfileEditorStateMergeWithPendingClosure8),
        pendingCountry = merge(ProfileEditorStateMergeWithPendingClosure4),
        pendingProvince = merge(ProfileEditorStateMergeWithPendingClosure7),
        pendingReferralType = merge(ProfileEditorStateMergeWithPendingClosure15),
        referredBy = merge(ProfileEditorStateMergeWithPendingClosure16),
        pendingEmergencyName = merge(ProfileEditorStateMergeWithPendingClosure18),
        pendingEmergencyPhone = merge(ProfileEditorStateMergeWithPendingClosure19),
        pendingEmergencyEmail = merge { it.pendingEmergencyEmail },
        pendingEmergencyRelationship = merge { it.pendingEmergencyRelationship },
        pendingEmailOptIn = merge(ProfileEditorStateMergeWithPendingClosure21),
        pendingLiabilityWaiverAgreement = merge { it.pendingLiabilityWaiverAgreement },
    )
}
