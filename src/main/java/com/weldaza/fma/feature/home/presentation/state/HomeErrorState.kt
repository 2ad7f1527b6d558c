/*
 * Wraps the error with which a home screen load failed.
 */
package com.weldaza.fma.feature.home.presentation.state

data class HomeErrorState(val error: Throwable)
