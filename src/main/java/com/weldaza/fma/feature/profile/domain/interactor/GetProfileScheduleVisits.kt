/*
 * Builds the profile schedule as a flow of list items from previous visits, reviewed sites and
 * upcoming visits. Previous visits are first paired with the reviewed sites to set each visit's
 * site state, and the result is then combined with upcoming visits. When a subscriber client id is
 * available, confirmed spot reservations for class bookings are looked up and attached to their
 * sessions. Because combine is used, nothing emits until every source has emitted, and any later
 * emission rebuilds the whole list from the latest values.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import androidx.compose.runtime.internal.StabilityInferred
import com.weldaza.fma.feature.familyaccounts.domain.GetSelectedSubscriberClientId
import com.weldaza.fma.feature.profile.domain.VisitEntityDirection
import com.weldaza.fma.feature.profile.presentation.ProfileScheduleItem
import com.weldaza.fma.feature.profile.presentation.ProfileSiteState
import com.mindbodyonline.domain.ProgramType
import com.mindbodyonline.pickaspot.domain.ClassId
import com.mindbodyonline.pickaspot.domain.ClassLocation
import com.mindbodyonline.pickaspot.domain.Latitude
import com.mindbodyonline.pickaspot.domain.Longitude
import com.mindbodyonline.pickaspot.domain.SpotReservation
import com.mindbodyonline.pickaspot.domain.usecase.GetReservation
import domain.FlowUseCase
import domain.VisitKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import mapper.toUserId
import visits.VisitFilter

@StabilityInferred(parameters = 0)
class GetProfileScheduleVisits(
    private val getGymSettings: GetGymSettings,
    private val getUpcomingVisits: GetUpcomingVisits,
    private val getPreviousVisits: GetPreviousVisits,
    private val getSelectedSubscriberClientId: GetSelectedSubscriberClientId,
    private val getReservation: GetReservation,
    private val getReviews: GetReviews,
) : FlowUseCase<Unit, List<ProfileScheduleItem>> {

    companion object {
        /**
         * Differs from previousFilter only in its first boolean, true here, and in its direction.
         */
        private val upcomingFilter = VisitFilter(
            7,
            1,
            true,
            true,
            true,
            true,
            VisitEntityDirection.UPCOMING,
        )

        private val previousFilter = VisitFilter(
            7,
            1,
            false,
            true,
            true,
            true,
            VisitEntityDirection.PREVIOUS,
        )
    }

    override fun invoke(params: Unit): Flow<List<ProfileScheduleItem>> {
        return combine(
            combine(getPreviousVisits(previousFilter), getReviews()) { previousVisits, sites ->
                previousVisits.forEach { visit ->
                    val siteId = ((visit.kind() as? VisitKind.Site)?.appointment()?.id()) ?: visit.siteId()
                    val gymSettings = getGymSettings()
                    // A visit without an id, or a gym with the feature turned off, cannot be matched
                    if (!gymSettings.isEnabled || siteId == 0L) {
                        visit.setSiteState(ProfileSiteState.Unavailable)
                    } else {
                        // If several reviewed sites share an id, the first one is used.
                        val site = sites.firstOrNull { it.id() == siteId }
                        if (site != null) {
                            visit.setSiteState(ProfileSiteState.Found(site))
                        } else {
                            visit.setSiteState(ProfileSiteState.NotFound)
                        }
                    }
                }
                // The same visit objects, with site states set on them, are passed on to the outer
                // combine.
                previousVisits
            },
            getUpcomingVisits(upcomingFilter),
        ) { previousVisits, upcomingVisits ->
            val clientId = getSelectedSubscriberClientId()
            // Without a selected client id, no reservation lookup is made and the visits pass
            // through unchanged.
            if (clientId != null) {
                val classVisits =
                    (upcomingVisits + previousVisits).filter { it.programType() == ProgramType.CLASS }
                val classSessionMap =
                    classVisits
                        .mapNotNull { (it.kind() as? VisitKind.ClassBooking)?.session()?.let { session -> session to it.location() } }
                        .associateBy { (session, _) -> ClassId(session.id().toString()) }
                if (classSessionMap.isNotEmpty()) {
                    // Spot reservations are optional; on failure the visits are shown without them
                    try {
                        // Coordinates are passed as strings; a returned entry is used only when
                        // CONFIRMED and its key matches a session here, which then receives it
                        // through setReservation.
                        getReservation(clientId.toUserId(), classSessionMap.mapValues { (_, sessionSiteLocation) ->
                            sessionSiteLocation.second.let {
                                ClassLocation(
                                    Latitude(it.latitude().toString()),
                                    Longitude(it.longitude().toString()),
                                )
                            }
                        })
                    } catch (e: Exception) {
                        emptyMap()
                    }.filterValues { it.status() == SpotReservation.Status.CONFIRMED }.forEach { reservation ->
                        classSessionMap[reservation.key]?.first?.setReservation(reservation.value)
                    }
                }
            }
            val scheduleItems = mutableListOf<ProfileScheduleItem>()
            // An empty upcoming section becomes one header, and previous visits get no header, so
            // with no visits at all the list holds only that header.
            if (upcomingVisits.isEmpty()) {
                scheduleItems.add(ProfileScheduleItem.Header(VisitEntityDirection.UPCOMING))
            } else {
                scheduleItems.addAll(upcomingVisits.map { visit ->
                    ProfileScheduleItem.Visit(
                        visit,
                        direction = VisitEntityDirection.UPCOMING,
                    )
                })
            }
            scheduleItems.addAll(previousVisits.map { visit ->
                ProfileScheduleItem.Visit(
                    visit,
                    direction = VisitEntityDirection.PREVIOUS,
                )
            })
            scheduleItems
        }
    }
}
