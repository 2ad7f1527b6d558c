/*
 * Caches the connected user in the user table, looked up by identity_user_id. It offers a one-time
 * read and an observed read that run the same query.
 */
package com.weldaza.fma.core.data.cache

import androidx.room.Dao
import androidx.room.Query
import com.weldaza.fma.core.data.cache.entities.UserEntity
import app.data.model.ConnectUser
import kotlinx.coroutines.flow.Flow
import mapper.toEntity

@Dao
abstract class UserDao : BaseDao<UserEntity>() {

    private val tableName: String = "user"

    /**
     * LIMIT 1 returns at most one row, and null when none matches. The Flow variant below emits
     * again on any change to the user table and emits null while no matching user is stored.
     */
    @Query("SELECT * FROM user WHERE identity_user_id = :identityUserId LIMIT 1")
    abstract suspend fun getByIdentityUserId(identityUserId: String): UserEntity?

    @Query("SELECT * FROM user WHERE identity_user_id = :identityUserId LIMIT 1")
    abstract fun observeByIdentityUserId(identityUserId: String): Flow<UserEntity?>

    suspend fun replaceUser(connectUser: ConnectUser) {
        insert(connectUser.toEntity())
    }

    @Query("DELETE FROM user")
    abstract suspend fun deleteAll(): Int

    companion object

}
