/*
 * Fills the @Inject fields of ClassCourseListFragment from Dagger Providers. injectMembers first
 * sets the child fragment injector through DaggerFragment_MembersInjector, then calls one static
 * setter per field, drawing a fresh get() from each provider on every call. The static setters can
 * also be called on their own to set a single field.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressTabFocusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassCourseListFragment_MembersInjector
        implements MembersInjector<ClassCourseListFragment> {
    /**
     * Provides the child fragment injector, which is set through DaggerFragment_MembersInjector
     * rather than by a setter in this class.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<ClassCourseListContract.ActionListener> presenterProvider;
    private final Provider<NetworkHelperUseCase> networkHelperProvider;
    private final Provider<ClassProgressNavigationUseCase> classProgressNavigationUseCaseProvider;
    private final Provider<ClassProgressTabFocusUseCase> classProgressTabFocusUseCaseProvider;
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;
    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

    /**
     * The parameter order differs from the field order: the presenter provider comes fifth, after
     * the tab focus provider. Every provider has a distinct type argument, so passing them in the
     * wrong order fails to compile rather than mixing up fields.
     */
    public ClassCourseListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<NetworkHelperUseCase> networkHelperProvider,
            Provider<ClassProgressNavigationUseCase> classProgressNavigationUseCaseProvider,
            Provider<ClassProgressTabFocusUseCase> classProgressTabFocusUseCaseProvider,
            Provider<ClassCourseListContract.ActionListener> presenterProvider,
            Provider<UserSessionRepository> userSessionRepositoryProvider,
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.networkHelperProvider = networkHelperProvider;
        this.classProgressNavigationUseCaseProvider = classProgressNavigationUseCaseProvider;
        this.classProgressTabFocusUseCaseProvider = classProgressTabFocusUseCaseProvider;
        this.presenterProvider = presenterProvider;
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    }

    /**
     * Returns a new injector over the given providers each time it is called. It takes the same
     * parameters, in the same order, as the constructor.
     */
    public static MembersInjector<ClassCourseListFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<NetworkHelperUseCase> networkHelperProvider,
            Provider<ClassProgressNavigationUseCase> classProgressNavigationUseCaseProvider,
            Provider<ClassProgressTabFocusUseCase> classProgressTabFocusUseCaseProvider,
            Provider<ClassCourseListContract.ActionListener> presenterProvider,
            Provider<UserSessionRepository> userSessionRepositoryProvider,
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        return new ClassCourseListFragment_MembersInjector(
                childFragmentInjectorProvider,
                networkHelperProvider,
                classProgressNavigationUseCaseProvider,
                classProgressTabFocusUseCaseProvider,
                presenterProvider,
                userSessionRepositoryProvider,
                featureKnobUseCaseProvider);
    }

    /**
     * Each provider's get() is called exactly once per injection, so whether fragments share an
     * instance depends on the provider's binding scope. The child fragment injector is set before
     * the fragment's own fields.
     */
    @Override
    public void injectMembers(ClassCourseListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        injectNetworkHelper(instance, networkHelperProvider.get());
        injectClassProgressNavigationUseCase(
                instance, classProgressNavigationUseCaseProvider.get());
        injectClassProgressTabFocusUseCase(instance, classProgressTabFocusUseCaseProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
        injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    }

    /**
     * Writes the field directly, which works because the fragment declares it package-visible in
     * this same package.
     */
    public static void injectNetworkHelper(
            ClassCourseListFragment instance, NetworkHelperUseCase networkHelper) {
        instance.networkHelper = networkHelper;
    }

    public static void injectClassProgressNavigationUseCase(
            ClassCourseListFragment instance,
            ClassProgressNavigationUseCase classProgressNavigationUseCase) {
        instance.classProgressNavigationUseCase = classProgressNavigationUseCase;
    }

    public static void injectClassProgressTabFocusUseCase(
            ClassCourseListFragment instance,
            ClassProgressTabFocusUseCase classProgressTabFocusUseCase) {
        instance.classProgressTabFocusUseCase = classProgressTabFocusUseCase;
    }

    public static void injectPresenter(
            ClassCourseListFragment instance, ClassCourseListContract.ActionListener presenter) {
        instance.presenter = presenter;
    }

    public static void injectUserSessionRepository(
            ClassCourseListFragment instance, UserSessionRepository userSessionRepository) {
        instance.userSessionRepository = userSessionRepository;
    }

    public static void injectFeatureKnobUseCase(
            ClassCourseListFragment instance, FeatureKnobUseCase featureKnobUseCase) {
        instance.featureKnobUseCase = featureKnobUseCase;
    }
}
