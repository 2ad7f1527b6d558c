package com.weldaza.fma.core.data

import app.data.repository.DataSource
import kotlinx.coroutines.CancellationException

/**
 * Reads as the source says: the local copy, the remote, or (null too) the remote stored locally
 * unless caching is skipped, with the local copy when the remote fails and one is held.
 */
internal suspend fun <T> DataSource?.read(
    local: suspend () -> T,
    remote: suspend () -> T,
    store: suspend (T) -> Unit,
): T =
    when (val source = this ?: DataSource.CacheAwareSource()) {
        // Neither local-only nor remote-only reads store anything or fall back.
        DataSource.LocalOnlySource -> local()
        DataSource.RemoteOnlySource -> remote()
        is DataSource.CacheAwareSource ->
            try {
                // When caching is skipped, the remote answer is returned but not stored.
                remote().also { if (!source.skipCaching) store(it) }
            } catch (e: CancellationException) {
                // A cancellation is rethrown so it is never answered from the local copy.
                throw e
            } catch (e: Exception) {
                // Only a null local result rethrows the remote's error; an empty list is returned
                // as held.
                local() ?: throw e
            }
    }
