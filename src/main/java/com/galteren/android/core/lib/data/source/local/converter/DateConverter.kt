/*
 * Room type converters that store a Date as a millisecond Long column and read it back.
 */
package com.galteren.android.core.lib.data.source.local.converter

import androidx.room.TypeConverter
import java.util.Date

object DateConverter {

    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? {
        // A null column value stays null.
        return value?.let { Date(it) }
    }

    @TypeConverter
    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
