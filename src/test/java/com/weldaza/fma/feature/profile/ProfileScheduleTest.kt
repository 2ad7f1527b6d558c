/*
 * Tests GetProfileScheduleVisits, which builds the profile's schedule list from the user's visits,
 * site reviews and pick-a-spot reservations. Each test seeds backend.visits for user-1, books
 * reservations or swaps in its own GetReservation, selects an identity and takes the first
 * emission of the interactor's flow through schedule. Visit dates are offsets from today, so the
 * split into upcoming and previous holds whatever day the tests run. The assertions cover item
 * order and direction, the lone header, the review state of each site, and when and how
 * reservations are asked for.
 */
package com.weldaza.fma.feature.profile

import app.data.model.Appointment
import app.data.model.ClassSession
import app.data.model.SiteSettings
import app.data.model.Visit
import app.data.model.VisitLocation
import com.mindbodyonline.domain.ProgramType
import com.mindbodyonline.pickaspot.domain.ClassId
import com.mindbodyonline.pickaspot.domain.ClassLocation
import com.mindbodyonline.pickaspot.domain.SpotReservation
import com.mindbodyonline.pickaspot.domain.usecase.GetReservation
import com.weldaza.fma.AppTest
import com.weldaza.fma.feature.profile.domain.VisitEntityDirection.PREVIOUS
import com.weldaza.fma.feature.profile.domain.VisitEntityDirection.UPCOMING
import com.weldaza.fma.feature.profile.domain.interactor.GetProfileScheduleVisits
import com.weldaza.fma.feature.profile.presentation.ProfileScheduleItem
import com.weldaza.fma.feature.profile.presentation.ProfileSiteState
import j1.Rating
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.dsl.module
import java.io.IOException
import java.time.LocalDate

class ProfileScheduleTest : AppTest() {
    /**
     * Read when the test instance is built; every visit date below is an offset from it.
     */
    private val today = LocalDate.now()
    private val here = VisitLocation(45.5, -73.6)

    /**
     * A session makes the visit a CLASS, otherwise an APPOINTMENT. The start is 10:00 on the
     * offset day, and BackendServer filters it on the first ten characters, the date.
     */
    private fun visit(id: Long, daysFromToday: Long, siteId: Long = 5, session: ClassSession? = null, appointment: Appointment? = null) =
        Visit(id, siteId, if (session != null) ProgramType.CLASS else ProgramType.APPOINTMENT, here,
            "${today.plusDays(daysFromToday)}T10:00", appointment, session)

    /**
     * Rewrites subscriber 100's settings before every call, so each call uses the reviewsOn value
     * it is given.
     */
    private fun schedule(reviewsOn: Boolean = true): List<ProfileScheduleItem> = runBlocking {
        backend.siteSettings[100] = SiteSettings(referralEnabled = false, isEnabled = reviewsOn, messengerAiEnabled = false)
        get<GetProfileScheduleVisits>()(Unit).first()
    }

    /**
     * Finds the one Visit item with this id; single fails the test if there is none or more than
     * one.
     */
    private fun List<ProfileScheduleItem>.visit(id: Long) =
        filterIsInstance<ProfileScheduleItem.Visit>().single { it.visit.id() == id }.visit

    @Test
    fun upcomingThenPreviousItemsWithTheirDirections() {
        backend.visits["user-1"] = listOf(visit(1, -2), visit(2, 3), visit(3, -1), visit(4, 1), visit(5, -30), visit(6, 20))
        selectIdentity()
        val items = schedule().map { (it as ProfileScheduleItem.Visit).visit.id() to it.direction }
        // Expected order: upcoming soonest first (days 1 and 3), then previous most recent first
        // (days -1 and -2). The visits at -30 and +20 days are left out, and no Header items
        // appear, since every item is cast to Visit.
        assertEquals(listOf(4L to UPCOMING, 2L to UPCOMING, 3L to PREVIOUS, 1L to PREVIOUS), items)
    }

    @Test
    fun noUpcomingGivesTheLoneHeader() {
        selectIdentity()
        // With no visits at all, the list holds only the upcoming header.
        assertEquals(listOf(ProfileScheduleItem.Header(UPCOMING)), schedule())
    }

    @Test
    fun previousVisitsFoundNotFoundOrUnavailable() {
        // Visit 1 at site 5 is expected to find the user's review, visit 2 at site 6 to find none,
        // and visit 3 at site 0 to be Unavailable.
        backend.visits["user-1"] = listOf(visit(1, -1, siteId = 5), visit(2, -2, siteId = 6), visit(3, -3, siteId = 0))
        backend.reviews["user-1"] = listOf(Rating(5, 4, "Nice"))
        selectIdentity()
        val items = schedule()
        assertEquals(ProfileSiteState.Found(Rating(5, 4, "Nice")), items.visit(1).siteState)
        assertEquals(ProfileSiteState.NotFound, items.visit(2).siteState)
        assertEquals(ProfileSiteState.Unavailable, items.visit(3).siteState)
        // With reviews switched off, every visit is Unavailable.
        assertEquals(listOf(ProfileSiteState.Unavailable), schedule(reviewsOn = false).filterIsInstance<ProfileScheduleItem.Visit>().map { it.visit.siteState }.distinct())
    }

    @Test
    fun confirmedReservationLandsOnItsClassSessionAndAnUnconfirmedOneDoesNot() {
        backend.visits["user-1"] = listOf(visit(1, 1, session = ClassSession(71)), visit(2, -1, session = ClassSession(72)))
        // Reservations are booked for client-1 under string class ids that match the sessions'
        // numeric ids.
        get<GetReservation>().book("client-1", ClassId("71"), SpotReservation("A1", SpotReservation.Status.CONFIRMED))
        get<GetReservation>().book("client-1", ClassId("72"), SpotReservation("B2", SpotReservation.Status.PENDING))
        selectIdentity()
        val items = schedule()
        // Only the CONFIRMED reservation is attached to its session; the PENDING one leaves the
        // reservation null.
        assertEquals("A1", (items.visit(1).kind() as domain.VisitKind.ClassBooking).session()?.reservation?.spot())
        assertNull((items.visit(2).kind() as domain.VisitKind.ClassBooking).session()?.reservation)
    }

    @Test
    fun noSelectedClientMakesNoReservationCall() {
        backend.visits["user-1"] = listOf(visit(1, 1, session = ClassSession(71)))
        val asked = mutableListOf<String>()
        // Replaces GetReservation in Koin with one that records the user id and then throws, to
        // see whether it is called and with which id.
        koin.loadModules(listOf(module {
            single<GetReservation> {
                object : GetReservation() {
                    override suspend fun invoke(userId: String, classes: Map<ClassId, ClassLocation>) = throw IOException("down").also { asked += userId }
                }
            }
        }))
        // With no client id the reservation call is skipped, so the single visit is listed and
        // nothing is recorded.
        selectIdentity(clientId = null)
        assertEquals(1, schedule().size)
        assertEquals(emptyList<String>(), asked)
        // With the default client the call is made with client-1, and its IOException does not
        // remove the visit from the list.
        selectIdentity()
        assertEquals(listOf(1L), schedule().map { (it as ProfileScheduleItem.Visit).visit.id() })
        assertEquals(listOf("client-1"), asked)
    }
}
