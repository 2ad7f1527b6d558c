/*
 * Fetches a user's enrollment details and the enrollment schedule for a class schedule id at a
 * site.
 */
package app.data.repository

import app.data.model.EnrollmentDetail
import com.mindbodyonline.domain.EnrollmentSchedule

interface EnrollmentRepository {
    suspend fun getEnrollmentInfo(
        classScheduleId: String,
        userId: String,
        siteId: String,
    ): EnrollmentDetail

    /**
     * Entries in the returned list may themselves be null.
     */
    suspend fun getEnrollmentSchedule(
        classScheduleId: String,
        siteId: String,
        source: DataSource? = null,
    ): List<EnrollmentSchedule?>
}
