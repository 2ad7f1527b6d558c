/*
 * Base class for app tests. It gives access to the running Koin container, a lazily started
 * backend server, a helper that selects a user identity, and a LiveData wait. After each test it
 * stops the server and Koin.
 */
package com.weldaza.fma

import android.os.Looper
import androidx.lifecycle.LiveData
import app.data.model.GymLocationSummary
import app.data.model.SiteId
import app.data.repository.UserIdentityRepository
import backend.BackendServer
import com.weldaza.fma.core.di.BACKEND_URL_PROPERTY
import com.weldaza.fma.core.domain.SubscriberClientId
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.profile.domain.UserIdentity.UserIdentityInfo
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app as Robolectric starts it, with the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val koin: Koin get() = GlobalContext.get()
    /**
     * Started on first access, which also points the app at the server's URL through a Koin
     * property.
     */
    val backend by lazy { BackendServer().start().also { koin.setProperty(BACKEND_URL_PROPERTY, it.url) } }

    inline fun <reified T : Any> get(): T = koin.get()

    @After
    fun stopApp() {
        // Reading backend here starts a server even for tests that never used it, then stops it.
        backend.stop()
        stopKoin()
    }

    fun selectIdentity(locationId: Long = 10, subscriberId: Long = 100, clientId: String? = "client-1", userId: String = "user-1") =
        get<UserIdentityRepository>().saveUserIdentity(
            UserIdentityInfo(IdentityUserId(userId), GymLocationSummary(locationId, "Gym $locationId"), SiteId(subscriberId), clientId?.let(::SubscriberClientId))
        )

    /** Runs the main looper until the value passes the check, or gives up after five seconds. */
    fun <T> LiveData<T>.await(check: (T?) -> Boolean = { it != null }): T? {
        // Idles the main looper before each check so that posted LiveData updates land. On timeout
        // the last value is returned unchecked, so callers must test it.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check(value)) return value
            Thread.sleep(10)
        }
        return value
    }
}
