/*
 * Registers the MyWordDetailsFragment injector factory under its class key. Each injection creates
 * a fresh subcomponent with MyWordDetailsModule.
 */
package com.galteren.android.core.newarchitecture.androidinjection.module.worddetail;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.injection.modules.MyWordDetailsModule;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.class)
public abstract class WordDetailActivityBuilderModule_BindMyWordDetailsFragment {

    /**
     * The private constructor blocks instances of this binding-only module.
     */
    private WordDetailActivityBuilderModule_BindMyWordDetailsFragment() { }

    /**
     * This binds the Builder as the factory for the MyWordDetailsFragment key, which has to match
     * the injected type.
     */
    @Binds
    @IntoMap
    @ClassKey(MyWordDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyWordDetailsFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings in MyWordDetailsModule are kept once per subcomponent, so once per fragment
     * instance.
     */
    @PerFragment
    @Subcomponent(modules = MyWordDetailsModule.class)
    public interface MyWordDetailsFragmentSubcomponent extends AndroidInjector<MyWordDetailsFragment> {
        /**
         * The inherited create(fragment) seeds the fragment before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyWordDetailsFragment> {}
    }
}
