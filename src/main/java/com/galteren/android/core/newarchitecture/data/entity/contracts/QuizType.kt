/*
 * Describes a quiz type with its retry delay in seconds and its fallback and active flags.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

interface QuizType {
    val id: Long
    val name: String
    val description: String
    val retryAfterSeconds: Number
    val isFallback: Boolean
    val isActive: Boolean
}
