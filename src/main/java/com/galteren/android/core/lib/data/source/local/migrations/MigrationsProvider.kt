/*
 * Supplies Room with the full chain of schema steps, from version 1 up to 20.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration

/**
 * The steps from each earlier schema version of GalteRenDatabase up to the current one.
 */
object MigrationsProvider {
    /**
     * Builds a fresh list on each call. Room chains the steps by their start and end versions, so
     * every version from 1 to 19 needs the step that leaves it.
     */
    fun get(): List<Migration> = listOf(
        Migration1To2(),
        Migration2To3(),
        Migration3To4(),
        Migration4To5(),
        Migration5To6(),
        Migration6To7(),
        Migration7To8(),
        Migration8To9(),
        Migration9To10(),
        Migration10To11(),
        Migration11To12(),
        Migration12To13(),
        Migration13To14(),
        Migration14To15(),
        Migration15To16(),
        Migration16To17(),
        Migration17To18(),
        Migration18To19(),
        Migration19To20(),
    )
}
