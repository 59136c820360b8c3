/*
 * Sets a VocabPlacementTestFragment's injected fields. injectMembers takes one value from each of
 * four providers: the child fragment injector goes through DaggerFragment's helper, and the
 * presenter, Tracking and PostExecutionThread go through this class's static helpers. Those
 * helpers write the fragment's package-private fields directly, which works only because both
 * classes share a package. The fragment relies on presenter and tracking being set before
 * onCreateView runs.
 */
package com.galteren.android.app.newarchitecture.presentation.vpt;

import android.support.v4.app.Fragment;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VocabPlacementTestFragment_MembersInjector implements MembersInjector<VocabPlacementTestFragment> {
    /**
     * Feeds the child fragment injector inherited from DaggerFragment.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<VocabPlacementTestContract.ActionListener> presenterProvider;
    private final Provider<Tracking> trackingProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Providers are only stored here, and no dependency is created until injectMembers runs.
     */
    public VocabPlacementTestFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<VocabPlacementTestContract.ActionListener> presenterProvider, Provider<Tracking> trackingProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.trackingProvider = trackingProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static MembersInjector<VocabPlacementTestFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<VocabPlacementTestContract.ActionListener> presenterProvider, Provider<Tracking> trackingProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new VocabPlacementTestFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, trackingProvider, postExecutionThreadProvider);
    }

    @Override
    public void injectMembers(VocabPlacementTestFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        // get is called once per injection, so the fragment keeps whichever presenter instance
        // this provider returns at that moment.
        injectPresenter(instance, presenterProvider.get());
        injectTracking(instance, trackingProvider.get());
        injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    }

    /**
     * Public and static so each field can be set on its own without building the whole injector.
     */
    public static void injectPresenter(VocabPlacementTestFragment instance, VocabPlacementTestContract.ActionListener presenter) {
        instance.presenter = presenter;
    }

    public static void injectTracking(VocabPlacementTestFragment instance, Tracking tracking) {
        instance.tracking = tracking;
    }

    public static void injectPostExecutionThread(VocabPlacementTestFragment instance, PostExecutionThread postExecutionThread) {
        instance.postExecutionThread = postExecutionThread;
    }
}
