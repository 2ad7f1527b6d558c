package app.data.repository

import app.data.model.LogoutEvent
import com.weldaza.fma.feature.profile.domain.param.LogoutReason
import com.mindbodyonline.android.auth.okhttp.domain.model.AccessToken
import kotlinx.coroutines.flow.Flow

/**
 * Session manager that handles access token storage and logout events.
 */
interface SessionManager {

    /**
     * Store the access token.
     */
    fun storeAccessToken(token: AccessToken)

    /**
     * Trigger a logout
     */
    fun logout(logoutReason: LogoutReason, source: LogoutEvent.LogoutSource)

    /**
     * Observe logout events.
     */
    fun observeSession(): Flow<LogoutEvent?>
}
