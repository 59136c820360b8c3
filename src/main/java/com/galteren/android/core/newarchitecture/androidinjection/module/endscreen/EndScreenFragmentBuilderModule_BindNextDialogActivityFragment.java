/*
 * Registers an injector factory for NextDialogActivityFragment, keyed by its class. Injecting that
 * fragment then builds its own subcomponent with NextDialogActivityModule and fills its members.
 */
package com.galteren.android.core.newarchitecture.androidinjection.module.endscreen;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.class)
public abstract class EndScreenFragmentBuilderModule_BindNextDialogActivityFragment {

    /**
     * The private constructor stops anyone from creating an instance. The module holds nothing but
     * abstract bindings.
     */
    private EndScreenFragmentBuilderModule_BindNextDialogActivityFragment() { }

    @Binds
    @IntoMap
    @ClassKey(NextDialogActivityFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NextDialogActivityFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings from NextDialogActivityModule are cached once per subcomponent, so each
     * fragment instance gets its own copy.
     */
    @PerFragment
    @Subcomponent(modules = NextDialogActivityModule.class)
    public interface NextDialogActivityFragmentSubcomponent extends AndroidInjector<NextDialogActivityFragment> {
        /**
         * The inherited create(fragment) seeds the fragment instance before building, so module
         * bindings can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NextDialogActivityFragment> {}
    }
}
