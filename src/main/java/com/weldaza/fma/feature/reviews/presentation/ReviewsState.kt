/*
 * Defines a closed set of states: four singleton objects without data, and three data classes that
 * each carry a Rating.
 */
package com.weldaza.fma.feature.reviews.presentation

import j1.Rating

sealed class ReviewsState {
    object Loading : ReviewsState()
    object Idle : ReviewsState()
    object Empty : ReviewsState()
    /**
     * Being data classes, two such states with equal ratings compare equal.
     */
    data class ReviewEdit(val rating: Rating) : ReviewsState()
    data class ReviewRefreshed(val rating: Rating) : ReviewsState()
    data class ReportAbuseSuccess(val rating: Rating) : ReviewsState()
    object Dismissed : ReviewsState()
}
