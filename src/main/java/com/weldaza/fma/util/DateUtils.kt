/*
 * Moves a date back to the Monday of its Monday-to-Sunday week.
 */
package com.weldaza.fma.util

import java.time.DayOfWeek
import java.time.LocalDate

object DateUtils {
    fun firstDayOfWeek(date: LocalDate): LocalDate = date.with(DayOfWeek.MONDAY)
}
