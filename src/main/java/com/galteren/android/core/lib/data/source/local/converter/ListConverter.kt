/*
 * Room type converters that store a List<Int> as a Gson JSON array string and parse it back.
 */
package com.galteren.android.core.lib.data.source.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ListConverter {

    @TypeConverter
    @JvmStatic
    fun fromStringToListInt(value: String?): List<Int>? =
        Gson().fromJson(value, object : TypeToken<ArrayList<Int>>() {}.type)

    @TypeConverter
    @JvmStatic
    fun fromListIntToString(list: List<Int>?): String? = list?.let { Gson().toJson(it) }
}
