/*
 * Builds a visit request from a VisitFilter and the selected identity, then streams the
 * repository's results as plain visit lists. The date window is computed from today at collection
 * time, and the program types come from the filter's include flags. A failed result is rethrown to
 * the collector.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.data.model.ApiResult
import app.data.model.Visit
import app.data.params.VisitRequest
import app.data.repository.UserIdentityRepository
import com.weldaza.fma.feature.location.domain.interactor.currentIdentity
import app.data.repository.UserVisitRepository
import com.mindbodyonline.domain.ProgramType
import com.weldaza.fma.feature.profile.domain.VisitEntityDirection
import domain.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import visits.VisitFilter
import java.time.LocalDate

/**
 * The current identity user's visits in the filter's window: the next days from today for upcoming
 * visits, the past days before today for previous ones.
 */
abstract class GetVisits(
    private val userVisitRepository: UserVisitRepository,
    private val userIdentityRepository: UserIdentityRepository,
) : FlowUseCase<VisitFilter, List<Visit>> {

    override fun invoke(params: VisitFilter): Flow<List<Visit>> = flow {
        val userId = userIdentityRepository.currentIdentity().identityUserId
        // Taken in the system default zone each time the flow is collected.
        val today = LocalDate.now()
        val (start, end) = when (params.direction) {
            // With days = 7, upcoming spans today through seven days ahead and previous spans
            // seven days back through today. Both ends are sent as ISO yyyy-MM-dd strings.
            VisitEntityDirection.UPCOMING -> today to today.plusDays(params.days.toLong())
            VisitEntityDirection.PREVIOUS -> today.minusDays(params.days.toLong()) to today
        }
        // Kept in class, appointment, enrollment order. With all three flags off, the list is
        // empty.
        val programTypes = listOfNotNull(
            ProgramType.CLASS.takeIf { params.includeClasses },
            ProgramType.APPOINTMENT.takeIf { params.includeAppointments },
            ProgramType.ENROLLMENT.takeIf { params.includeEnrollments },
        )
        val request = VisitRequest(userId.id, start.toString(), end.toString(), params.ascending, programTypes)
        // A Failure throws its error out of the flow and ends collection. Each Success emits its
        // visit list.
        emitAll(userVisitRepository.getUserVisits(request).map { result ->
            when (result) {
                is ApiResult.Success -> result.value.visits
                is ApiResult.Failure -> throw result.error
            }
        })
    }
}

class GetUpcomingVisits(userVisitRepository: UserVisitRepository, userIdentityRepository: UserIdentityRepository) :
    GetVisits(userVisitRepository, userIdentityRepository)

class GetPreviousVisits(userVisitRepository: UserVisitRepository, userIdentityRepository: UserIdentityRepository) :
    GetVisits(userVisitRepository, userIdentityRepository)
