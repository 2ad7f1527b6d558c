package app.data.repository

/**
 * Domain abstraction that provides information about a domain statuses.
 */
interface SyncStatusProvider {

    /**
     * Tells callers whether a sync should run before the data is used.
     */
    suspend fun isSyncRequired(): Boolean
}
