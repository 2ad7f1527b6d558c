/*
 * A visit with its coordinates, the appointment or class session it belongs to, and state attached
 * after loading. siteState and a session's reservation can be read by anyone but written only
 * through their setters. Both are marked @Transient, so serializers that honour the JVM transient
 * flag, such as Gson, skip them.
 */
package app.data.model

import com.mindbodyonline.domain.ProgramType
import com.mindbodyonline.pickaspot.domain.SpotReservation
import com.weldaza.fma.feature.profile.presentation.ProfileSiteState
import domain.VisitKind

/**
 * A visit of the user: a class session or a site appointment, starting at startDateTime
 * (ISO local date-time).
 */
class Visit(
    private val id: Long,
    private val siteId: Long,
    private val programType: ProgramType,
    private val location: VisitLocation,
    val startDateTime: String,
    private val appointment: Appointment? = null,
    private val session: ClassSession? = null,
) {
    @Transient
    var siteState: ProfileSiteState? = null
        private set

    fun id() = id
    fun siteId() = siteId
    fun programType() = programType
    fun location() = location
    /**
     * A session takes precedence. With both set, the visit is a class booking; with neither, it is
     * a site visit with a null appointment.
     */
    fun kind(): VisitKind = if (session != null) VisitKind.ClassBooking(session) else VisitKind.Site(appointment)

    fun setSiteState(state: ProfileSiteState) {
        siteState = state
    }
}

data class VisitLocation(private val latitude: Double, private val longitude: Double) {
    fun latitude() = latitude
    fun longitude() = longitude
}

data class Appointment(private val id: Long) {
    fun id() = id
}

class ClassSession(private val id: Long) {
    /**
     * Starts null and stays null until setReservation is called.
     */
    @Transient
    var reservation: SpotReservation? = null
        private set

    fun id() = id

    fun setReservation(reservation: SpotReservation) {
        this.reservation = reservation
    }
}
