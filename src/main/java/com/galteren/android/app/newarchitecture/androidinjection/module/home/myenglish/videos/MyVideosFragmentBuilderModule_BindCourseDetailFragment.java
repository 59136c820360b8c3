/*
 * Registers the injector factory for MyEnglishVideosFragment. The module lists the subcomponent,
 * and the @Binds method puts the subcomponent's builder into the class-keyed factory map that
 * dagger.android reads when a fragment asks to be injected. The subcomponent carries VideosModule
 * and the item-fragment builder module under the PerChildFragment scope.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.videos;

import com.galteren.android.app.newarchitecture.injection.modules.home.VideosModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyVideosFragmentBuilderModule_BindCourseDetailFragment.MyEnglishVideosFragmentSubcomponent.class)
public abstract class MyVideosFragmentBuilderModule_BindCourseDetailFragment {
    /**
     * The private constructor keeps the module from being instantiated, since it holds only
     * abstract bindings.
     */
    private MyVideosFragmentBuilderModule_BindCourseDetailFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MyEnglishVideosFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyEnglishVideosFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {VideosModule.class, MyVideosItemFragmentBuilderModule.class})
    @PerChildFragment
    public interface MyEnglishVideosFragmentSubcomponent extends AndroidInjector<MyEnglishVideosFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyEnglishVideosFragment> {}
    }
}
