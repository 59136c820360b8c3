/*
 * Fragment-scoped subcomponent, created from LessonConfirmationActivityComponent with an
 * AdditionalContactModule, that injects AdditionalContactInfoDialog using that module's bindings
 * and its parents' bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.app.newarchitecture.injection.modules.AdditionalContactModule;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.AdditionalContactInfoDialog;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = AdditionalContactModule.class)
public interface AdditionalContactComponent {
    void inject(AdditionalContactInfoDialog dialog);
}
