/*
 * Returns the application label that the package manager loads from applicationInfo.
 */
package com.galteren.android.core.lib.utils

import android.content.Context

fun Context.getAppName(): String {
        return applicationInfo.loadLabel(packageManager).toString()
}
