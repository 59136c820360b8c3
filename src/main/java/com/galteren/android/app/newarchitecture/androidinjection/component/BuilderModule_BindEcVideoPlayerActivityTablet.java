/*
 * Registers an injector for EcVideoPlayerActivityTablet_. Its subcomponent uses
 * StartScreenModuleTablet, StartScreenBuilderModule and PlayerTrackingModule instead of the
 * ActivityModule installed for EcVideoPlayerActivity_, so the bindings available to the two video
 * player activities differ.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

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

@Module(subcomponents = BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.class)
public abstract class BuilderModule_BindEcVideoPlayerActivityTablet {

  private BuilderModule_BindEcVideoPlayerActivityTablet() {}

  /**
   * This map key is separate from EcVideoPlayerActivity_, so each activity class gets its own
   * factory even if one extends the other.
   */
  @Binds
  @IntoMap
  @ClassKey(EcVideoPlayerActivityTablet_.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EcVideoPlayerActivityTablet_Subcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = {StartScreenModuleTablet.class, StartScreenBuilderModule.class, PlayerTrackingModule.class})
  public interface EcVideoPlayerActivityTablet_Subcomponent extends AndroidInjector<EcVideoPlayerActivityTablet_> {
    // Calling build without first seeding the activity instance fails; create(activity) performs
    // both steps in order.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcVideoPlayerActivityTablet_> {
    }
  }
}
