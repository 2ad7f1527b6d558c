package app.data.repository

/**
 * Simple contract for observing network connectivity.
 * Implementations may use platform APIs (e.g., Android connectivity).
 */
interface ConnectivityMonitor {
    /**
     * A synchronous check of the current state, not a stream.
     */
    fun isConnected(): Boolean
}
