package com.weldaza.fma.core.data.remote.model

/**
 * Both names may be missing, so both are nullable.
 */
data class IdentityJwtPayload(val firstName: String?, val lastName: String?)

/**
 * The backend's answer or error message.
 */
data class RemoteMessage(val message: String?)
