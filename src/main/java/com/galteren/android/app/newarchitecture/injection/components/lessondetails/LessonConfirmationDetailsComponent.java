/*
 * Declares the fragment-scoped Dagger subcomponent that fills the injected fields of the lesson
 * confirmation details fragment. It combines a screen-specific module with the shared progress,
 * account and content modules.
 */
package com.galteren.android.app.newarchitecture.injection.components.lessondetails;

import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {
    LessonConfirmationDetailsModule.class,
    ProgressModule.class,
    AccountModule.class,
    ContentModule.class
})
public interface LessonConfirmationDetailsComponent {

  // Call this before the fragment reads any injected field, because those fields stay unset until
  // members injection runs.
  void inject(LessonConfirmationDetailsFragment lessonConfirmationFragment);
}
