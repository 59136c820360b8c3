/*
 * Holds a mutable result code, 1000 unless reassigned at runtime.
 */
package com.galteren.android.app.utils

object ResultCodes {
    var UPGRADE_COMPLETE_RESULT_CODE = 1000
}
