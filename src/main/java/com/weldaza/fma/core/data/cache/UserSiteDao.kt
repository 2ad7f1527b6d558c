/*
 * Caches the sites linked to the user in user_site. It exposes the whole table as a Flow and
 * inserts mapped LocationSummary items.
 */
package com.weldaza.fma.core.data.cache

import androidx.room.Dao
import androidx.room.Query
import com.weldaza.fma.core.data.cache.entities.UserSiteEntity
import app.data.model.LocationSummary
import kotlinx.coroutines.flow.Flow
import mapper.toEntity

@Dao
abstract class UserSiteDao : BaseDao<UserSiteEntity>() {

    private val tableName: String = "user_site"

    /**
     * The query has no ORDER BY, so it does not fix the order of the list. Each change to the
     * table emits the full list again.
     */
    @Query("SELECT * FROM user_site")
    abstract fun observeAll(): Flow<List<UserSiteEntity>>

    /**
     * No rows are removed here, so sites that are missing from userSites stay stored.
     */
    suspend fun replaceUserSites(userSites: List<LocationSummary>) {
        insertAll(userSites.map { it.toEntity() })
    }

    companion object

}
