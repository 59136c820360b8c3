/*
 * Holds one quiz type's settings as a mutable data class implementing QuizTypeModel; a no-argument
 * instance is inactive and not a fallback.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel

data class QuizTypeVM(
    override var id: Long = 0,
    override var name: String = "",
    override var isActive: Boolean = false,
    private var isFallBack: Boolean = false,
    override var retryAfterSeconds: Int = 0,
    override var description: String = ""
) : QuizTypeModel {

    override val isFallback: Boolean get() = isFallBack


}
