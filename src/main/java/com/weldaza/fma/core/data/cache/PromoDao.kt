package com.weldaza.fma.core.data.cache

import androidx.room.Dao
import androidx.room.Query
import com.weldaza.fma.core.data.cache.entities.PromoEntity
import com.weldaza.fma.model.Promo
import mapper.toEntities

/**
 * Room DAO for cached promos, scoped by the pair of group id and gym id.
 */
@Dao
abstract class PromoDao : BaseDao<PromoEntity>() {

    private val tableName: String = "promos"

    /**
     * Both ids must match; an empty list means nothing is cached for that group and gym.
     */
    @Query("SELECT * FROM promos WHERE group_id = :groupId AND gym_id = :gymId")
    abstract suspend fun getByGroupAndGym(groupId: String, gymId: String): List<PromoEntity>

    @Query("DELETE FROM promos WHERE group_id = :groupId AND gym_id = :gymId")
    abstract suspend fun deleteByGroupAndGym(groupId: String, gymId: String): Int

    /**
     * Maps the promos to entities tagged with the given group and gym, then inserts them in one
     * batch.
     */
    suspend fun replacePromos(groupId: String, gymId: String, promos: List<Promo>) {
        insertAll(promos.toEntities(groupId, gymId))
    }

    companion object

}
