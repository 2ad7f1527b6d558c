package app.data.repository

import app.data.model.GenderItem
import app.data.search.ListingSearchParam

/**
 * Repository for fetching available listings (e.g., gender list).
 */
interface ListingRepository {
    /**
     * Fetches listings using the provided [param].
     */
    suspend fun getListings(
        param: ListingSearchParam,
        source: DataSource,
    ): List<GenderItem>
}
