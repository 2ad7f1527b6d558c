package app.data.repository

/**
 * Selects where repository data is read from.
 */
sealed class DataSource {
    object RemoteOnlySource : DataSource()
    object LocalOnlySource : DataSource()
    open class CacheAwareSource(val skipCaching: Boolean = false) : DataSource()
    /**
     * CacheBypassSource reads the remote like CacheAwareSource but skips caching the answer.
     */
    object CacheBypassSource : CacheAwareSource(skipCaching = true)
}
