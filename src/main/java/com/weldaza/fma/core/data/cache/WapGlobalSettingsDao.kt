/*
 * Caches global settings in wap_global_settings and reads one row by its integer id. The read can
 * run once or as a Flow that emits again whenever the table changes.
 */
package com.weldaza.fma.core.data.cache

import androidx.room.Dao
import androidx.room.Query
import com.weldaza.fma.core.data.cache.entities.WapGlobalSettingsEntity
import app.data.model.GlobalSettings
import kotlinx.coroutines.flow.Flow
import mapper.toEntity

@Dao
abstract class WapGlobalSettingsDao : BaseDao<WapGlobalSettingsEntity>() {

    private val tableName: String = "wap_global_settings"

    /**
     * ownerId is compared with the id column, and the method returns null when no row has that id.
     */
    @Query("SELECT * FROM wap_global_settings where id = :ownerId")
    abstract suspend fun getById(ownerId: Int): WapGlobalSettingsEntity?

    @Query("SELECT * FROM wap_global_settings where id = :ownerId")
    abstract fun observeById(ownerId: Int): Flow<WapGlobalSettingsEntity?>

    /**
     * No id is passed here, so the stored row's key is whatever toEntity puts in the entity.
     */
    suspend fun replaceGlobalSettings(globalSettings: GlobalSettings) {
        insert(globalSettings.toEntity())
    }

    companion object

}
