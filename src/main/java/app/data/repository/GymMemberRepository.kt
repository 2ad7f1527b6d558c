/*
 * Streams a gym's member list for a user from a chosen source, and offers a non-suspending clear
 * of the member cache.
 */
package app.data.repository

import app.data.model.GymMember
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import kotlinx.coroutines.flow.Flow

interface GymMemberRepository {
    fun observeGymMembers(
        gymId: Long,
        userId: IdentityUserId,
        source: DataSource,
    ): Flow<List<GymMember>?>

    fun clearGymMemberCache()
}
