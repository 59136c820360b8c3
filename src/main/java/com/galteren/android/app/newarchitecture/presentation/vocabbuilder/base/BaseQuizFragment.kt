/*
 * Gives quiz screens one base fragment whose keyboard and skip hooks all do nothing and whose quiz
 * state is null until a subclass overrides them.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.base

import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizStateData

abstract class BaseQuizFragment : BaseFragment() {
    open fun onSpacePress() {}
    open fun onDeletePress() {}
    open fun onReturnPress() {}
    open fun onLetterPress(letter: String) {}
    open fun onSkip() {}
    open fun getQuizStateData(): QuizStateData? {
        return null
    }
}
