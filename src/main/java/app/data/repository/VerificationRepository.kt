/*
 * Sends a verification code for the given params and returns a nullable string.
 */
package app.data.repository

import app.data.params.VerificationParams

/**
 * Repository interface for verification.
 */
interface VerificationRepository {
    suspend fun sendVerificationCode(verificationParams: VerificationParams): String?
}
