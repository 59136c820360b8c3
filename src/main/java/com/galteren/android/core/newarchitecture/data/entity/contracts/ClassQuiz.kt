/*
 * Adds class exam details to Quiz: rank, range, optional start and expiry dates, and class ids.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

import java.util.Date

interface ClassQuiz : Quiz {
    val rank: Int
    val expiry: Date?
    val range: Int
    val examStart: Date?
    val classId: Long
    val classExamId: Long
}
