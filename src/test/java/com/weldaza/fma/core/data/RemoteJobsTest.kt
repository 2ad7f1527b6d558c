/*
 * Exercises repositories and login use cases against the local backend server. It covers countries
 * and provinces fetched remotely and then read from the cache, verification codes, sign-in with
 * token refresh and clearing, and user lookup.
 */
package com.weldaza.fma.core.data

import app.data.model.Country
import app.data.model.Province
import app.data.model.SiteInfo
import app.data.repository.CountryRepository
import app.data.repository.DataSource
import app.data.repository.TokenManager
import app.data.search.CountrySearchParam
import app.data.search.ProvinceSearchParam
import com.weldaza.fma.AppTest
import com.weldaza.fma.core.domain.service.exception.NoValidTokenException
import com.weldaza.fma.feature.authentication.domain.interactor.ClearAuthenticationState
import com.weldaza.fma.feature.authentication.domain.interactor.DoesUserExists
import com.weldaza.fma.feature.login.domain.interactor.LoginCredentials
import com.weldaza.fma.feature.login.domain.interactor.LoginError
import com.weldaza.fma.feature.login.domain.interactor.RequestVerificationEmailSent
import com.weldaza.fma.feature.login.domain.interactor.ValidateSubmitLogin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import signin.SignInService
import java.io.IOException

class RemoteJobsTest : AppTest() {
    /**
     * The two provinces are listed out of name order, so cached reads that sort by name show up in
     * the assertions.
     */
    private val canada = Country("CA", "Canada", listOf(Province("QC", "Quebec", "CA"), Province("ON", "Ontario", "CA")))

    @Test
    fun countriesRemoteThenCachedThenReadLocallyWithTheBackendStopped() = runBlocking<Unit> {
        backend.countries += listOf(canada, Country("AT", "Austria"))
        val repository = get<CountryRepository>()
        // A remote read returns countries in the order the backend holds them and fills the cache.
        assertEquals(listOf("CA", "AT"), repository.getCountriesSuspend(CountrySearchParam())?.map { it.code })
        backend.stop()
        // With the backend stopped, local reads come from the cache sorted by name, and so do
        // cache-aware reads.
        assertEquals(listOf("Austria", "Canada"), repository.observeCountries(CountrySearchParam(), DataSource.LocalOnlySource).first()?.map { it.name })
        assertEquals(listOf("AT", "CA"), repository.getCountriesSuspend(CountrySearchParam(), DataSource.CacheAwareSource())?.map { it.code })
    }

    @Test
    fun bypassingTheCacheStoresNothing() = runBlocking<Unit> {
        backend.countries += canada
        val repository = get<CountryRepository>()
        assertEquals(1, repository.getCountriesSuspend(CountrySearchParam(), DataSource.CacheBypassSource)?.size)
        // CacheBypassSource fetched one country yet left the local cache empty.
        assertEquals(emptyList<Country>(), repository.getCountriesSuspend(CountrySearchParam(), DataSource.LocalOnlySource))
    }

    @Test
    fun provincesOfOneCountry() = runBlocking<Unit> {
        backend.countries += listOf(canada, Country("US", "United States", listOf(Province("NY", "New York", "US"))))
        val repository = get<CountryRepository>()
        assertEquals(listOf("QC", "ON"), repository.getProvincesSuspend(ProvinceSearchParam(canada)).map { it.code })
        // Remote provinces keep the backend's order, while cached ones come back sorted by name,
        // and the US province stays out of Canada's results.
        assertEquals(listOf("Ontario", "Quebec"), repository.observeProvinces(ProvinceSearchParam(canada), DataSource.LocalOnlySource).first().map { it.name })
    }

    @Test
    fun verificationCodeSentAndTheBackendsErrorRead() = runBlocking<Unit> {
        backend.sites[10] = SiteInfo(10, "Downtown")
        // The identity's location id 10 must match the site set up on the line above, since the
        // request uses the selected location's id.
        selectIdentity(locationId = 10)
        val requestVerification = get<RequestVerificationEmailSent>()
        assertEquals("Verification code sent to ann@example.com", requestVerification("ann@example.com"))
        assertEquals("ann@example.com", backend.verificationRequests.single().email)
        // A backend rejection surfaces as an IOException carrying the backend's message, not as a
        // returned string.
        val error = assertThrows(IOException::class.java) { runBlocking { requestVerification("not-an-email") } }
        assertEquals("Invalid email not-an-email", error.message)
    }

    @Test
    fun loginAcceptedRefusedAndEmptyFieldsRefused() = runBlocking<Unit> {
        get<SignInService>().register("ann@example.com", "secret", 100)
        // Subscriber id 100 matches the site the account is registered at, since login signs in at
        // the selected identity's subscriber id.
        selectIdentity(subscriberId = 100)
        val credentials = get<LoginCredentials>()
        val login = get<ValidateSubmitLogin>()
        val tokenManager = get<TokenManager>()

        credentials.password = "secret"
        // Email is checked first, so a set password still yields EMPTY_EMAIL while the email is
        // empty.
        assertEquals(LoginError.EMPTY_EMAIL, login())
        credentials.email = "ann@example.com"
        credentials.password = ""
        assertEquals(LoginError.EMPTY_PASSWORD, login())
        credentials.password = "wrong"
        // Any sign-in failure maps to REFUSED and stores no token.
        assertEquals(LoginError.REFUSED, login())
        assertFalse(tokenManager.hasValidToken())

        credentials.password = "secret"
        assertNull(login())
        assertTrue(tokenManager.observeTokenValidity().first())
        val token = tokenManager.getAccessToken()!!
        // A refresh without arguments yields a new access token, and the used refresh token then
        // fails.
        assertEquals(true, tokenManager.refreshToken()?.let { it.token != token.token })
        assertThrows(Exception::class.java) { runBlocking { tokenManager.refreshToken(token.refreshToken) } }

        // Clearing the state empties the credentials and the token, after which a refresh throws
        // NoValidTokenException.
        get<ClearAuthenticationState>()()
        assertEquals("", credentials.email)
        assertFalse(tokenManager.hasValidToken())
        assertThrows(NoValidTokenException::class.java) { runBlocking { tokenManager.refreshToken() } }
    }

    @Test
    fun userExistsYesAndNo() {
        get<SignInService>().register("ann@example.com", "secret", 100)
        val doesUserExists = get<DoesUserExists>()
        // The lookup ignores email case.
        assertTrue(doesUserExists("Ann@Example.com"))
        assertFalse(doesUserExists("bob@example.com"))
    }
}
