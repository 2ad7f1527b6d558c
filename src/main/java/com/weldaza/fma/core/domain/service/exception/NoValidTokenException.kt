/*
 * Thrown by TokenManagerImpl.refreshToken when no refresh token is available.
 */
package com.weldaza.fma.core.domain.service.exception

class NoValidTokenException : Exception("No valid token")
