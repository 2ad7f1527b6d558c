/*
 * Serves countries and provinces through DataSource.read, with Room DAOs as the local copy and the
 * remote service as the source. A cache-aware read replaces the stored rows with the remote reply.
 * If the remote fails, the stored rows, sorted by name, are returned instead. The observe methods
 * wrap the suspend getters in one-shot flows.
 */
package com.weldaza.fma.core.data

import app.data.model.Country
import app.data.model.Province
import app.data.repository.CountryRepository
import app.data.repository.DataSource
import app.data.search.CountrySearchParam
import app.data.search.ProvinceSearchParam
import com.weldaza.fma.core.data.cache.CountryDao
import com.weldaza.fma.core.data.cache.ProvinceDao
import com.weldaza.fma.core.data.remote.RemoteService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import locationmapper.toDomain
import locationmapper.toEntity

class WorldRegionsRepositoryImpl(
    private val remoteService: RemoteService,
    private val countriesDao: CountryDao,
    private val provinceDao: ProvinceDao,
) : CountryRepository {
    /**
     * The sort order passed to the DAOs: the name column, ascending (true).
     */
    private val byName = listOf("name" to true)

    override fun observeCountries(param: CountrySearchParam, source: DataSource): Flow<List<Country>?> =
        flow { emit(getCountriesSuspend(param, source)) }

    /**
     * A null source acts as a cache-aware read that stores its result. The local list is never
     * null, so a failed remote read with an empty table returns an empty list rather than
     * rethrowing.
     */
    override suspend fun getCountriesSuspend(param: CountrySearchParam, source: DataSource?): List<Country>? =
        source.read(
            local = { countriesDao.getAllOrdered(byName).map { it.toDomain() } },
            remote = { remoteService.getCountries() },
            store = { countriesDao.replaceCountries(it) },
        )

    override fun observeProvinces(param: ProvinceSearchParam, source: DataSource): Flow<List<Province>> =
        flow { emit(getProvincesSuspend(param, source)) }

    /**
     * Local rows are looked up by the country as an entity, and the remote by its code.
     */
    override suspend fun getProvincesSuspend(param: ProvinceSearchParam, source: DataSource?): List<Province> =
        source.read(
            local = { provinceDao.getByCountry(param.country.toEntity(), byName).map { it.toDomain() } },
            remote = { remoteService.getProvinces(param.country.code) },
            store = { provinceDao.replaceProvinces(it) },
        )
}
