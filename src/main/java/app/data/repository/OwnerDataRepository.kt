/*
 * Streams an owner's summary by integer id from a required source; emissions may be null.
 */
package app.data.repository

import app.data.model.OwnerSummary
import kotlinx.coroutines.flow.Flow

/**
 * Summary data for an owner.
 */
interface OwnerDataRepository {
    fun observeOwnerSummaries(
        ownerId: Int,
        source: DataSource,
    ): Flow<OwnerSummary?>
}
