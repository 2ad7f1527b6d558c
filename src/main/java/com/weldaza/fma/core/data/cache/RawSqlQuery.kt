/*
 * Carries a SQL string and its positional arguments to Room's raw-query methods.
 */
package com.weldaza.fma.core.data.cache

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class RawSqlQuery(
    private val query: String,
    private val args: Array<Any?> = emptyArray()
) : SupportSQLiteQuery {
    override val sql: String
        get() = query

    /**
     * SimpleSQLiteQuery.bind binds args in order to placeholders 1, 2 and so on, so the args must
     * match the ? markers in query one for one.
     */
    override fun bindTo(statement: SupportSQLiteProgram) {
        SimpleSQLiteQuery.bind(statement, args)
    }

    /**
     * With the default empty array, argCount is 0, which fits queries that have no placeholders.
     */
    override val argCount: Int
        get() = args.size
}
