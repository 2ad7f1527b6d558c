package app.data.repository

import app.data.model.LocationSummary
import kotlinx.coroutines.flow.Flow

/**
 * Location catalog for the active site.
 */
interface SiteLocationRepository {
    /**
     * Emits null when no locations are available.
     */
    fun observeSiteLocations(
        source: DataSource,
    ): Flow<List<LocationSummary>?>
}
