/*
 * Starts Koin once the application is created, registering the authentication, data, domain and
 * presentation modules so later get() and inject() calls resolve.
 */
package com.weldaza.fma

import android.app.Application
import com.weldaza.fma.core.di.authenticationModule
import com.weldaza.fma.core.di.dataModule
import com.weldaza.fma.core.di.domainModule
import com.weldaza.fma.core.di.presentationModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class FmaApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Needed by dataModule, whose Room database builder calls androidContext().
            androidContext(this@FmaApplication)
            modules(authenticationModule, dataModule, domainModule, presentationModule)
        }
    }
}
