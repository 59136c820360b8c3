/*
 * Decides from the feature knob's plan name whether My Lessons shows the available-lessons widget.
 * Its lifecycle methods and setView do nothing.
 */
package com.galteren.android.app.newarchitecture.presentation.mylessons

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase
import com.galteren.android.core.util.EcConstants

import javax.inject.Inject

class MyLessonsPresenter @Inject constructor() : MyLessonsContract.ActionListener {
    @Inject
    lateinit var featureKnobUseCase: FeatureKnobUseCase

    override val isToShowAvailableLessons: Boolean
        get() {
            val planName = featureKnobUseCase.getPlanName()
            // Evaluated on each access. Any plan name that matches none of the free, basic or
            // academic premium values, ignoring case, returns true. The BASIC value in different
            // casing therefore still gives false.
            return !planName.equals(EcConstants.SubscriptionType.FREE.value, ignoreCase = true)
                    && !planName.equals(EcConstants.SubscriptionType.BASIC.value, ignoreCase = true)
                    && !planName.equals(EcConstants.SubscriptionType.ACADEMIC_PREMIUM.value, ignoreCase = true)
        }

    override fun resume() {}

    override fun pause() {}

    override fun destroy() {}

    override fun start() {

    }

    override fun setView(v: MyLessonsContract.View?) {}
}
