/*
 * Helpers over PendingField values. errorText gives text only for a ValidatedPendingValue whose
 * errorKind is Invalid, and null for any other field. mergeWithPending lays a state of pending
 * edits over a base state, field by field.
 */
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
    // Takes the pending side unless it is Unchanged, so a PendingValue or ValidatedPendingValue
    // wins. For example, pending PendingValue("Ann") over base Unchanged("Bob") gives
    // PendingValue("Ann"), while pending Unchanged("") keeps Unchanged("Bob"). Some fields pass a
    // named selector instead of a lambda; merge only needs it to map a state to a PendingField of
    // that field's type.
    fun <T> merge(selector: (SubscriberClientProfileEditorState) -> PendingField<T>): PendingField<T> =
        selector(pending).takeUnless { it is PendingField.Unchanged } ?: selector(this)

    // Every field is listed by hand. A field added to the state but not listed here falls back to
    // its default Unchanged value, which loses both sides' values.
    return SubscriberClientProfileEditorState(
        pendingFirstName = merge { it.pendingFirstName },
        pendingMiddleName = merge { it.pendingMiddleName },
        pendingLastName = merge { it.pendingLastName },
        pendingBirthDate = merge { it.pendingBirthDate },
        pendingGender = merge { it.pendingGender },
        pendingCellPhone = merge { it.pendingCellPhone },
        pendingHomePhone = merge { it.pendingHomePhone },
        pendingWorkPhone = merge { it.pendingWorkPhone },
        phoneNumber = merge(PhoneNumberSelector),
        addressLine1 = merge(AddressLine1Selector),
        addressLine2 = merge(AddressLine2Selector),
        pendingCity = merge(PendingCitySelector),
        state = merge(StateSelector),
        pendingZip = merge(PendingZipSelector),
        pendingCountry = merge(PendingCountrySelector),
        pendingProvince = merge(PendingProvinceSelector),
        pendingReferralType = merge(PendingReferralTypeSelector),
        referredBy = merge(ReferredBySelector),
        pendingEmergencyName = merge(PendingEmergencyNameSelector),
        pendingEmergencyPhone = merge(PendingEmergencyPhoneSelector),
        pendingEmergencyEmail = merge { it.pendingEmergencyEmail },
        pendingEmergencyRelationship = merge { it.pendingEmergencyRelationship },
        pendingEmailOptIn = merge(PendingEmailOptInSelector),
        pendingLiabilityWaiverAgreement = merge { it.pendingLiabilityWaiverAgreement },
    )
}
