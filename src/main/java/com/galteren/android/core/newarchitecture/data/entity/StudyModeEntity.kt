/*
 * Describes one study mode: its name and translated name, description, and active and fallback
 * flags. Unlike QuizTypeEntity, it keeps retryAfterSeconds as an Int.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyMode
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

class StudyModeEntity(
    override val name: String = "",
    override val id: Long = 0,
    override val translatedName: String = "",
    override val description: String = "",
    override val isActive: Boolean = false,
    override val isFallback: Boolean = false,
    override val retryAfterSeconds: Int = 0
) : Model(), StudyMode
