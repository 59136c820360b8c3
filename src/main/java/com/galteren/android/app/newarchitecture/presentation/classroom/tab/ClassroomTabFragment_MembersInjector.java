/*
 * Injects a ClassroomTabFragment by giving it a child-fragment injector taken from the one
 * provider it holds. injectMembers delegates to the static setter of the support DaggerFragment
 * injector, so the field it writes is the one declared for that base type. Each injectMembers call
 * takes a new value from the provider.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.tab;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassroomTabFragment_MembersInjector
        implements MembersInjector<ClassroomTabFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public ClassroomTabFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<ClassroomTabFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new ClassroomTabFragment_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(ClassroomTabFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    }
}
