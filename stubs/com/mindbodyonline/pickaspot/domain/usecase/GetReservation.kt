// Stand-in for the maker's pick-a-spot service: holds the reservations a run or test books per
// user and class, and answers the reservation of each asked class that has one.
package com.mindbodyonline.pickaspot.domain.usecase

import com.mindbodyonline.pickaspot.domain.ClassId
import com.mindbodyonline.pickaspot.domain.ClassLocation
import com.mindbodyonline.pickaspot.domain.SpotReservation
import java.util.concurrent.ConcurrentHashMap

open class GetReservation {
    private val reservations = ConcurrentHashMap<Pair<String, ClassId>, SpotReservation>()

    fun book(userId: String, classId: ClassId, reservation: SpotReservation) {
        reservations[userId to classId] = reservation
    }

    open suspend operator fun invoke(userId: String, classes: Map<ClassId, ClassLocation>): Map<ClassId, SpotReservation> =
        classes.keys.mapNotNull { classId -> reservations[userId to classId]?.let { classId to it } }.toMap()
}
