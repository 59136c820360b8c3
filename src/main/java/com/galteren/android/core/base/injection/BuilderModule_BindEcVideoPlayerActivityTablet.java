/*
 * Declares the @PerActivity subcomponent for EcVideoPlayerActivityTablet_ and registers its
 * builder in the dagger.android injector map keyed by that class. The subcomponent installs
 * StartScreenModuleTablet, StartScreenBuilderModule and PlayerTrackingModule, so their bindings
 * are resolved inside one activity-scoped graph. Each injection of the activity is matched by
 * exact runtime class and gets a newly built subcomponent seeded with that activity.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent {@link BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent}.
 */
@Module(
    subcomponents = BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.class
)
public abstract class BuilderModule_BindEcVideoPlayerActivityTablet {
  /**
   * This module is never instantiated; it only carries an abstract binding.
   */
  private BuilderModule_BindEcVideoPlayerActivityTablet() {}

  /**
   * One entry under EcVideoPlayerActivityTablet_.class; a duplicate key for the same class makes
   * the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(EcVideoPlayerActivityTablet_.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EcVideoPlayerActivityTablet_Subcomponent.Builder builder);

  /**
   * Subcomponent for {@link EcVideoPlayerActivityTablet_}.
   */
  @PerActivity
  @Subcomponent(modules = {
    StartScreenModuleTablet.class,
    StartScreenBuilderModule.class,
    PlayerTrackingModule.class
  })
  public interface EcVideoPlayerActivityTablet_Subcomponent extends AndroidInjector<EcVideoPlayerActivityTablet_> {
    // create(instance) seeds the tablet activity and then builds, giving each activity instance
    // its own @PerActivity values.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcVideoPlayerActivityTablet_> {}
  }
}
