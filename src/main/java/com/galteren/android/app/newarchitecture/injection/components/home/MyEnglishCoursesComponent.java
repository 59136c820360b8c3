/*
 * Fragment-scoped Dagger subcomponent from HomeComponent.plus that injects both CoursesFragment
 * and CoursesItemFragment from a single CoursesModule.
 */
package com.galteren.android.app.newarchitecture.injection.components.home;

import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = CoursesModule.class)
public interface MyEnglishCoursesComponent {
  void inject(CoursesFragment coursesFragment);

  /**
   * If item fragments are injected through the same component instance as the courses fragment,
   * they share its fragment-scoped bindings rather than getting fresh ones.
   */
  void inject(CoursesItemFragment coursesItemFragment);
}
