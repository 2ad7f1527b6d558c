package app.data.repository

/**
 * Selects where repository data is read from.
 */
sealed class DataSource {
    object RemoteOnlySource : DataSource()
    object LocalOnlySource : DataSource()
    open class CacheAwareSource(val skipCaching: Boolean = false) : DataSource()
    /**
     * CacheBypassSource still sets skipCaching to false.
     */
    object CacheBypassSource : CacheAwareSource(skipCaching = false)
}
