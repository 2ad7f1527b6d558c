/*
 * Koin definition that assembles RequestVerificationEmailSent from a verification repository and a
 * selected-location lookup, both resolved from the calling scope.
 */
package com.weldaza.fma.core.di

import com.weldaza.fma.feature.login.domain.interactor.RequestVerificationEmailSent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestVerificationEmailSentDefinition : (Scope, ParametersHolder) -> RequestVerificationEmailSent {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestVerificationEmailSent {
        // Both collaborators must be resolvable from this scope or its linked scopes, otherwise
        // Koin fails to create the interactor here.
        return RequestVerificationEmailSent(
            verificationRepository = scope.get(),
            getSelectedLocation = scope.get()
        )
    }

}
