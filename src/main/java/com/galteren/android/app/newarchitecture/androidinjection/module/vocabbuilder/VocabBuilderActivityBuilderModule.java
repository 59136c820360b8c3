/*
 * Declares, for each vocab builder screen fragment, a Dagger subcomponent that injects that
 * fragment with the bindings of its listed module. The @PerFragment scope means a scoped binding
 * there is built once per injected fragment.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder;

import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderSelectionModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderSettingModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderStartModule;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.VocabBuilderSelectionFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.VocabBuilderSettingFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start.VocabBuilderStartFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The fragments of the vocab builder activity, each with its own per-fragment injector.
 */
@Module
public abstract class VocabBuilderActivityBuilderModule {

    /**
     * The start fragment gets VocabBuilderStartModule's bindings; the selection and setting
     * fragments below follow the same pattern, each with its own module.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = VocabBuilderStartModule.class)
    abstract VocabBuilderStartFragment bindVocabBuilderStartFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = VocabBuilderSelectionModule.class)
    abstract VocabBuilderSelectionFragment bindVocabBuilderSelectionFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = VocabBuilderSettingModule.class)
    abstract VocabBuilderSettingFragment bindVocabBuilderSettingFragment();
}
