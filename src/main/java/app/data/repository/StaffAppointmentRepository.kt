/*
 * Reads a staff schedule, appointment slots and paged appointments for a site.
 */
package app.data.repository

import app.data.model.StaffSchedule
import app.data.paging.PagedResult

interface StaffAppointmentRepository {

    suspend fun getStaffSchedule(
        staffId: Long,
        siteId: String,
        source: DataSource,
    ): StaffSchedule

    /**
     * Takes the site id as a Long; the other calls take it as a String.
     */
    suspend fun getAppointmentSlots(
        siteId: Long,
        locationId: Long,
        appointmentTypeId: Int
    ): PagedResult

    suspend fun getPagedAppointments(siteId: String, pageSize: Int): PagedResult
}
