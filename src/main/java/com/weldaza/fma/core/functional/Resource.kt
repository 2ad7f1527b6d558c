/*
 * Screen load state: loading, a value, or the error that occurred.
 */
package com.weldaza.fma.core.functional

sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<T>(val value: T) : Resource<T>()
    data class Error(val error: Throwable) : Resource<Nothing>()
}
