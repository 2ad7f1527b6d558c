package com.weldaza.fma.core.di

import com.weldaza.fma.feature.login.domain.interactor.LoginCredentials
import com.weldaza.fma.feature.login.domain.interactor.SubmitLogin
import org.koin.dsl.module
import signin.SignInService

val authenticationModule = module {
    single { SignInService() }
    single { LoginCredentials() }
    factory { SubmitLogin(get(), get()) }
    factory(definition = AuthenticationModuleAuthenticationModuleClosure1x4)
    factory(definition = AuthenticationModuleAuthenticationModuleClosure1x5)
    factory(definition = AuthenticationModuleAuthenticationModuleClosure1x6)
    factory(definition = AuthenticationModuleAuthenticationModuleClosure1x7)
    factory(definition = AuthenticationModuleAuthenticationModuleClosure1x8)
    factory(definition = AuthenticationModuleAuthenticationModuleClosure1x9)
}
