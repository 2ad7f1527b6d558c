/*
 * Streams membership items for a search parameter from a required DataSource; emitted lists may be
 * null.
 */
package app.data.repository

import app.data.model.MembershipItem
import app.data.search.MembershipSearchParam
import kotlinx.coroutines.flow.Flow

interface MembershipRepository {
    fun observeMemberships(
        params: MembershipSearchParam,
        source: DataSource,
    ): Flow<List<MembershipItem>?>
}
