/*
 * Caches a user's business link per site in user_business_link. It reads one link by user and site
 * and writes a mapped BusinessLink.
 */
package com.weldaza.fma.core.data.cache

import androidx.room.Dao
import androidx.room.Query
import com.weldaza.fma.core.data.cache.entities.UserBusinessLinkEntity
import com.weldaza.fma.feature.familyaccounts.domain.BusinessLink
import mapper.toEntity

@Dao
abstract class UserBusinessLinkDao : BaseDao<UserBusinessLinkEntity>() {

    private val tableName: String = "user_business_link"

    /**
     * userId is matched against the id column, and siteId is a Long here. The method returns null
     * when no row matches.
     */
    @Query("SELECT * FROM user_business_link WHERE id = :userId AND site_id = :siteId")
    abstract suspend fun getByUserAndSite(userId: String, siteId: Long): UserBusinessLinkEntity?

    suspend fun replaceBusinessLink(businessLink: BusinessLink) {
        // No user or site is passed to toEntity, so the stored keys come from the BusinessLink
        // itself.
        insert(businessLink.toEntity())
    }

    companion object

}
