/*
 * Fetches a site's info, settings and locations by integer id; each call suspends and returns a
 * non-null result.
 */
package app.data.repository

import app.data.model.ReferralTypeItem
import app.data.model.SiteInfo
import app.data.model.SiteSettings

interface SiteRepository {
    suspend fun getSiteInfo(siteId: Int): SiteInfo
    suspend fun getSiteSettings(siteId: Int): SiteSettings
    suspend fun getSiteLocations(siteId: Int): List<ReferralTypeItem>
}
