/*
 * Declares injectors for the welcome flow: the initial screen, email login, email registration,
 * forgot password and the native language list dialog. Each method yields its own PerFragment
 * subcomponent holding only the modules listed for it, so these screens share only what the parent
 * component supplies. The initial screen also pulls in a nested builder module, which places the
 * web login dialog's injector inside that screen's subcomponent.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.welcome;

import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailLoginModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailRegisterModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeForgotPasswordModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeInitialModule;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailLoginFragment;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterFragment;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeForgotPasswordFragment;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WelcomeFragmentBuilderModule {

    /**
     * Including WelcomeInitialFragmentBuilderModule makes the web login dialog's subcomponent a
     * child of this one, so it can use WelcomeInitialModule's bindings, including those cached at
     * PerFragment scope here.
     */
    @PerFragment
    @ContributesAndroidInjector(
            modules = {
                WelcomeInitialModule.class,
                WelcomeInitialFragmentBuilderModule.class
            }
    )
    abstract WelcomeInitialFragment bindWelcomeInitialFragment();

    /**
     * Login, registration and forgot password each have a single module; any other binding they
     * need must come from the parent component.
     */
    @PerFragment
    @ContributesAndroidInjector(
            modules = {
                    WelcomeEmailLoginModule.class
            }
    )
    abstract WelcomeEmailLoginFragment bindWelcomeEmailLoginFragment();

    @PerFragment
    @ContributesAndroidInjector(
            modules = {
                    WelcomeEmailRegisterModule.class
            }
    )
    abstract WelcomeEmailRegisterFragment bindWelcomeEmailRegisterFragment();

    @PerFragment
    @ContributesAndroidInjector(
            modules = {
                    WelcomeForgotPasswordModule.class
            }
    )
    abstract WelcomeForgotPasswordFragment bindWelcomeForgotPasswordFragment();

    /**
     * The language list dialog gets the same PerFragment treatment as the screens, with
     * LanguageListModule as its only source of bindings.
     */
    @PerFragment
    @ContributesAndroidInjector(
            modules = {
                    LanguageListModule.class
            }
    )
    abstract NativeLanguageListDialog bindNativeLanguageListDialog();
}
