/*
 * Checks the profile editor in three groups. The first is the view model built through
 * EditProfileFragmentViewModelResolver and its pending-field setters. The second is the mapper
 * functions that turn countries, names, passes and flags into UI state. The third is two
 * interactors that read site settings and referral types from the backend. The mapper tests are
 * pure calls. The view-model and interactor tests rely on AppTest's Koin setup and selectIdentity,
 * and they write backend.siteSettings before the interactor runs.
 */
package com.weldaza.fma.feature.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.data.model.ConnectUser
import app.data.model.Country
import app.data.model.PassSummary
import app.data.model.Province
import app.data.model.ReferralTypeItem
import app.data.model.SiteSettings
import com.weldaza.fma.AppTest
import com.weldaza.fma.core.data.remote.model.IdentityJwtPayload
import com.weldaza.fma.feature.profile.domain.interactor.GetReferralTypes
import com.weldaza.fma.feature.profile.domain.interactor.GetRequiredSubscriberProfileFields
import com.weldaza.fma.feature.profile.presentation.PassesAction
import com.weldaza.fma.feature.profile.presentation.PendingField
import com.weldaza.fma.feature.profile.presentation.ProfileEditorValidator.ValidationError
import com.weldaza.fma.feature.profile.presentation.ProfileFieldError
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import com.weldaza.fma.feature.profile.presentation.mapper.PassesState
import com.weldaza.fma.feature.profile.presentation.mapper.compactName
import com.weldaza.fma.feature.profile.presentation.mapper.fullName
import com.weldaza.fma.feature.profile.presentation.mapper.mergeWithPending
import com.weldaza.fma.feature.profile.presentation.mapper.toAutoCompleteItems
import com.weldaza.fma.feature.profile.presentation.mapper.toCountryField
import com.weldaza.fma.feature.profile.presentation.mapper.toExpiredItem
import com.weldaza.fma.feature.profile.presentation.mapper.toFlagState
import com.weldaza.fma.feature.profile.presentation.mapper.toMembershipItem
import com.weldaza.fma.feature.profile.presentation.mapper.toPassesState
import entity.ProfileFlags
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.Date
import java.util.Locale

class EditProfileTest : AppTest() {
    /**
     * A getter, so each use asks ApplicationProvider for the application context again instead of
     * keeping one.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val quebec = Province("QC", "Quebec", "CA")
    /**
     * Canada has two provinces and France has one; the country-switch assertions below depend on
     * these counts.
     */
    private val canada = Country("CA", "Canada", listOf(quebec, Province("ON", "Ontario", "CA")))
    private val france = Country("FR", "France", listOf(Province("IDF", "Ile-de-France", "FR")))

    @Test
    fun viewModelThroughTheKoinClosureAppliesEachSetter() {
        // A bare ViewModelStoreOwner with its own store, which holds the view model the resolver
        // creates.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // The resolver is a function object; calling it twice returns the same instance, as the
        // assertSame below checks.
        val resolve = EditProfileFragmentViewModelResolver(context, null, { owner }, null)
        val viewModel = resolve() as EditSubscriberClientProfileViewModel
        assertSame(viewModel, resolve())

        viewModel.setPendingCity("Montreal")
        viewModel.setPendingFirstName("Ann")
        viewModel.setPendingProvince(quebec)
        viewModel.setPendingCountry(canada)
        // After the setters, the city holds a plain PendingValue while the first name is wrapped
        // as validated with no error, so only some setters validate.
        val state = viewModel.state.value
        assertEquals(PendingField.PendingValue("Montreal"), state.pendingCity)
        assertEquals(PendingField.ValidatedPendingValue(ProfileFieldError.None, "Ann"), state.pendingFirstName)
        assertEquals(quebec, state.pendingProvince.value)

        // Switching to France, whose list has a single province, selects that province; switching
        // back to Canada, which has two, clears it to null instead of restoring Quebec.
        viewModel.setPendingCountry(france)
        assertEquals(france.provinces.single(), viewModel.state.value.pendingProvince.value)
        viewModel.setPendingCountry(canada)
        assertNull(viewModel.state.value.pendingProvince.value)
    }

    @Test
    fun mergeWithPendingKeepsEditsOverTheOtherState() {
        val profile = SubscriberClientProfileEditorState(pendingCity = PendingField.Unchanged("Laval"), addressLine1 = PendingField.Unchanged("1 Main St"))
        // The setter is a state transformer: it is built from the zip and then applied to a state
        // whose city is Unchanged("Old").
        val edits = EditSubscriberClientProfileViewModelSetPendingZip("H2X")(SubscriberClientProfileEditorState(pendingCity = PendingField.Unchanged("Old")))
        // The merge takes the zip from the edits, where it is pending, but keeps Laval, because
        // the edits' city is only Unchanged.
        val merged = profile.mergeWithPending(edits)
        assertEquals(PendingField.PendingValue("H2X"), merged.pendingZip)
        assertEquals("Laval", merged.pendingCity.value)
        assertEquals("1 Main St", merged.addressLine1.value)
    }

