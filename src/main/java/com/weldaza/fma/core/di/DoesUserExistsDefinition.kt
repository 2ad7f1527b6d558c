/*
 * Koin definition that builds DoesUserExists, resolving its user-exists service from the scope and
 * ignoring any injection parameters.
 */
package com.weldaza.fma.core.di

import com.weldaza.fma.feature.authentication.domain.interactor.DoesUserExists
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoesUserExistsDefinition : (Scope, ParametersHolder) -> DoesUserExists {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DoesUserExists {
        // scope.get() infers the wanted type from the constructor parameter, so that service must
        // be registered or resolution fails.
        return DoesUserExists(
            userExistsService = scope.get()
        )
    }

}
