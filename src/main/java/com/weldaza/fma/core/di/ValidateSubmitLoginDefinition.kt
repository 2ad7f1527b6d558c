/*
 * Koin definition that builds ValidateSubmitLogin by resolving the login credentials, the
 * selected-location subscriber id lookup and the submit-login step from the scope.
 */
package com.weldaza.fma.core.di

import com.weldaza.fma.feature.login.domain.interactor.ValidateSubmitLogin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ValidateSubmitLoginDefinition : (Scope, ParametersHolder) -> ValidateSubmitLogin {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ValidateSubmitLogin {
        // Each argument's type is inferred from the named constructor parameter, and the
        // parameters holder is unused, so every input must already be registered.
        return ValidateSubmitLogin(
            loginCredentials = scope.get(),
            getSelectedLocationSubscriberId = scope.get(),
            submitLogin = scope.get()
        )
    }

}
