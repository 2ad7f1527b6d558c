/*
 * Koin definition that builds a ClearAuthenticationState for a scope, using nothing from the scope
 * or the parameters holder.
 */
package com.weldaza.fma.core.di

import com.weldaza.fma.feature.authentication.domain.interactor.ClearAuthenticationState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClearAuthenticationStateDefinition : (Scope, ParametersHolder) -> ClearAuthenticationState {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ClearAuthenticationState {
        // A fresh instance comes from each invoke, so whether it is shared depends only on how the
        // definition is registered.
        return ClearAuthenticationState()
    }

}
