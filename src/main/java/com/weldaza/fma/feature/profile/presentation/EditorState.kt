/*
 * Models the profile editor. Every field is wrapped in a PendingField that tells an untouched
 * value from an edit, optionally with a validation result, and the editor state holds one such
 * field per profile entry.
 */
package com.weldaza.fma.feature.profile.presentation

import app.data.model.Country
import app.data.model.GenderItem
import app.data.model.Province
import app.data.model.ReferralTypeItem
import com.weldaza.fma.feature.profile.domain.LiabilityWaiverAgreementState
import java.time.LocalDate

/**
 * A profile field: Unchanged holds the profile's own value, the others an edit not yet saved.
 */
sealed class PendingField<out T> {
    /**
     * Every variant carries value, so readers can take the current value without matching on the
     * kind.
     */
    abstract val value: T

    data class Unchanged<T>(override val value: T) : PendingField<T>()
    data class PendingValue<T>(override val value: T) : PendingField<T>()
    /**
     * errorKind may be None, so a validated field need not carry an error.
     */
    data class ValidatedPendingValue<T>(val errorKind: ProfileFieldError, override val value: T) : PendingField<T>()
}

/**
 * None marks a field that passed validation; Invalid carries the reason it failed.
 */
sealed class ProfileFieldError {
    object None : ProfileFieldError()
    data class Invalid(val error: ProfileEditorValidator.ValidationError) : ProfileFieldError()
}

object ProfileEditorValidator {
    enum class ValidationError { REQUIRED, INVALID }
}

/**
 * Each field defaults to Unchanged with an empty string or null. A default state therefore holds
 * no pending edits, and as the pending side of mergeWithPending it leaves every base field as it
 * is.
 */
data class SubscriberClientProfileEditorState(
    val pendingFirstName: PendingField<String> = PendingField.Unchanged(""),
    val pendingMiddleName: PendingField<String> = PendingField.Unchanged(""),
    val pendingLastName: PendingField<String> = PendingField.Unchanged(""),
    val pendingBirthDate: PendingField<LocalDate?> = PendingField.Unchanged(null),
    val pendingGender: PendingField<GenderItem?> = PendingField.Unchanged(null),
    val pendingCellPhone: PendingField<String> = PendingField.Unchanged(""),
    val pendingHomePhone: PendingField<String> = PendingField.Unchanged(""),
    val pendingWorkPhone: PendingField<String> = PendingField.Unchanged(""),
    val phoneNumber: PendingField<String?> = PendingField.Unchanged(null),
    val addressLine1: PendingField<String?> = PendingField.Unchanged(null),
    val addressLine2: PendingField<String?> = PendingField.Unchanged(null),
    val pendingCity: PendingField<String?> = PendingField.Unchanged(null),
    val state: PendingField<String?> = PendingField.Unchanged(null),
    val pendingZip: PendingField<String?> = PendingField.Unchanged(null),
    val pendingCountry: PendingField<Country?> = PendingField.Unchanged(null),
    val pendingProvince: PendingField<Province?> = PendingField.Unchanged(null),
    val pendingReferralType: PendingField<ReferralTypeItem?> = PendingField.Unchanged(null),
    val referredBy: PendingField<String?> = PendingField.Unchanged(null),
    val pendingEmergencyName: PendingField<String?> = PendingField.Unchanged(null),
    val pendingEmergencyPhone: PendingField<String?> = PendingField.Unchanged(null),
    val pendingEmergencyEmail: PendingField<String> = PendingField.Unchanged(""),
    val pendingEmergencyRelationship: PendingField<String> = PendingField.Unchanged(""),
    val pendingEmailOptIn: PendingField<Boolean?> = PendingField.Unchanged(null),
    val pendingLiabilityWaiverAgreement: PendingField<LiabilityWaiverAgreementState?> = PendingField.Unchanged(null),
)

/**
 * A class with no state or members.
 */
class PendingLiabilityWaiverSignature
