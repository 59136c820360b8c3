/*
 * Fragment-scoped Dagger subcomponent, obtained from ClassProgressComponent.plus, that injects a
 * ClassDialogListFragment using ClassDialogListModule and the bindings of the class-progress
 * activity component above it.
 */
package com.galteren.android.app.newarchitecture.injection.components.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassDialogListModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassDialogListFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = ClassDialogListModule.class)
public interface ClassDialogListComponent {
    void inject(ClassDialogListFragment fragment);
}
