/*
 * Adds VBEndScreenFragment to Dagger's map of Android injector factories keyed by class, pointing
 * that key at a subcomponent builder whose subcomponent installs VBEndScreenModule and injects the
 * fragment.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.VBEndScreenFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = QuizEndScreenBuilderModule_BindVBEndScreenFragment.VBEndScreenFragmentSubcomponent.class)
public abstract class QuizEndScreenBuilderModule_BindVBEndScreenFragment {
    private QuizEndScreenBuilderModule_BindVBEndScreenFragment() {
    }

    @Binds
    @ClassKey(VBEndScreenFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(VBEndScreenFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = VBEndScreenModule.class)
    public interface VBEndScreenFragmentSubcomponent extends AndroidInjector<VBEndScreenFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VBEndScreenFragment> {
        }
    }
}
