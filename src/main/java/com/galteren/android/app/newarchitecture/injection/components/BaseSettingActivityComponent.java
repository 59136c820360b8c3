/*
 * Activity-scoped subcomponent with no modules, injection targets or child factories.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent
public interface BaseSettingActivityComponent {
}
