// Stand-in for the maker's pick-a-spot library: class ids, class locations and spot reservations.
package com.mindbodyonline.pickaspot.domain

data class ClassId(val id: String)

data class Latitude(val value: String)

data class Longitude(val value: String)

data class ClassLocation(val latitude: Latitude, val longitude: Longitude)

data class SpotReservation(private val spot: String, private val status: Status) {
    enum class Status { CONFIRMED, PENDING }

    fun spot() = spot
    fun status() = status
}
