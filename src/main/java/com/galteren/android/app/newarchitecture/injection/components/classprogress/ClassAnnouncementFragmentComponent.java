/*
 * Fragment-scoped Dagger subcomponent, obtained from the announcement activity component's plus
 * method, that injects a ClassAnnouncementFragment using its own module and the parent's progress,
 * account and content bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassAnnouncementFragmentModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = ClassAnnouncementFragmentModule.class)
public interface ClassAnnouncementFragmentComponent {
  void inject(ClassAnnouncementFragment classAnnouncementFragment);
}
