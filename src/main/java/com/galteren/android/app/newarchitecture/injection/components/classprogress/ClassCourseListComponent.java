/*
 * Fragment-scoped Dagger subcomponent, obtained from ClassProgressComponent.plus, that injects a
 * ClassCourseListFragment using ClassCourseListModule and the bindings of the class-progress
 * activity component above it.
 */
package com.galteren.android.app.newarchitecture.injection.components.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = ClassCourseListModule.class)
public interface ClassCourseListComponent {
    void inject(ClassCourseListFragment fragment);
}
