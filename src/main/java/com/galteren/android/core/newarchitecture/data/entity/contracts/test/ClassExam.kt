/*
 * Declares the read-only shape of one exam within a class test: its own id, the owning test's id,
 * and optional start, expiry and creation dates.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.test

interface ClassExam {
    val classTestExamId: Long
    val classTestId: Long
    val examStart: java.util.Date?
    val expiry: java.util.Date?
    val dateCreated: java.util.Date?
}