    @Test
    fun countryOptionsFoundByIso3CodeAndLocalizedName() {
        // Keywords for Germany are its code, its name, DEU and its name in the German locale. The
        // Locale.US name equals the name already present, so it does not appear twice.
        val item = listOf(Country("DE", "Germany")).toAutoCompleteItems(arrayOf(Locale.US, Locale("de", "DE"))).single()
        assertEquals("Germany", item.label)
        assertEquals(listOf("DE", "Germany", "DEU", Locale("de", "DE").displayCountry), item.keywords)
        // With only Locale.US, France gives just its code and name, as the expected list shows.
        assertEquals(listOf("FR", "France"), listOf(france).toAutoCompleteItems(arrayOf(Locale.US)).single().keywords)
    }

    @Test
    fun countryFieldWithAndWithoutAValue() {
        val errorText = { error: ValidationError -> "error $error" }
        // The field carries an Invalid REQUIRED error, which errorText turns into text through the
        // lambda above.
        val field = PendingField.ValidatedPendingValue(ProfileFieldError.Invalid(ValidationError.REQUIRED), canada)
            .toCountryField(true, listOf(canada, france), errorText)
        // Passing true makes the field required; in this case it is also visible and not
        // read-only.
        assertEquals(listOf(true, true, false), listOf(field.required, field.visible, field.readOnly))
        assertEquals("error REQUIRED", field.errorText)
        assertEquals("Canada", field.text)
        assertEquals(2, field.items.size)
        // An Unchanged null country yields neither error text nor field text.
        val empty = PendingField.Unchanged<Country?>(null).toCountryField(false, emptyList(), errorText)
        assertNull(empty.errorText)
        assertNull(empty.text)
    }

    @Test
    fun namesWithBlankPartsAndInitials() {
        // Parts are trimmed and a blank last name is dropped, so no stray space remains;
        // compactName takes the first letter of each trimmed part, so " Ann" and " Lee" give "AL".
        assertEquals("Ann", ConnectUser("1", " Ann ", "").fullName())
        assertEquals("Ann Lee", ConnectUser("1", "Ann", " Lee").fullName())
        assertEquals("AL", ConnectUser("1", " Ann", " Lee").compactName())
        // A null first name is skipped and only the last name is left.
        assertEquals("Lee", IdentityJwtPayload(null, "Lee").fullName())
    }

    @Test
    fun membershipItemsLimitedUnlimitedAndExpired() {
        // 3 and 10 are the remaining and total counts, so the expired item reports 10 - 3 = 7
        // used.
        val pass = PassSummary("10 visits", false, 3, 10, Date(0))
        assertEquals("3 of 10 remaining", pass.toMembershipItem(context).remaining)
        assertEquals("Unlimited", pass.copy(isUnlimited = true).toMembershipItem(context).remaining)
        assertEquals("7 of 10 used", pass.toExpiredItem(context).used)
        // An unlimited pass that has expired reports text starting with "Expired " instead of a
        // used count.
        assertEquals(true, pass.copy(isUnlimited = true).toExpiredItem(context).used.startsWith("Expired "))
    }

    @Test
    fun passesSectionWithBuyingOnAndOffAndFlags() {
        // The boolean turns the Buy action on or off for a loaded passes state; when it is off,
        // the section also gets the "No passes" empty title.
        assertEquals(PassesAction.Buy("Buy"), PassesState.Loaded.toPassesState(true, context).action)
        val section = PassesState.Loaded.toPassesState(false, context)
        assertEquals(PassesAction.None, section.action)
        assertEquals("No passes", section.emptyTitle)
        // A null ProfileFlags maps to a disabled flag state.
        assertFalse((null as ProfileFlags?).toFlagState().enabled)
    }

    @Test
    fun referralTypesWhenReferralIsOffAndOn() = runBlocking<Unit> {
        backend.siteSettings[100] = SiteSettings(referralEnabled = false, isEnabled = true, messengerAiEnabled = false)
        backend.siteLocations[10] = listOf(ReferralTypeItem(1, "Friend"))
        selectIdentity(locationId = 10, subscriberId = 100)
        val getReferralTypes = get<GetReferralTypes>()
        // With referral off in subscriber 100's settings, the result is empty even though location
        // 10 has a referral type.
        assertEquals(emptyList<ReferralTypeItem>(), getReferralTypes())
        // The same interactor instance gives a new result after the settings change, so it reads
        // them on each call.
        backend.siteSettings[100] = SiteSettings(referralEnabled = true, isEnabled = true, messengerAiEnabled = false)
        assertEquals(listOf(ReferralTypeItem(1, "Friend")), getReferralTypes())
    }

    @Test
    fun requiredFieldsForTheSelectedSubscriber() = runBlocking<Unit> {
        // The two subscribers have different settings, so an equal result shows that the
        // interactor asked for the selected one, 200.
        backend.siteSettings[100] = SiteSettings(referralEnabled = true, isEnabled = false, messengerAiEnabled = false)
        backend.siteSettings[200] = SiteSettings(referralEnabled = false, isEnabled = true, messengerAiEnabled = true)
        selectIdentity(subscriberId = 200)
        assertEquals(backend.siteSettings[200], get<GetRequiredSubscriberProfileFields>()())
    }
}
