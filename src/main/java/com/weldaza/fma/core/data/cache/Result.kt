/*
 * Models a load that is in progress, done with a value, or failed.
 */
package com.weldaza.fma.core.data.cache

sealed class Result<T> {
    object Loading : Result<Nothing>()
    data class Available<T>(val result: T) : Result<T>()
    object Error : Result<Nothing>()
}
