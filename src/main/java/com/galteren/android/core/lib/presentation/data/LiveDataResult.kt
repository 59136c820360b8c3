/*
 * Holds an optional result item and an optional error, both null by default.
 */
package com.galteren.android.core.lib.presentation.data

data class LiveDataResult<out T>(
    val item: T? = null,
    val throwable: Throwable? = null
)
