// Stand-in for the maker's sign-in library type: an access token that the sign-in stand-in
// issues, with its refresh token and expiry (epoch milliseconds).
package com.mindbodyonline.android.auth.okhttp.domain.model

data class AccessToken(val token: String, val refreshToken: String, val expiresAt: Long)
