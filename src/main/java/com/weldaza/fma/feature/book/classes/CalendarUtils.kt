package com.weldaza.fma.feature.book.classes

import com.weldaza.fma.util.DateUtils
import app.data.model.ClassDetail
import java.time.LocalDate

/**
 * Adds an empty list for every missing day from startDate through endDate inclusive; a startDate
 * after endDate fills nothing.
 */
internal fun<T> MutableMap<LocalDate, List<T>>.fillEmptyDays(startDate: LocalDate, endDate: LocalDate) {
    // With the start after the end nothing is added.
    if (startDate > endDate) return
    var date = startDate
    while (true) {
        // Days already present keep their lists.
        if (!containsKey(date)) {
            put(date, emptyList())
        }
        date = date.plusDays(1)
        // For 1st through 3rd with only the 2nd present, the 1st and 3rd get empty lists.
        if (date > endDate) {
            break
        }
    }
}

internal fun Map<LocalDate, List<Any>>.weekDayFlags(date: LocalDate): List<Boolean> {
    // flags[i] is the day firstDayOfWeek(date) plus i days.
    val monday = DateUtils.firstDayOfWeek(date)
    // Seven flags, Monday first; each day uses the current list size as its offset from Monday.
    return (1..7).fold(mutableListOf<Boolean>()) { acc, _ ->
        val day = monday.plusDays(acc.size.toLong())
        // Missing and empty days both give false.
        acc.add(!this[day].isNullOrEmpty())
        acc
    }
}

/**
 * Both flags must be false.
 */
internal fun ClassDetail.isAvailable() = !isCanceled && !isStaffSubstitute
