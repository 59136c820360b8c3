/*
 * Supplies injection for VocabBuilderSettingFragment. A subcomponent scoped with @PerFragment
 * carries VocabBuilderSettingModule. Its builder is added to the AndroidInjector factory map under
 * the key VocabBuilderSettingFragment. One subcomponent is built for each injection, seeded with
 * that fragment.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder;

import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderSettingModule;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.VocabBuilderSettingFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VocabBuilderActivityBuilderModule_BindVocabBuilderSettingFragment.VocabBuilderSettingFragmentSubcomponent.class)
public abstract class VocabBuilderActivityBuilderModule_BindVocabBuilderSettingFragment {
    private VocabBuilderActivityBuilderModule_BindVocabBuilderSettingFragment() {
    }

    /**
     * The builder is exposed through the map interface, so callers see only
     * AndroidInjector.Factory and not this subcomponent type.
     */
    @Binds
    @ClassKey(VocabBuilderSettingFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VocabBuilderSettingFragmentSubcomponent.Builder builder);

    /**
     * The scope annotation limits cached bindings to this subcomponent instance.
     */
    @PerFragment
    @Subcomponent(modules = VocabBuilderSettingModule.class)
    public interface VocabBuilderSettingFragmentSubcomponent
            extends AndroidInjector<VocabBuilderSettingFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VocabBuilderSettingFragment> {
        }
    }
}
