// Stand-in for the sign-in service: knows the accounts a run or test registers at a site
// (subscriber), refuses others, and issues access tokens that expire after tokenLifetimeMillis.
package signin

import com.mindbodyonline.android.auth.okhttp.domain.model.AccessToken
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class SignInRefusedException(message: String) : Exception(message)

class SignInService(private val tokenLifetimeMillis: Long = 60 * 60 * 1000L) {
    private val accounts = ConcurrentHashMap<String, Pair<String, Long>>()
    private val refreshTokens = ConcurrentHashMap<String, String>()

    fun register(email: String, password: String, subscriberId: Long) {
        accounts[email.lowercase()] = password to subscriberId
    }

    fun userExists(email: String): Boolean = accounts.containsKey(email.lowercase())

    fun signIn(email: String, password: String, subscriberId: Long): AccessToken {
        if (accounts[email.lowercase()] != (password to subscriberId)) throw SignInRefusedException("Wrong email or password")
        return issue(email.lowercase())
    }

    fun refresh(refreshToken: String): AccessToken {
        val email = refreshTokens.remove(refreshToken) ?: throw SignInRefusedException("Unknown refresh token")
        return issue(email)
    }

    private fun issue(email: String): AccessToken {
        val refreshToken = UUID.randomUUID().toString()
        refreshTokens[refreshToken] = email
        return AccessToken(UUID.randomUUID().toString(), refreshToken, System.currentTimeMillis() + tokenLifetimeMillis)
    }
}
