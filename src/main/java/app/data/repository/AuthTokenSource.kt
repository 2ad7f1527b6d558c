/*
 * Supplies an access token on demand; the source defaults to null.
 */
package app.data.repository

import com.mindbodyonline.android.auth.okhttp.domain.model.AccessToken

interface AuthTokenSource {
    suspend fun retrieveToken(source: DataSource? = null): AccessToken
}
