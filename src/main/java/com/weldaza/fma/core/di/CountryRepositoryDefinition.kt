/*
 * Koin definition that answers requests for CountryRepository with a WorldRegionsRepositoryImpl
 * whose remote service and both DAOs are resolved from the calling scope.
 */
package com.weldaza.fma.core.di

import app.data.repository.CountryRepository
import com.weldaza.fma.core.data.WorldRegionsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CountryRepositoryDefinition : (Scope, ParametersHolder) -> CountryRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CountryRepository {
        // The interface is bound to this implementation here, and the parameters holder is
        // ignored, so values passed at injection time have no effect.
        return WorldRegionsRepositoryImpl(
            remoteService = scope.get(),
            countriesDao = scope.get(),
            provinceDao = scope.get()
        )
    }

}
