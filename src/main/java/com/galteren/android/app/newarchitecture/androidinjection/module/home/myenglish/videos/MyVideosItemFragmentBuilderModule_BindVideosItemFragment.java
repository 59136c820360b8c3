/*
 * Registers the injector factory for VideosItemFragment by binding its subcomponent builder into
 * the class-keyed factory map. Each time that fragment is injected, a fresh subcomponent is built
 * that carries MyVideosItemModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.videos;

import com.galteren.android.app.newarchitecture.injection.modules.home.MyVideosItemModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyVideosItemFragmentBuilderModule_BindVideosItemFragment.VideosItemFragmentSubcomponent.class)
public abstract class MyVideosItemFragmentBuilderModule_BindVideosItemFragment {
    private MyVideosItemFragmentBuilderModule_BindVideosItemFragment() {}

    @Binds
    @IntoMap
    @ClassKey(VideosItemFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideosItemFragmentSubcomponent.Builder builder);

    /**
     * This subcomponent is a child of the PerChildFragment videos subcomponent, and Dagger forbids
     * a subcomponent from reusing an ancestor's scope, so it uses PerMyVideosChildFragment
     * instead.
     */
    @Subcomponent(modules = MyVideosItemModule.class)
    @PerMyVideosChildFragment
    public interface VideosItemFragmentSubcomponent extends AndroidInjector<VideosItemFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideosItemFragment> {}
    }
}
