/*
 * Activity-scoped subcomponent, created by ActivityComponent from a LevelSelectorModule, that
 * injects LevelSelectorActivity with that module's bindings and its parents' bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.app.newarchitecture.injection.modules.levelselector.LevelSelectorModule;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = LevelSelectorModule.class)
public interface LevelSelectorComponent {
    void inject(LevelSelectorActivity levelSelectorActivity);
}
