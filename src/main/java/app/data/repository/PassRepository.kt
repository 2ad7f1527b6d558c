package app.data.repository

import app.data.model.PassSummary
import app.data.search.PassSearchParam
import kotlinx.coroutines.flow.Flow

interface PassRepository {

    /**
     * Fetch passes matching [findPassesParam].
     * Emits a list of passes when available.
     */
    fun observePasses(findPassesParam: PassSearchParam, source: DataSource): Flow<List<PassSummary>?>

}
