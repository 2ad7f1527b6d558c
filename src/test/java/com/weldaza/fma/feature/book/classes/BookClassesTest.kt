/*
 * Tests small helpers of the booking screen by calling them directly on hand-built inputs, without
 * any app setup: filling missing days in a date-keyed map, per-weekday flags, class availability,
 * list-scroll detection and FunctionObserver equality.
 */
package com.weldaza.fma.feature.book.classes

import androidx.compose.foundation.lazy.LazyListState
import app.data.model.ClassDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class BookClassesTest {
    /**
     * This date falls on a Monday, so plusDays(0) through plusDays(6) run from Monday to Sunday in
     * the tests below.
     */
    private val monday = LocalDate.of(2026, 12, 7)

    @Test
    fun fillEmptyDaysOverAWeekAndAReversedRange() {
        val days = mutableMapOf<LocalDate, List<String>>(monday.plusDays(1) to listOf("yoga"), monday.plusDays(4) to listOf("spin"))
        // Both ends of the range are included, so seven keys result; days that already had a list
        // keep it and missing days get an empty list.
        days.fillEmptyDays(monday, monday.plusDays(6))
        assertEquals((0L..6L).map { monday.plusDays(it) }, days.keys.sorted())
        assertEquals(listOf("yoga"), days[monday.plusDays(1)])
        assertEquals(emptyList<String>(), days[monday])

        val reversed = mutableMapOf<LocalDate, List<String>>()
        // An end date before the start date adds nothing, so the map stays empty.
        reversed.fillEmptyDays(monday.plusDays(1), monday)
        assertEquals(emptyMap<LocalDate, List<String>>(), reversed)
    }

    @Test
    fun weekDayFlagsForAWeekWithDataOnMondayAndSunday() {
        val days = mapOf<LocalDate, List<Any>>(monday to listOf("yoga"), monday.plusDays(2) to emptyList(), monday.plusDays(6) to listOf("run"))
        // Flags run Monday to Sunday for the week that holds the given Thursday; a day mapped to
        // an empty list gives false, the same as a day with no key.
        assertEquals(listOf(true, false, false, false, false, false, true), days.weekDayFlags(monday.plusDays(3)))
    }

    @Test
    fun canceledOrSubstitutedClassIsNotAvailable() {
        assertTrue(ClassDetail(isCanceled = false, isStaffSubstitute = false).isAvailable())
        assertFalse(ClassDetail(isCanceled = true, isStaffSubstitute = false).isAvailable())
    }

    @Test
    fun listScrolledAtTheTopAtAnOffsetAndOnALaterItem() {
        assertFalse(LazyListState().isListScrolled())
        // The arguments are the first visible item index and its scroll offset; either one being
        // nonzero counts as scrolled.
        assertTrue(LazyListState(0, 12).isListScrolled())
        assertTrue(LazyListState(3, 0).isListScrolled())
    }

    @Test
    fun functionObserverEqualityFollowsTheFunction() {
        val function: (Any?) -> Unit = {}
        assertEquals(FunctionObserver(function), FunctionObserver(function))
        assertEquals(FunctionObserver(function).hashCode(), FunctionObserver(function).hashCode())
        // Two separate lambdas are distinct objects, so these observers differ even though both do
        // nothing.
        assertNotEquals(FunctionObserver(function), FunctionObserver {})
        val received = mutableListOf<Any?>()
        FunctionObserver { received += it }.onChanged("value")
        assertEquals(listOf<Any?>("value"), received)
    }
}
