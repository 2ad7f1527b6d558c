/*
 * Fetches nullable subscriber info for a site given as a string.
 */
package app.data.repository

import app.data.model.SubscriberInfo

interface SubscriberInfoRepository {
    suspend fun getSubscriberInfo(
        siteId: String,
        source: DataSource? = null
    ): SubscriberInfo?
}
