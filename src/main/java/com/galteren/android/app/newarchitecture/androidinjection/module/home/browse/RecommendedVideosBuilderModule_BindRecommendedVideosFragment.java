/*
 * Declares the RecommendedVideosFragment subcomponent and binds its builder into the Class-keyed
 * factory map. A dispatching injector given this fragment looks up the builder, passes in the
 * fragment, builds the subcomponent, and calls inject, which fills the fragment's @Inject members
 * from RecommededVideosModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.browse;

import com.galteren.android.app.newarchitecture.injection.modules.home.RecommededVideosModule;
import com.galteren.android.app.newarchitecture.presentation.browse.RecommendedVideosFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RecommendedVideosBuilderModule_BindRecommendedVideosFragment.RecommendedVideosFragmentSubcomponent.class
)
public abstract class RecommendedVideosBuilderModule_BindRecommendedVideosFragment {
  /**
   * The private constructor stops anyone creating this module, which only holds abstract
   * declarations.
   */
  private RecommendedVideosBuilderModule_BindRecommendedVideosFragment() {}

  /**
   * The entry is looked up by the fragment's runtime class, so a subclass of
   * RecommendedVideosFragment would not match it.
   */
  @Binds
  @IntoMap
  @ClassKey(RecommendedVideosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecommendedVideosFragmentSubcomponent.Builder builder);

  /**
   * Any ancestor component that installs this module must not itself be scoped PerChildFragment,
   * because Dagger refuses repeated scopes along one ancestry chain.
   */
  @PerChildFragment
  @Subcomponent(modules = RecommededVideosModule.class)
  public interface RecommendedVideosFragmentSubcomponent extends 
      AndroidInjector<RecommendedVideosFragment> {
    /**
     * The builder requires the fragment instance to be seeded before build, and create does this
     * on the injector's behalf.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecommendedVideosFragment> {}
  }
}
