/*
 * @PerFragment Dagger subcomponent that injects TwoStepLoginFragment, getting its presenter
 * binding from TwoStepLoginModule and its methods from BaseComponent.
 */
package com.galteren.android.identity.module.dagger.twosteplogin

import com.galteren.android.identity.module.presentation.twosteplogin.TwoStepLoginFragment
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [TwoStepLoginModule::class])
interface TwoStepLoginComponent : BaseComponent<TwoStepLoginFragment>
