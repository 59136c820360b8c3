/*
 * Describes one quiz type: its id, name, description, whether it is active or a fallback, and a
 * retry delay in seconds.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizType
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

class QuizTypeEntity(
    override val id: Long = 0,
    override val name: String = "",
    override val isActive: Boolean = false,
    override val isFallback: Boolean = false,
    retryAfterSeconds: Int = 0,
    override val description: String = ""
) : Model(), QuizType {

    /**
     * The constructor takes an Int, but the value is exposed as a boxed Number.
     */
    override val retryAfterSeconds: Number = retryAfterSeconds
}
