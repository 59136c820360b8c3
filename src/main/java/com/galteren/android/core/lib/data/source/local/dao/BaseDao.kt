/*
 * Generic write operations shared by entity DAOs; the insert variants return Long values.
 */
package com.galteren.android.core.lib.data.source.local.dao

interface BaseDao<T> {

    fun insert(obj: T): Long

    fun insertOrReplace(obj: T)

    fun insertAll(objs: List<T>): List<Long>

    fun insertAllIgnoreConflict(objs: List<T>): List<Long>

    fun update(obj: T)
}
