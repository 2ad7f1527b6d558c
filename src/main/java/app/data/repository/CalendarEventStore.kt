package app.data.repository

/**
 * Abstraction for storing and retrieving calendar event ids.
 */
interface CalendarEventStore {
    /**
     * Use this for bulk deletion and deleteCalendarEvent for a single id.
     */
    suspend fun deleteCalendarEvents(ids: List<Long>)
    suspend fun getCalendarEventIds(): List<Long>
    suspend fun deleteCalendarEvent(id: Long)
}
