/*
 * Declares the @PerActivity subcomponent for EcVideoPlayerActivity_ with PlayerTrackingModule
 * installed, and registers its builder in the dagger.android injector map under that activity's
 * class. Injecting the activity looks up this builder by exact runtime class, seeds it with the
 * activity and builds a fresh subcomponent.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent {@link BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent}.
 */
@Module(
    subcomponents = BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.class
)
public abstract class BuilderModule_BindEcVideoPlayerActivity {
  /**
   * The private constructor means this module is only read for its abstract binding.
   */
  private BuilderModule_BindEcVideoPlayerActivity() {}

  /**
   * The ClassKey must be unique across the map; a duplicate makes the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(EcVideoPlayerActivity_.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EcVideoPlayerActivity_Subcomponent.Builder builder);

  /**
   * Subcomponent for {@link EcVideoPlayerActivity_}.
   */
  @PerActivity
  @Subcomponent(modules = PlayerTrackingModule.class)
  public interface EcVideoPlayerActivity_Subcomponent extends AndroidInjector<EcVideoPlayerActivity_> {
    /**
     * A builder bound into the map above; create(instance) seeds the activity and then calls
     * build().
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcVideoPlayerActivity_> {}
  }
}
