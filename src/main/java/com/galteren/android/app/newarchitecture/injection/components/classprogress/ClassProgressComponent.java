/*
 * Activity-scoped Dagger subcomponent for class progress: it injects ClassProgressFragment
 * directly and acts as parent for three fragment-scoped children, each created by a plus overload
 * chosen by its module type.
 */
package com.galteren.android.app.newarchitecture.injection.components.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassDialogListModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassHomeModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassProgressModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressFragment;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity @Subcomponent(modules = {
    ClassProgressModule.class, ProgressModule.class, AccountModule.class, ContentModule.class
}) public interface ClassProgressComponent {
  void inject(ClassProgressFragment classProgressFragment);

  // The plus overloads differ only in their module parameter type, so a new child needs its own
  // module class; every child inherits the progress, account and content bindings listed above.
  ClassCourseListComponent plus(ClassCourseListModule module);

  ClassHomeComponent plus(ClassHomeModule module);

  ClassDialogListComponent plus(ClassDialogListModule module);
}
