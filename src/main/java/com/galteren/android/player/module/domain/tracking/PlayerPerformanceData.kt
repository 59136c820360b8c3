/*
 * Holds one mutable record of IDs, timings, error details and recognition results, every field
 * defaulted so callers can fill it in piecemeal.
 */
package com.galteren.android.player.module.domain.tracking

data class PlayerPerformanceData @JvmOverloads constructor(

    var context: String = "",

    var dialogID: Long = 0L,

    var activityID: Long = 0L,

    var courseID: Long = 0L,

    var unitID: Long = 0L,

    var statusCode: Int = -1,

    var errorCode: Int = 0,

    var errorCodeStr: String = "",

    var errorMessage: String = "",

    var recognitionTime: Long = 0L,

    var parseTime: Long = 0L,

    var renderTime: Long = 0L,

    var recognitionStatus: String = "",

    var recognitionErrorCode: Int = -1,

    var recognitionWarningCode: Int = -1,

    var recognitionRejectionCode: Int = -1,

    var xmlURL: String = "",

    var recognizerType: String = "",

    var dialogLineID: Long = 0L,

    var fromNetwork: Boolean = true
)
