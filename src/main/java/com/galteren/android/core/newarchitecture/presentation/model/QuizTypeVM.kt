package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel

/**
 * With all defaults this is an inactive, non-fallback type with an empty name and a zero retry
 * delay.
 */
data class QuizTypeVM(
    private var id: Long = 0,
    private var name: String = "",
    private var isActive: Boolean = false,
    private var isFallBack: Boolean = false,
    private var retryAfterSeconds: Int = 0,
    private var description: String = ""
) : QuizTypeModel {

    override fun getId(): Long = id

    override fun getName(): String = name

    override fun isActive(): Boolean = isActive

    override fun isFallback(): Boolean = isFallBack

    /**
     * The Int is widened to Number to match the interface, so callers get a boxed value (30 comes
     * back as an Integer).
     */
    override fun getRetryAfterSeconds(): Number = retryAfterSeconds

    override fun getDescription(): String = description
}
