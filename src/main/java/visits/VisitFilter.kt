package visits

import com.weldaza.fma.feature.profile.domain.VisitEntityDirection

/**
 * Visits within the given number of days from today, in the direction given, sorted ascending or
 * not, of the program types included.
 */
data class VisitFilter(
    val days: Int,
    val page: Int,
    val ascending: Boolean,
    val includeClasses: Boolean,
    val includeAppointments: Boolean,
    val includeEnrollments: Boolean,
    val direction: VisitEntityDirection,
)
