/*
 * Builds the dependencies of the settings screen at fragment scope. It creates a PhoneNumberUtil
 * from a Context and maps each settings interface to its concrete class: the presenter, contact
 * status, phone number, Skype, scheduler Skype validation, and terms-and-policy content. Every
 * binding is PerFragment, so within one component instance each object is created once and shared
 * by everything that injects it.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractorImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidatorImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProviderImpl;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@dagger.Module
public class SettingsFragmentModule {

    /**
     * createInstance needs a Context. With the scope, the util is built once per fragment
     * component instead of on every injection.
     */
    @PerFragment
    @Provides
    PhoneNumberUtil providePhoneNumberUtil(Context applicationContext) {

        return PhoneNumberUtil.createInstance(applicationContext);
    }

    /**
     * Binding the presenter to its interface lets consumers depend on
     * SettingsContract.ActionListener rather than on SettingsPresenter.
     */
    @PerFragment
    @Provides
    SettingsContract.ActionListener provideSettingsPresenter(SettingsPresenter presenter) {
        return presenter;
    }

    /**
     * The method is named provideEditContactInteractor but returns ContactStatusInteractor. Its
     * factory class takes its name from the method, so renaming the method also renames that
     * factory.
     */
    @PerFragment
    @Provides
    ContactStatusInteractor provideEditContactInteractor(ContactStatusInteractorImpl interactor) {
        return interactor;
    }

    /**
     * The binding named providePhoneNumberValidator returns PhoneNumberInteractor, and its factory
     * class carries the Validator name.
     */
    @PerFragment
    @Provides
    PhoneNumberInteractor providePhoneNumberValidator(PhoneNumberInteractorImpl interactor) {
        return interactor;
    }

    @PerFragment
    @Provides
    SchedulerSkypeValidator provideSchedulerSkypeValidator(SchedulerSkypeValidatorImpl interactor) {
        return interactor;
    }

    @PerFragment
    @Provides
    SkypeInteractor provideSkypeInteractor(SkypeInteractorImpl interactor) {
        return interactor;
    }

    @PerFragment
    @Provides
    TermsAndPolicyContentProvider provideTermsAndPolicyContentProvider(TermsAndPolicyContentProviderImpl provider) {
        return provider;
    }
}
