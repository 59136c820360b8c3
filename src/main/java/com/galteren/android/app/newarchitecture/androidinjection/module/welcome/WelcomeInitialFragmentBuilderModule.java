/*
 * Declares the web login dialog's injector; the initial welcome screen's subcomponent includes
 * this module, so that injector sits one level below it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.welcome;

import com.galteren.android.app.newarchitecture.injection.modules.welcome.WebLoginModule;
import com.galteren.android.app.newarchitecture.presentation.webloginprovider.WebLoginDialogFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WelcomeInitialFragmentBuilderModule {

    /**
     * PerChildFragment differs from the parent's PerFragment because Dagger forbids a subcomponent
     * from reusing an ancestor's scope.
     */
    @PerChildFragment
    @ContributesAndroidInjector(
            modules = {
                    WebLoginModule.class
            }
    )
    abstract WebLoginDialogFragment bindWelcomeInitialFragment();
}
