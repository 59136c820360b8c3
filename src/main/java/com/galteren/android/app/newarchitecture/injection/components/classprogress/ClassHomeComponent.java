/*
 * Fragment-scoped Dagger subcomponent, obtained from ClassProgressComponent.plus, that injects a
 * ClassHomeFragment using ClassHomeModule and the bindings of the class-progress activity
 * component above it.
 */
package com.galteren.android.app.newarchitecture.injection.components.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassHomeModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassHomeFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = ClassHomeModule.class)
public interface ClassHomeComponent {
    void inject(ClassHomeFragment fragment);
}
