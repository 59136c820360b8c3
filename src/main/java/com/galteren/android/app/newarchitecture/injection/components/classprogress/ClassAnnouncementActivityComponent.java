/*
 * Activity-scoped Dagger subcomponent that combines the announcement activity module with the
 * shared progress, account and content modules. It has no inject method of its own; its role is to
 * create the fragment-level announcement component.
 */
package com.galteren.android.app.newarchitecture.injection.components.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassAnnouncementActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassAnnouncementFragmentModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity @Subcomponent(modules = {
    ClassAnnouncementActivityModule.class, ProgressModule.class, AccountModule.class,
    ContentModule.class
}) public interface ClassAnnouncementActivityComponent {
  // Builds the child fragment component from the passed module instance; the child sees its own
  // bindings plus every binding of this activity component.
  ClassAnnouncementFragmentComponent plus(ClassAnnouncementFragmentModule classAnnouncementFragmentModule);
}
