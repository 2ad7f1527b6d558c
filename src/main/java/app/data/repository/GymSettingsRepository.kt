/*
 * Serves gym locations, location lists and owner settings, mostly in pairs of a Flow form and a
 * suspend form that return the same nullable model.
 */
package app.data.repository

import app.data.model.GlobalSettings
import app.data.model.GymLocation
import app.data.model.GymLocationSummary
import app.data.model.OwnerSettings
import app.data.search.LocationSearchParam
import kotlinx.coroutines.flow.Flow

interface GymSettingsRepository {

    fun getLocationList(
        params: LocationSearchParam,
        source: DataSource? = null,
    ): Flow<List<GymLocationSummary>?>

    fun getLocation(gymId: Int, source: DataSource? = null): Flow<GymLocation?>
    /**
     * Global settings are keyed by owner id, not by gym id.
     */
    fun getGlobalSettings(ownerId: Int, source: DataSource? = null): Flow<GlobalSettings?>
    /**
     * Unlike its Flow counterpart, the suspend location lookup requires a DataSource.
     */
    suspend fun getLocationSuspend(gymId: Int, source: DataSource): GymLocation?
    suspend fun getLocationListSuspend(
        params: LocationSearchParam,
        source: DataSource? = null,
    ): List<GymLocationSummary>?

    suspend fun getOwnerSettings(ownerId: Int): OwnerSettings?

    suspend fun getGlobalSettingsSuspend(ownerId: Int, source: DataSource? = null): GlobalSettings?
}
