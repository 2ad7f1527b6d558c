/*
 * Gives countries and provinces for search parameters, each both as an observable Flow and as a
 * one-shot suspend call.
 */
package app.data.repository

import app.data.model.Country
import app.data.model.Province
import app.data.search.CountrySearchParam
import app.data.search.ProvinceSearchParam
import kotlinx.coroutines.flow.Flow

interface CountryRepository {

    fun observeCountries(
        param: CountrySearchParam,
        source: DataSource,
    ): Flow<List<Country>?>

    /**
     * The suspend forms let the DataSource default to null, whereas the Flow forms require one.
     */
    suspend fun getCountriesSuspend(
        param: CountrySearchParam,
        source: DataSource? = null,
    ): List<Country>?

    fun observeProvinces(
        param: ProvinceSearchParam,
        source: DataSource,
    ): Flow<List<Province>>

    suspend fun getProvincesSuspend(
        param: ProvinceSearchParam,
        source: DataSource? = null,
    ): List<Province>
}
