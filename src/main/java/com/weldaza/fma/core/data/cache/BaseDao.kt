package com.weldaza.fma.core.data.cache

import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * Shared insert calls and ORDER BY building for the DAOs.
 */
abstract class BaseDao<T> {

    /**
     * A row with the same primary key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entity: T)

    /**
     * All rows go in one call, each replacing a row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(entities: List<T>)

    /**
     * ORDER BY for the given columns, each ascending when its flag is true; empty for no columns.
     */
    protected fun orderByClause(orderBy: List<Pair<String, Boolean>>): String =
        if (orderBy.isEmpty()) "" else orderBy.joinToString(prefix = "ORDER BY ") { (column, ascending) ->
            "$column ${if (ascending) "ASC" else "DESC"}"
        }
}
