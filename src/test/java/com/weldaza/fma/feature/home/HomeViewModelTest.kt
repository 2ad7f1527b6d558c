/*
 * Drives HomeViewModel against the in-process BackendServer and SignInService that AppTest wires
 * into Koin. Each test seeds backend data, picks an identity with selectIdentity, calls load or
 * fetchModules, then reads the view model's LiveData through await. Title and subtitle styles swap
 * with the login state, and the location, module and error values come from what the backend holds
 * or fails to answer.
 */
package com.weldaza.fma.feature.home

import app.data.model.GymMember
import app.data.model.GymMember.Module
import app.data.model.SiteSettings
import com.weldaza.fma.AppTest
import com.weldaza.fma.feature.home.presentation.viewmodel.HomeViewModel
import com.weldaza.fma.feature.login.domain.interactor.SubmitLogin
import com.weldaza.igniteyourbody.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import signin.SignInService
import java.io.IOException

class HomeViewModelTest : AppTest() {
    /**
     * Lazy, so the view model is created at its first use within a test rather than when the test
     * instance is built.
     */
    private val viewModel by lazy { get<HomeViewModel>() }

    @Test
    fun signedInGivesTheHeadlineTitleAndSignedOutTheSwappedStyles() {
        backend.siteSettings[100] = SiteSettings(referralEnabled = false, isEnabled = true, messengerAiEnabled = true)
        selectIdentity()
        viewModel.load()
        // No one is signed in yet, so the login state is false and the title carries the subtitle
        // style and the subtitle carries the headline style.
        assertEquals(false, viewModel.loginState.await())
        assertEquals(R.style.Subtitle1_ColorPrimaryToolbar, viewModel.titleStyle.value)
        assertEquals(R.style.Headline5_Medium_ColorPrimaryToolbar, viewModel.subtitleStyle.value)

        // The email, password and subscriber 100 passed to SubmitLogin must match this
        // registration exactly, because SignInService refuses any other pairing.
        get<SignInService>().register("ann@example.com", "secret", 100)
        runBlocking { get<SubmitLogin>()("ann@example.com", "secret", 100) }
        // Waits for a true value, because the login state was false before the sign-in.
        assertEquals(true, viewModel.loginState.await { it == true })
        assertEquals(R.style.Headline5_Medium_ColorPrimaryToolbar, viewModel.titleStyle.value)
        assertEquals(R.style.Subtitle1_ColorPrimaryToolbar, viewModel.subtitleStyle.value)
    }

    @Test
    fun locationLoadedShowsItsNameAndMembersPostTheirModuleValues() {
        backend.siteSettings[100] = SiteSettings(referralEnabled = false, isEnabled = true, messengerAiEnabled = true)
        // Members are stored under gym 10 and user-1, and the backend answers them from the
        // gyms/10/members path with userId as a query value.
        backend.gymMembers[10L to "user-1"] = listOf(GymMember(Module.ONE, true), GymMember(Module.TWO, false), GymMember(Module.THREE, true, "Hello"))
        selectIdentity()
        viewModel.load()
        assertEquals("Gym 10", viewModel.textLiveData.await())
        assertEquals(10L, viewModel.locationLiveData.await()?.id())
        assertEquals(true, viewModel.messengerAiLiveData.await())
        assertEquals("Hello", viewModel.textValue.await())
        // The three flags follow the booleans of modules ONE, TWO and THREE in that order, and
        // textValue takes the text of THREE.
        assertEquals(listOf(true, false, true), listOf(viewModel.flagOne.value, viewModel.flagTwo.value, viewModel.flagThree.value))
        assertEquals(false, viewModel.loadingLiveData.await { it == false })
        assertNull(viewModel.errorLiveData.value)
    }

    @Test
    fun failedLocationEmptiesTheNameAndFailedFetchPostsTheError() {
        // load runs before any identity is selected, so the location fails: the name is an empty
        // string and no location is posted.
        viewModel.load()
        assertEquals("", viewModel.textLiveData.await())
        assertNull(viewModel.locationLiveData.value)

        selectIdentity()
        // Stopping the server makes the fetch fail with an IOException, which is posted to
        // errorLiveData, and loading still ends as false.
        backend.stop()
        viewModel.fetchModules()
        assertEquals(true, viewModel.errorLiveData.await { it?.error is IOException }?.error is IOException)
        assertEquals(false, viewModel.loadingLiveData.await { it == false })
    }

    @Test
    fun pickerIconShowsWithTwoLocationsAndHidesWithOne() {
        selectIdentity(locationId = 10)
        // A new view model is fetched after each selectIdentity instead of the lazy one;
        // observeForever gives the LiveData an active observer so that it emits.
        val oneLocation = get<HomeViewModel>().showLocationPickerIcon
        oneLocation.observeForever {}
        assertEquals(false, oneLocation.await())

        // According to the assertions, the identity with location 20 has two locations to pick
        // from and the one with location 10 has only one.
        selectIdentity(locationId = 20)
        val twoLocations = get<HomeViewModel>().showLocationPickerIcon
        twoLocations.observeForever {}
        assertEquals(true, twoLocations.await())
    }
}
