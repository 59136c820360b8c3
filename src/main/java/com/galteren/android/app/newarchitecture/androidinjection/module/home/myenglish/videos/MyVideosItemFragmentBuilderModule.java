/*
 * Declares a Dagger module that requests an injector subcomponent for VideosItemFragment, using
 * MyVideosItemModule and the PerMyVideosChildFragment scope. It is installed inside the videos
 * fragment's subcomponent.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.videos;

import com.galteren.android.app.newarchitecture.injection.modules.home.MyVideosItemModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MyVideosItemFragmentBuilderModule {

    @PerMyVideosChildFragment
    @ContributesAndroidInjector(modules = MyVideosItemModule.class)
    abstract VideosItemFragment bindVideosItemFragment();
}
