/*
 * Registers an injector for EcVideoPlayerActivity_. Its subcomponent combines ActivityModule and
 * PlayerTrackingModule with the parent graph and is seeded with the activity being injected.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.class)
public abstract class BuilderModule_BindEcVideoPlayerActivity {

  private BuilderModule_BindEcVideoPlayerActivity() {}

  /**
   * This key covers only EcVideoPlayerActivity_; EcVideoPlayerActivityTablet_ has its own entry
   * and subcomponent with a different module set.
   */
  @Binds
  @IntoMap
  @ClassKey(EcVideoPlayerActivity_.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EcVideoPlayerActivity_Subcomponent.Builder builder);

  /**
   * PlayerTrackingModule is also installed in other subcomponents, and each of them keeps its own
   * activity-scoped instances.
   */
  @PerActivity
  @Subcomponent(modules = {ActivityModule.class, PlayerTrackingModule.class})
  public interface EcVideoPlayerActivity_Subcomponent extends AndroidInjector<EcVideoPlayerActivity_> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcVideoPlayerActivity_> {}
  }
}
