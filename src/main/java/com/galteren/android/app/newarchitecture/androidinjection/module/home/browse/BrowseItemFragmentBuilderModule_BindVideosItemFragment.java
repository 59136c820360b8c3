/*
 * Declares the subcomponent that injects VideosItemFragment using BrowseVideosItemModule. Its
 * builder is placed in the class-keyed injector map, so the injector inherited from the browse
 * subcomponent can resolve it at injection time.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.browse;

import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseVideosItemModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BrowseItemFragmentBuilderModule_BindVideosItemFragment.VideosItemFragmentSubcomponent.class
)
public abstract class BrowseItemFragmentBuilderModule_BindVideosItemFragment {
  /**
   * Blocks instantiation; the module's single member is an abstract binding declaration.
   */
  private BrowseItemFragmentBuilderModule_BindVideosItemFragment() {}

  /**
   * The key is VideosItemFragment.class. Only one module in a given component graph may supply
   * this key, or the map has a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(VideosItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideosItemFragmentSubcomponent.Builder builder);

  /**
   * This is scoped with PerBrowseChildFragment rather than PerChildFragment because its parent,
   * the BrowseFragment subcomponent, already holds PerChildFragment.
   */
  @PerBrowseChildFragment
  @Subcomponent(modules = BrowseVideosItemModule.class)
  public interface VideosItemFragmentSubcomponent extends AndroidInjector<VideosItemFragment> {

    /**
     * AndroidInjector.Builder's create(fragment) calls seedInstance and then build, so the
     * fragment itself becomes a binding inside this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideosItemFragment> {}
  }
}
