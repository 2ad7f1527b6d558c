package app.data.repository

import app.data.model.ProductItem
import app.data.search.ProductSearchParam
import kotlinx.coroutines.flow.Flow

/**
 * Repository for products.
 */
interface ProductSearchRepository {
    /**
     * Observes the catalog of products.
     */
    fun searchProducts(
        param: ProductSearchParam,
        source: DataSource
    ): Flow<List<ProductItem>>
}
