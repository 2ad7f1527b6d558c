/*
 * Caches countries in the country table and reads them back, once or as a Flow, in an order the
 * caller chooses. Both reads build the SQL at run time by appending the clause from orderByClause,
 * then hand it to Room through RawSqlQuery.
 */
package com.weldaza.fma.core.data.cache

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import com.weldaza.fma.core.data.cache.entities.CountryEntity
import app.data.model.Country
import kotlinx.coroutines.flow.Flow
import locationmapper.toEntity

@Dao
abstract class CountryDao : BaseDao<CountryEntity>() {

    private val tableName: String = "country"

    /**
     * Listing CountryEntity in observedEntities tells Room to re-run the query and emit a new list
     * whenever the country table changes.
     */
    @RawQuery(observedEntities = [CountryEntity::class])
    protected abstract fun rawObserve(sql: RawSqlQuery): Flow<List<CountryEntity>>

    @RawQuery(observedEntities = [CountryEntity::class])
    protected abstract suspend fun rawGet(sql: RawSqlQuery): List<CountryEntity>

    fun observeAllOrdered(orderBy: List<Pair<String, Boolean>>): Flow<List<CountryEntity>> =
        rawObserve(RawSqlQuery("SELECT * FROM country ${orderByClause(orderBy)}"))

    suspend fun getAllOrdered(orderBy: List<Pair<String, Boolean>>): List<CountryEntity> =
        rawGet(RawSqlQuery("SELECT * FROM country ${orderByClause(orderBy)}"))

    /**
     * This method only inserts rows. Clearing old countries takes a separate deleteAll call, which
     * returns the number of rows removed.
     */
    suspend fun replaceCountries(countries: List<Country>) {
        insertAll(countries.map { it.toEntity() })
    }

    @Query("DELETE FROM country")
    abstract suspend fun deleteAll(): Int

    companion object

}
