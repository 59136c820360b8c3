/*
 * Binds VPTEndScreenFragment's class key to a builder for a fragment-scoped subcomponent that
 * installs VPTEndscreenModule, so that injecting that fragment through dagger.android builds the
 * subcomponent and fills its fields.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt.VPTEndScreenFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = QuizEndScreenBuilderModule_BindVPTEndScreenFragment.VPTEndScreenFragmentSubcomponent.class)
public abstract class QuizEndScreenBuilderModule_BindVPTEndScreenFragment {
    private QuizEndScreenBuilderModule_BindVPTEndScreenFragment() {
    }

    @Binds
    @ClassKey(VPTEndScreenFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(VPTEndScreenFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = VPTEndscreenModule.class)
    public interface VPTEndScreenFragmentSubcomponent extends AndroidInjector<VPTEndScreenFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VPTEndScreenFragment> {
        }
    }
}
