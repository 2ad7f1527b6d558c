/*
 * Wraps an identity user's string id, and equality compares that id.
 */
package com.weldaza.fma.feature.authentication.domain

data class IdentityUserId(val id: String)
