/*
 * A visit is either a Site with a nullable appointment or a ClassBooking with a nullable session.
 */
package domain

import app.data.model.Appointment
import app.data.model.ClassSession

sealed class VisitKind {
    class Site(private val appointment: Appointment?) : VisitKind() {
        fun appointment() = appointment
    }

    class ClassBooking(private val session: ClassSession?) : VisitKind() {
        fun session() = session
    }
}
