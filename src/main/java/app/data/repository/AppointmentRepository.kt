/*
 * Declares the appointment data contract: reading a visit and whether it is booked, counting a
 * staff member's sessions of a type, creating a booking, and finding open times or slots. Every
 * call suspends, and ids are passed as plain strings except where the typed Location and
 * SessionType models are taken.
 */
package app.data.repository

import app.data.availability.AvailabilitySearchResult
import app.data.model.AppointmentBooking
import app.data.model.Visit
import com.weldaza.fma.model.Location
import com.weldaza.fma.model.SessionType
import com.weldaza.fma.model.Time
import java.util.Date

interface AppointmentRepository {
    suspend fun getVisit(
        siteId: String,
        visitId: String,
        userId: String
    ): Visit

    suspend fun isVisitBooked(
        siteId: String,
        visitId: String,
        userId: String
    ): Boolean

    suspend fun countStaffSessions(
        sessionTypeId: String,
        staffId: String,
        siteId: String
    ): Int

    suspend fun createVisit(
        sessionTypeId: String,
        staffId: String,
        startTime: Date,
        endTime: Date,
        notes: String,
        userId: String,
        locationId: String,
        siteId: String
    ): AppointmentBooking

    suspend fun getAvailableTimes(
        sessionTypeId: String,
        fromDate: Date,
        toDate: Date
    ): List<Time>

    /**
     * Start and end are strings here, unlike the Date bounds of getAvailableTimes, and staffId
     * takes several staff ids as Long values.
     */
    suspend fun findAvailableSlots(
        siteId: String,
        location: Location,
        sessionType: SessionType,
        startDateTime: String,
        endDateTime: String,
        staffId: Array<Long>
    ): AvailabilitySearchResult
}
