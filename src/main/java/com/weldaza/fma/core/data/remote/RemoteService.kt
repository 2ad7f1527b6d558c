/*
 * Declares the backend calls, for which Retrofit builds the implementation in dataModule. Paths
 * are relative to the configured base URL, with braced segments filled from @Path arguments.
 */
package com.weldaza.fma.core.data.remote

import app.data.model.Country
import app.data.model.GymMember
import app.data.model.Province
import app.data.model.ReferralTypeItem
import app.data.model.SiteInfo
import app.data.model.SiteSettings
import app.data.model.UserVisit
import app.data.params.VerificationParams
import app.data.params.VisitRequest
import com.weldaza.fma.core.data.remote.model.RemoteMessage
import j1.Rating
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's calls, with JSON bodies.
 */
interface RemoteService {
    @GET("countries")
    suspend fun getCountries(): List<Country>

    @GET("countries/{countryCode}/provinces")
    suspend fun getProvinces(@Path("countryCode") countryCode: String): List<Province>

    /**
     * Returns the raw Response so the caller can read the error body. The other calls throw on a
     * non-2xx status instead.
     */
    @POST("verification")
    suspend fun sendVerificationCode(@Body params: VerificationParams): Response<RemoteMessage>

    @GET("sites/{siteId}")
    suspend fun getSiteInfo(@Path("siteId") siteId: Int): SiteInfo

    @GET("sites/{siteId}/settings")
    suspend fun getSiteSettings(@Path("siteId") siteId: Int): SiteSettings

    @GET("sites/{siteId}/locations")
    suspend fun getSiteLocations(@Path("siteId") siteId: Int): List<ReferralTypeItem>

    /**
     * Sends the whole VisitRequest as the JSON body, and the reply decodes into UserVisit.
     */
    @POST("visits")
    suspend fun getUserVisits(@Body request: VisitRequest): UserVisit

    @GET("users/{userId}/reviews")
    suspend fun getReviews(@Path("userId") userId: String): List<Rating>

    /**
     * userId goes into the query string, for example gyms/7/members?userId=abc.
     */
    @GET("gyms/{gymId}/members")
    suspend fun getGymMembers(@Path("gymId") gymId: Long, @Query("userId") userId: String): List<GymMember>
}
