/*
 * Sends verification requests for VerificationRepository and turns refused calls into exceptions.
 */
package com.weldaza.fma.core.data

import app.data.params.VerificationParams
import app.data.repository.VerificationRepository
import com.google.gson.Gson
import com.weldaza.fma.core.data.remote.RemoteService
import com.weldaza.fma.core.data.remote.model.RemoteMessage
import java.io.IOException

class UserGatewayRepositoryImpl(
    private val remoteService: RemoteService,
    private val gson: Gson,
) : VerificationRepository {

    /**
     * Returns the backend's answer; a refused call throws with the backend's error message.
     */
    override suspend fun sendVerificationCode(verificationParams: VerificationParams): String? {
        val response = remoteService.sendVerificationCode(verificationParams)
        // A successful call with no body returns null.
        if (response.isSuccessful) return response.body()?.message
        // The error body is decoded with Gson as a RemoteMessage, and use closes its reader. A
        // malformed body makes Gson throw its own exception instead.
        val error = response.errorBody()?.charStream()?.use { gson.fromJson(it, RemoteMessage::class.java) }
        // Without a message, the text falls back to the status, for example HTTP 404.
        throw IOException(error?.message ?: "HTTP ${response.code()}")
    }
}
