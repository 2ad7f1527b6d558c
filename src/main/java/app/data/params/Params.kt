package app.data.params

import com.mindbodyonline.domain.ProgramType

class ConnectUserUpdateParams
/**
 * Posted as the JSON body of the verification call.
 */
data class VerificationParams(val email: String, val siteId: Long)

/**
 * Visits of one identity user from startDate (inclusive) to endDate (exclusive), ISO dates, of the
 * given program types, sorted by start time.
 */
data class VisitRequest(
    val userId: String,
    val startDate: String,
    val endDate: String,
    val ascending: Boolean,
    val programTypes: List<ProgramType>,
)
