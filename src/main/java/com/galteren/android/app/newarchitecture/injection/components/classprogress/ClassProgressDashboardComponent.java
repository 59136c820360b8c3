/*
 * Fragment-scoped Dagger subcomponent bundling ClassProgressDashboardModule; it declares no inject
 * or provision methods, so nothing can be requested from it directly.
 */
package com.galteren.android.app.newarchitecture.injection.components.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassProgressDashboardModule;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = ClassProgressDashboardModule.class)
public interface ClassProgressDashboardComponent {
}
