/*
 * Keeps the profile editor's state in one MutableStateFlow and exposes it read-only. Each setter
 * hands its new value to a reducer object and lets MutableStateFlow.update apply that reducer to
 * the current state, so every edit goes through the same atomic update. Collectors of state see a
 * new value only when the reducer returns a state that is not equal to the old one.
 */
package com.weldaza.fma.feature.profile

import androidx.lifecycle.ViewModel
import app.data.model.Country
import app.data.model.GenderItem
import app.data.model.Province
import app.data.model.ReferralTypeItem
import com.weldaza.fma.feature.profile.domain.LiabilityWaiverAgreementState
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.time.LocalDate

/**
 * Holds the profile editor state; each setter applies its reducer to the current state.
 */
class EditSubscriberClientProfileViewModel : ViewModel() {
    /**
     * Starts from the default editor state, where every field is Unchanged with an empty or null
     * value, so nothing is pending until a setter runs.
     */
    private val editorState = MutableStateFlow(SubscriberClientProfileEditorState())
    /**
     * This is the same flow typed as StateFlow, so outside callers can read it but cannot set it
     * through this property.
     */
    val state: StateFlow<SubscriberClientProfileEditorState> = editorState

    /**
     * update retries with compareAndSet until no other write slips in between, so a reducer may
     * run more than once and must derive the new state only from the one it receives. The other
     * setters follow the same pattern.
     */
    fun setPendingBirthDate(value: LocalDate) = editorState.update(EditSubscriberClientProfileViewModelSetPendingBirthDate(value))
    fun setPendingCellPhone(value: String) = editorState.update(EditSubscriberClientProfileViewModelSetPendingCellPhone(value))
    fun setPendingCity(value: String) = editorState.update(EditSubscriberClientProfileViewModelSetPendingCity(value))
    fun setPendingCountry(value: Country?) = editorState.update(EditSubscriberClientProfileViewModelSetPendingCountry(value))
    fun setPendingEmailOptIn(value: Boolean) = editorState.update(EditSubscriberClientProfileViewModelSetPendingEmailOptIn(value))
    fun setPendingEmergencyEmail(value: String) = editorState.update(EditSubscriberClientProfileViewModelSetPendingEmergencyEmail(value))
    fun setPendingEmergencyName(value: String) = editorState.update(EditSubscriberClientProfileViewModelSetPendingEmergencyName(value))
    fun setPendingEmergencyPhone(value: String) = editorState.update(EditSubscriberClientProfileViewModelSetPendingEmergencyPhone(value))
    fun setPendingEmergencyRelationship(value: String) =
        editorState.update(EditSubscriberClientProfileViewModelSetPendingEmergencyRelationship(value))
    fun setPendingFirstName(value: String) = editorState.update(EditSubscriberClientProfileViewModelSetPendingFirstName(value))
    fun setPendingGender(value: GenderItem) = editorState.update(EditSubscriberClientProfileViewModelSetPendingGender(value))
    fun setPendingHomePhone(value: String) = editorState.update(EditSubscriberClientProfileViewModelSetPendingHomePhone(value))
    fun setPendingLastName(value: String) = editorState.update(EditSubscriberClientProfileViewModelSetPendingLastName(value))
    fun setPendingLiabilityWaiverAgreement(value: LiabilityWaiverAgreementState) =
        editorState.update(EditSubscriberClientProfileViewModelSetPendingLiabilityWaiverAgreement(value))
    fun setPendingMiddleName(value: String) = editorState.update(EditSubscriberClientProfileViewModelSetPendingMiddleName(value))
    fun setPendingProvince(value: Province?) = editorState.update(EditSubscriberClientProfileViewModelSetPendingProvince(value))
    fun setPendingReferralType(value: ReferralTypeItem?) = editorState.update(EditSubscriberClientProfileViewModelSetPendingReferralType(value))
    fun setPendingWorkPhone(value: String) = editorState.update(EditSubscriberClientProfileViewModelSetPendingWorkPhone(value))
    fun setPendingZip(value: String) = editorState.update(EditSubscriberClientProfileViewModelSetPendingZip(value))
}
