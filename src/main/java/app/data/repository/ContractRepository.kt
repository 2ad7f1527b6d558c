/*
 * Streams contract lists matching a search parameter from a required DataSource; emissions may be
 * null.
 */
package app.data.repository

import app.data.model.ContractItem
import app.data.search.ContractSearchParam
import kotlinx.coroutines.flow.Flow

interface ContractRepository {
    fun observeContracts(
        params: ContractSearchParam,
        source: DataSource,
    ): Flow<List<ContractItem>?>
}
