/*
 * Caches provinces in the province table and reads those of one country in an order the caller
 * chooses. Each read puts one ? placeholder in front of the clause from orderByClause and binds
 * the country's id to it through RawSqlQuery. Only the id field of the CountryEntity is used.
 */
package com.weldaza.fma.core.data.cache

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import com.weldaza.fma.core.data.cache.entities.CountryEntity
import com.weldaza.fma.core.data.cache.entities.ProvinceEntity
import app.data.model.Province
import kotlinx.coroutines.flow.Flow
import locationmapper.toEntity

@Dao
abstract class ProvinceDao : BaseDao<ProvinceEntity>() {

    private val tableName: String = "province"

    /**
     * Room re-runs this query and emits a new list whenever the province table changes, because
     * ProvinceEntity is listed in observedEntities.
     */
    @RawQuery(observedEntities = [ProvinceEntity::class])
    protected abstract fun rawObserve(sql: RawSqlQuery): Flow<List<ProvinceEntity>>

    @RawQuery(observedEntities = [ProvinceEntity::class])
    protected abstract suspend fun rawGet(sql: RawSqlQuery): List<ProvinceEntity>

    /** Observe provinces of the given country, sorted by orderBy */
    fun observeByCountry(
        country: CountryEntity,
        orderBy: List<Pair<String, Boolean>>
    ): Flow<List<ProvinceEntity>> =
        rawObserve(RawSqlQuery("SELECT * FROM province WHERE countryId = ? ${orderByClause(orderBy)}", arrayOf(country.id)))

    /** Suspend version of observeByCountry */
    suspend fun getByCountry(
        country: CountryEntity,
        orderBy: List<Pair<String, Boolean>>
    ): List<ProvinceEntity> =
        rawGet(RawSqlQuery("SELECT * FROM province WHERE countryId = ? ${orderByClause(orderBy)}", arrayOf(country.id)))

    /**
     * Each Province is mapped with toEntity and the whole list goes to the inherited insertAll. No
     * rows are deleted here, so provinces that are no longer present stay until deleteAll is
     * called.
     */
    suspend fun replaceProvinces(provinces: List<Province>) {
        insertAll(provinces.map { it.toEntity() })
    }

    /**
     * Returns the number of rows removed, which is 0 when the table is already empty.
     */
    @Query("DELETE FROM province")
    abstract suspend fun deleteAll(): Int

    companion object

}
