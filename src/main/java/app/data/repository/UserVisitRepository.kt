/*
 * Previews and performs visit cancellation and loads a user's visits.
 */
package app.data.repository

import app.data.model.ApiResult
import app.data.model.SiteId
import app.data.model.UserVisit
import app.data.params.VisitRequest
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.mindbodyonline.domain.apiModels.VisitCancelModel
import kotlinx.coroutines.flow.Flow

interface UserVisitRepository {
    /**
     * The preview takes typed ids and may return null; cancelVisit takes a String site id.
     */
    suspend fun previewVisitCancel(
        userId: IdentityUserId,
        siteId: SiteId,
        visitId: Long,
    ): VisitCancelModel?

    suspend fun cancelVisit(
        siteId: String,
        visitId: Long,
    )

    /**
     * Suspends yet returns a Flow of ApiResult values.
     */
    suspend fun getUserVisits(
        request: VisitRequest,
        source: DataSource? = null,
    ): Flow<ApiResult<UserVisit>>
}
