package app.data.repository

import app.data.model.ClassDetail
import app.data.model.ClassSummary
import com.weldaza.fma.core.domain.ClassPaymentStatusType
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing a catalog of classes, their details, and calendar operations.
 */
interface ClassRepository {
    /**
     * Fetches all classes for the current site.
     */
    suspend fun getClassCatalog(): List<ClassSummary>
    /**
     * Returns an Int result for the removal of the given classes.
     */
    suspend fun removeClassesFromCalendar(
        classes: List<ClassDetail>,
        userFirstName: String? = null,
    ): Int

    /**
     * Single-shot variant of fetchClassDetails; returns null when not found.
     */
    suspend fun fetchClassDetailsSuspend(
        classId: Long,
        subscriberId: Long,
        source: DataSource? = null
    ): ClassDetail?

    fun fetchClassDetails(
        classId: Long,
        subscriberId: Long,
        source: DataSource? = null
    ): Flow<ClassDetail>

    /**
     * Returns a list of Long ids for the classes added to the given calendar.
     */
    suspend fun addClassesToCalendar(
        calendarId: Long,
        classes: List<ClassDetail>,
        userFirstName: String
    ): List<Long>

    /**
     * Takes event ids such as those from addClassesToCalendar.
     */
    suspend fun scheduleClassReminders(
        reminderTimeInMinutes: Int,
        calendarEventIds: List<Long>
    ): List<Long>

    /**
     * Observe payment status for a class.
     */
    fun fetchClassPaymentStatus(
        classId: Long,
        subscriberId: Long,
        source: DataSource? = null,
    ): Flow<ClassPaymentStatusType?>
}
