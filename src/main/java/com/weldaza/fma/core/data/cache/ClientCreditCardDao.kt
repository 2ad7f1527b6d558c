/*
 * Caches a client's credit card for a site in the client_credit_card table. Reads look up one row
 * by site and client, and writes turn a domain card into an entity before inserting it.
 */
package com.weldaza.fma.core.data.cache

import androidx.room.Dao
import androidx.room.Query
import com.weldaza.fma.core.data.cache.entities.ClientCreditCardEntity
import com.weldaza.fma.model.ClientCreditCard
import mapper.toEntity

@Dao
abstract class ClientCreditCardDao : BaseDao<ClientCreditCardEntity>() {

    private val tableName: String = "client_credit_card"

    /**
     * LIMIT 1 returns at most one row, and null when the site and client have no card.
     */
    @Query("SELECT * FROM client_credit_card WHERE site_id = :siteId AND client_id = :clientId LIMIT 1")
    abstract suspend fun getBySiteAndClient(siteId: String, clientId: String): ClientCreditCardEntity?

    @Query("DELETE FROM client_credit_card")
    abstract suspend fun deleteAll()

    /**
     * siteId and clientId are passed into toEntity, so the stored row carries the two keys that
     * getBySiteAndClient filters on.
     */
    suspend fun replaceCard(siteId: String, clientId: String, creditCard: ClientCreditCard) {
        insert(creditCard.toEntity(siteId, clientId))
    }

    companion object

}
