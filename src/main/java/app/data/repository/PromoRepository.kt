/*
 * Fetches promos for a group and gym as a non-null list.
 */
package app.data.repository

import com.weldaza.fma.model.Promo

interface PromoRepository {
    suspend fun getPromos(
        groupId: String,
        gymId: String,
        source: DataSource? = null,
    ): List<Promo>
}
