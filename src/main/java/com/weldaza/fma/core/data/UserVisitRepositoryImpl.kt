/*
 * Implements UserVisitRepository with visit lookups from the remote service. Both cancellation
 * calls always throw UnsupportedOperationException.
 */
package com.weldaza.fma.core.data

import app.data.model.ApiResult
import app.data.model.SiteId
import app.data.model.UserVisit
import app.data.params.VisitRequest
import app.data.repository.DataSource
import app.data.repository.UserVisitRepository
import com.mindbodyonline.domain.apiModels.VisitCancelModel
import com.weldaza.fma.core.data.remote.RemoteService
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The user's visits from the remote; cancelling is not offered by this backend.
 */
class UserVisitRepositoryImpl(private val remoteService: RemoteService) : UserVisitRepository {
    override suspend fun previewVisitCancel(userId: IdentityUserId, siteId: SiteId, visitId: Long): VisitCancelModel? =
        throw UnsupportedOperationException("Visit cancellation is not offered")

    override suspend fun cancelVisit(siteId: String, visitId: Long) =
        throw UnsupportedOperationException("Visit cancellation is not offered")

    /**
     * The request runs once, when this suspend function is called, not when the flow is collected.
     * The flow then replays that single result, and the source argument is ignored.
     */
    override suspend fun getUserVisits(request: VisitRequest, source: DataSource?): Flow<ApiResult<UserVisit>> =
        flowOf(
            try {
                ApiResult.Success(remoteService.getUserVisits(request))
            } catch (e: Exception) {
                ApiResult.Failure(e)
            }
        )
}
