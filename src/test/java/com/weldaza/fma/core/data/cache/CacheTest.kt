/*
 * Checks each cache DAO in the running app: replacing rows by key, lookups that miss, ordering by
 * column lists, deletes that report counts, and flows that emit current rows.
 */
package com.weldaza.fma.core.data.cache

import app.data.model.ConnectUser
import app.data.model.Country
import app.data.model.GlobalSettings
import app.data.model.LocationSummary
import app.data.model.Province
import com.weldaza.fma.AppTest
import com.weldaza.fma.core.data.cache.entities.CountryEntity
import com.weldaza.fma.feature.familyaccounts.domain.BusinessLink
import com.weldaza.fma.model.ClientCreditCard
import com.weldaza.fma.model.Promo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CacheTest : AppTest() {

    @Test
    fun cardBySiteAndClient() = runBlocking {
        val dao = get<ClientCreditCardDao>()
        dao.replaceCard("1", "client-1", ClientCreditCard("VISA", "4242"))
        // A second replace for the same site and client overwrites the first card, so the lookup
        // returns 1111.
        dao.replaceCard("1", "client-1", ClientCreditCard("VISA", "1111"))
        assertEquals("1111", dao.getBySiteAndClient("1", "client-1")?.lastFour)
        assertNull(dao.getBySiteAndClient("1", "client-2"))
    }

    @Test
    fun countriesSortedByOneColumnThenTwo() = runBlocking {
        val dao = get<CountryDao>()
        // Two countries share the name Austria, so the second sort column decides their order.
        dao.replaceCountries(listOf(Country("CA", "Canada"), Country("AT", "Austria"), Country("XA", "Austria")))
        // Each pair is a column and whether it sorts ascending. With name alone, both Austria rows
        // come before Canada.
        assertEquals(listOf("AT", "XA", "CA"), dao.getAllOrdered(listOf("name" to true)).map { it.id })
        // Name ascending then id descending puts XA before AT.
        assertEquals(listOf("XA", "AT", "CA"), dao.getAllOrdered(listOf("name" to true, "id" to false)).map { it.id })
        // Name descending puts Canada first, then id ascending orders the two Austria rows AT, XA.
        assertEquals(listOf("CA", "AT", "XA"), dao.observeAllOrdered(listOf("name" to false, "id" to true)).first().map { it.id })
    }

    @Test
    fun provincesOfOneCountryOnly() = runBlocking {
        val dao = get<ProvinceDao>()
        dao.replaceProvinces(listOf(Province("QC", "Quebec", "CA"), Province("ON", "Ontario", "CA"), Province("NY", "New York", "US")))
        // Only Canada's provinces come back, sorted by name so Ontario comes before Quebec.
        assertEquals(listOf("ON", "QC"), dao.getByCountry(CountryEntity("CA", "Canada"), listOf("name" to true)).map { it.code })
        // An empty order list still returns the country's rows.
        assertEquals(listOf("NY"), dao.observeByCountry(CountryEntity("US", "United States"), emptyList()).first().map { it.code })
    }

    @Test
    fun promosByGroupAndGymAndTheirDeleteCount() = runBlocking {
        val dao = get<PromoDao>()
        dao.replacePromos("g1", "gym1", listOf(Promo("1", "SPRING", "Spring"), Promo("2", "FALL", "Fall")))
        dao.replacePromos("g1", "gym2", listOf(Promo("3", "WINTER", "Winter")))
        // Order is not asserted, so the codes are sorted before comparing.
        assertEquals(listOf("FALL", "SPRING"), dao.getByGroupAndGym("g1", "gym1").map { it.code }.sorted())
        // The delete returns the two rows removed and leaves gym2's promo in place.
        assertEquals(2, dao.deleteByGroupAndGym("g1", "gym1"))
        assertEquals(listOf("WINTER"), dao.getByGroupAndGym("g1", "gym2").map { it.code })
    }

    @Test
    fun businessLinkByUserAndSite() = runBlocking {
        val dao = get<UserBusinessLinkDao>()
        dao.replaceBusinessLink(BusinessLink("user-1", 7, "client-7"))
        assertEquals("client-7", dao.getByUserAndSite("user-1", 7)?.clientId)
        // A different site id for the same user finds nothing.
        assertNull(dao.getByUserAndSite("user-1", 8))
    }

    @Test
    fun userByIdentityIdAndItsFlowAfterAReplace() = runBlocking {
        val dao = get<UserDao>()
        dao.replaceUser(ConnectUser("id-1", "Ann", "Lee"))
        // Replacing the same identity user id keeps one row, which the deleteAll count of 1
        // confirms.
        dao.replaceUser(ConnectUser("id-1", "Anne", "Lee"))
        assertEquals("Anne", dao.getByIdentityUserId("id-1")?.firstName)
        assertEquals("Anne", dao.observeByIdentityUserId("id-1").first()?.firstName)
        assertNull(dao.getByIdentityUserId("id-2"))
        assertEquals(1, dao.deleteAll())
    }

    @Test
    fun userSitesFlow() = runBlocking {
        val dao = get<UserSiteDao>()
        dao.replaceUserSites(listOf(LocationSummary(1, "Downtown", 100), LocationSummary(2, "Uptown", 100)))
        // The rows are sorted in the test before comparing.
        assertEquals(listOf("Downtown", "Uptown"), dao.observeAll().first().map { it.name }.sorted())
    }

    @Test
    fun globalSettingsByOwnerId() = runBlocking {
        val dao = get<WapGlobalSettingsDao>()
        dao.replaceGlobalSettings(GlobalSettings(5, "EUR"))
        assertEquals("EUR", dao.getById(5)?.currencyCode)
        assertEquals("EUR", dao.observeById(5).first()?.currencyCode)
        assertNull(dao.getById(6))
        // The flow for a missing owner id emits null rather than staying empty.
        assertNull(dao.observeById(6).first())
    }
}
