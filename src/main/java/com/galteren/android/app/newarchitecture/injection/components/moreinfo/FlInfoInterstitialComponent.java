/*
 * Declares a fragment-scoped Dagger subcomponent, created from LessonSchedulerComponent, that
 * injects MoreInfoDialogFragment using FLInfoInterstitialModule. MoreInfoComponent can also inject
 * that same fragment type from a different module.
 */
package com.galteren.android.app.newarchitecture.injection.components.moreinfo;

import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.FLInfoInterstitialModule;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {FLInfoInterstitialModule.class})
public interface FlInfoInterstitialComponent {

  void inject(MoreInfoDialogFragment moreInfoDialogFragment);
}
