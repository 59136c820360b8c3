/*
 * Fragment-scoped Dagger subcomponent, obtained from HomeComponent.plus, that injects a
 * CourseDetailFragment using CourseDetailModule and the account, content and progress bindings of
 * the home component.
 */
package com.galteren.android.app.newarchitecture.injection.components.home;

import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = CourseDetailModule.class)
public interface CourseDetailComponent {
    void inject(CourseDetailFragment fragment);
}
