/*
 * Koin module for sign-in. One SignInService and one LoginCredentials are shared, while login
 * submission and the other authentication helpers are built anew per request from named
 * definitions.
 */
package com.weldaza.fma.core.di

import com.weldaza.fma.feature.login.domain.interactor.LoginCredentials
import com.weldaza.fma.feature.login.domain.interactor.SubmitLogin
import org.koin.dsl.module
import signin.SignInService

val authenticationModule = module {
    single { SignInService() }
    // Single, so ClearAuthenticationState clears the same instance every other holder uses.
    single { LoginCredentials() }
    factory { SubmitLogin(get(), get()) }
    factory(definition = ValidateSubmitLoginDefinition)
    factory(definition = VerificationRepositoryDefinition)
    factory(definition = CountryRepositoryDefinition)
    factory(definition = RequestVerificationEmailSentDefinition)
    factory(definition = DoesUserExistsDefinition)
    factory(definition = ClearAuthenticationStateDefinition)
}
