/*
 * Koin definition that answers requests for VerificationRepository with a
 * UserGatewayRepositoryImpl built from a scope-resolved remote service and Gson instance.
 */
package com.weldaza.fma.core.di

import app.data.repository.VerificationRepository
import com.weldaza.fma.core.data.UserGatewayRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerificationRepositoryDefinition : (Scope, ParametersHolder) -> VerificationRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): VerificationRepository {
        // Gson must be registered in the scope as well, alongside the remote service, or building
        // this repository fails.
        return UserGatewayRepositoryImpl(
            remoteService = scope.get(),
            gson = scope.get()
        )
    }

}
