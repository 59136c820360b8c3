/*
 * Holds identifiers, status and error codes, recognition results and timings for one player
 * performance record in a mutable data class.
 */
package com.galteren.android.core.newarchitecture.domain.tracking.player

data class PlayerPerformanceData @JvmOverloads constructor(
    var context: String = "",
    var dialogID: Long = 0,
    var activityID: Long = 0,
    var courseID: Long = 0,
    var unitID: Long = 0,
    var statusCode: Int = -1,
    var errorCode: Int = 0,
    var errorCodeStr: String = "",
    var errorMessage: String = "",
    var recognitionTime: Double = 0.0,
    var parseTime: Double = 0.0,
    var renderTime: Double = 0.0,
    var recognitionStatus: String = "",
    var recognitionErrorCode: Int = -1,
    var recognitionWarningCode: Int = -1,
    var recognitionRejectionCode: Int = -1,
    var xmlURL: String = "",
    var recognizerType: String = "",
    var dialogLineID: Long = 0,
    var fromNetwork: Boolean = true
)
