/*
 * Describes a study mode with a translated name, a retry delay in seconds, and fallback and active
 * flags.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

interface StudyMode {
    val id: Long
    val name: String
    val translatedName: String
    val description: String
    val retryAfterSeconds: Int
    val isFallback: Boolean
    val isActive: Boolean
}
