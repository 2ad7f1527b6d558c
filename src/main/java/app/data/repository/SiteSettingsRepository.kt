package app.data.repository

import app.data.model.SiteSettingItem
import kotlinx.coroutines.flow.Flow

/**
 * Site ids are strings here, while SiteRepository takes Int.
 */
interface SiteSettingsRepository {
    /**
     * Get the site settings as a Flow that emits changes
     * @param siteId The ID of the site to get the settings for
     * @param source The source of the data (cache, remote, etc.)
     * @return Flow emitting the site settings
     */
    fun getSiteSettingsFlow(siteId: String, source: DataSource? = null): Flow<List<SiteSettingItem>?>

    /**
     * Unlike the Flow variant, this call requires a source and may return null.
     */
    suspend fun getSiteSettingsSuspend(siteId: String, source: DataSource): List<SiteSettingItem>?
}
