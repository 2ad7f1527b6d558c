/*
 * Passes site lookups straight to the remote service with no caching, so every call makes a
 * request and remote errors reach the caller.
 */
package com.weldaza.fma.core.data

import app.data.model.ReferralTypeItem
import app.data.model.SiteInfo
import app.data.model.SiteSettings
import app.data.repository.SiteRepository
import com.weldaza.fma.core.data.remote.RemoteService

class SiteRepositoryImpl(private val remoteService: RemoteService) : SiteRepository {
    override suspend fun getSiteInfo(siteId: Int): SiteInfo = remoteService.getSiteInfo(siteId)

    override suspend fun getSiteSettings(siteId: Int): SiteSettings = remoteService.getSiteSettings(siteId)

    /**
     * The site's locations arrive as ReferralTypeItem id and name pairs.
     */
    override suspend fun getSiteLocations(siteId: Int): List<ReferralTypeItem> = remoteService.getSiteLocations(siteId)
}
