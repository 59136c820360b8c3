/*
 * Declares three child-fragment registrations for dagger-android. Each one becomes a subcomponent
 * with its own module, nested under the ClassProgressFragment subcomponent that installs this
 * module. Child graphs can therefore draw on the parent fragment's bindings as well as their own.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classprogress;

import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassDialogListModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassHomeModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListFragment;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassDialogListFragment;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassHomeFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ClassProgressFragmentBuilderModule {

    /**
     * A distinct PerChildFragment scope is used here because Dagger forbids a subcomponent from
     * carrying the same scope as an ancestor, and the parent already uses PerFragment.
     */
    @PerChildFragment
    @ContributesAndroidInjector(modules = ClassHomeModule.class)
    abstract ClassHomeFragment bindClassHomeFragment();

    /**
     * Each entry gets its own subcomponent, so scoped bindings are not shared between sibling
     * child fragments.
     */
    @PerChildFragment
    @ContributesAndroidInjector(modules = ClassCourseListModule.class)
    abstract ClassCourseListFragment bindClassCourseListFragment();

    @PerChildFragment
    @ContributesAndroidInjector(modules = ClassDialogListModule.class)
    abstract ClassDialogListFragment bindClassDialogListFragment();
}
