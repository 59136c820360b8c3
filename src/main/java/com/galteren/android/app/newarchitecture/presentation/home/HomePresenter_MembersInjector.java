/*
 * Sets five use-case dependencies on an already built HomePresenter by calling its inject methods,
 * instead of passing them to a constructor. Each dependency comes from its own javax.inject
 * Provider kept in a final field. injectMembers asks every provider for one instance and hands it
 * to the matching static helper, which forwards it to the presenter. The static helpers can also
 * be called on their own to set a single dependency on a presenter without an injector instance.
 */
package com.galteren.android.app.newarchitecture.presentation.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.comprehensionquestion.AffiliatedClassesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    /**
     * Providers are stored rather than instances, so nothing is resolved until injectMembers calls
     * get() on each one.
     */
    private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

    private final Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider;

    private final Provider<AffiliatedClassesUseCase> affiliatedClassesUseCaseProvider;

    private final Provider<UpdateSubscriptionUseCase> updateSubscriptionUseCaseProvider;

    private final Provider<UpdateSubscriptionTrackingUseCase> updateSubscriptionTrackingUseCaseProvider;

    /**
     * Only stores the five providers; no provider is queried here, so building the injector
     * creates no use case.
     */
    public HomePresenter_MembersInjector(
            Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
            Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
            Provider<AffiliatedClassesUseCase> affiliatedClassesUseCaseProvider,
            Provider<UpdateSubscriptionUseCase> updateSubscriptionUseCaseProvider,
            Provider<UpdateSubscriptionTrackingUseCase> updateSubscriptionTrackingUseCaseProvider) {
        this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
        this.lessonEligibilityUseCaseProvider = lessonEligibilityUseCaseProvider;
        this.affiliatedClassesUseCaseProvider = affiliatedClassesUseCaseProvider;
        this.updateSubscriptionUseCaseProvider = updateSubscriptionUseCaseProvider;
        this.updateSubscriptionTrackingUseCaseProvider = updateSubscriptionTrackingUseCaseProvider;
    }

    /**
     * Static factory doing the same as the constructor, returning the instance typed as the dagger
     * MembersInjector interface.
     */
    public static MembersInjector<HomePresenter> create(
            Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
            Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
            Provider<AffiliatedClassesUseCase> affiliatedClassesUseCaseProvider,
            Provider<UpdateSubscriptionUseCase> updateSubscriptionUseCaseProvider,
            Provider<UpdateSubscriptionTrackingUseCase> updateSubscriptionTrackingUseCaseProvider) {
        return new HomePresenter_MembersInjector(
                vocabBuilderUseCaseProvider,
                lessonEligibilityUseCaseProvider,
                affiliatedClassesUseCaseProvider,
                updateSubscriptionUseCaseProvider,
                updateSubscriptionTrackingUseCaseProvider);
    }

    /**
     * Calls get() once on each provider per presenter; whether that returns a new or shared use
     * case depends on how each Provider is bound. Setters run in field order, so if a provider
     * throws, the later use cases are never set and the presenter is left partly injected.
     */
    @Override
    public void injectMembers(HomePresenter instance) {
        injectInjectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
        injectInjectLessonEligibilityUseCase(
                instance, lessonEligibilityUseCaseProvider.get());
        injectInjectAffiliatedClassesUseCase(
                instance, affiliatedClassesUseCaseProvider.get());
        injectInjectUpdateSubscriptionUseCase(
                instance, updateSubscriptionUseCaseProvider.get());
        injectInjectUpdateSubscriptionTrackingUseCase(
                instance, updateSubscriptionTrackingUseCaseProvider.get());
    }

    /**
     * Forwards directly to the presenter's injectVocabBuilderUseCase; the other four helpers
     * follow the same one-call pattern for their use case.
     */
    public static void injectInjectVocabBuilderUseCase(
            HomePresenter instance, VocabBuilderUseCase vocabBuilderUseCase) {
        instance.injectVocabBuilderUseCase(vocabBuilderUseCase);
    }

    public static void injectInjectLessonEligibilityUseCase(
            HomePresenter instance, LessonEligibilityUseCase lessonEligibilityUseCase) {
        instance.injectLessonEligibilityUseCase(lessonEligibilityUseCase);
    }

    public static void injectInjectAffiliatedClassesUseCase(
            HomePresenter instance, AffiliatedClassesUseCase affiliatedClassesUseCase) {
        instance.injectAffiliatedClassesUseCase(affiliatedClassesUseCase);
    }

    public static void injectInjectUpdateSubscriptionUseCase(
            HomePresenter instance, UpdateSubscriptionUseCase updateSubscriptionUseCase) {
        instance.injectUpdateSubscriptionUseCase(updateSubscriptionUseCase);
    }

    /**
     * Last setter in the injectMembers sequence, so it runs only after the other four providers
     * returned without throwing.
     */
    public static void injectInjectUpdateSubscriptionTrackingUseCase(
            HomePresenter instance, UpdateSubscriptionTrackingUseCase updateSubscriptionTrackingUseCase) {
        instance.injectUpdateSubscriptionTrackingUseCase(updateSubscriptionTrackingUseCase);
    }
}
