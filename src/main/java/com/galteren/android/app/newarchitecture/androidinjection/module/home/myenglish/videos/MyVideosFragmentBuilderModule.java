/*
 * Declares a Dagger module whose one abstract method asks dagger.android to build an injector
 * subcomponent for MyEnglishVideosFragment. That subcomponent installs VideosModule and the
 * item-fragment builder module.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.videos;

import com.galteren.android.app.newarchitecture.injection.modules.home.VideosModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MyVideosFragmentBuilderModule {

    /**
     * The PerChildFragment scope applies to the whole videos subcomponent, so the nested item
     * subcomponent needs a different scope.
     */
    @PerChildFragment
    @ContributesAndroidInjector(modules = {VideosModule.class, MyVideosItemFragmentBuilderModule.class})
    abstract MyEnglishVideosFragment bindCourseDetailFragment();

}
