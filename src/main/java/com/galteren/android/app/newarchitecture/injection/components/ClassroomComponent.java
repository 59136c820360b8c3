/*
 * Activity-scoped subcomponent, created by ActivityComponent from a ClassroomModule, that injects
 * ClassroomActivity with that module's bindings and its parents' bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.app.newarchitecture.injection.modules.classroom.ClassroomModule;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = ClassroomModule.class)
public interface ClassroomComponent {
    void inject(ClassroomActivity target);
}
