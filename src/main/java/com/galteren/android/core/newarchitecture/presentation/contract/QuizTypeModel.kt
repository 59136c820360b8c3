/*
 * Reference entry for a quiz type, with name, description, active and fallback flags, and a retry
 * delay.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

interface QuizTypeModel {
    val id: Long
    val name: String
    val description: String
    val isActive: Boolean
    val isFallback: Boolean
    /**
     * Typed as Number, so callers must convert it, for example with toInt(), before doing
     * arithmetic.
     */
    val retryAfterSeconds: Number
}
