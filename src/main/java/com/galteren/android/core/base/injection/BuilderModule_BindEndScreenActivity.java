/*
 * Declares the @PerActivity subcomponent for EndScreenActivity with EndScreenModule and
 * EndScreenFragmentBuilderModule, and maps its builder under EndScreenActivity.class in the
 * dagger.android injector map. Injecting the activity finds this builder by exact runtime class,
 * seeds it with the activity and builds a fresh subcomponent. Everything installed by the fragment
 * builder module is reached through that subcomponent.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.androidinjection.module.endscreen.EndScreenFragmentBuilderModule;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent {@link BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent}.
 */
@Module(
    subcomponents = BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.class
)
public abstract class BuilderModule_BindEndScreenActivity {
  /**
   * The private constructor keeps this abstract-binding module from being instantiated.
   */
  private BuilderModule_BindEndScreenActivity() {}

  /**
   * Keyed by EndScreenActivity.class; a subclass of that activity would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EndScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EndScreenActivitySubcomponent.Builder builder);

  /**
   * Subcomponent for {@link EndScreenActivity}.
   */
  @PerActivity
  @Subcomponent(modules = {
    EndScreenModule.class,
    EndScreenFragmentBuilderModule.class
  })
  public interface EndScreenActivitySubcomponent extends AndroidInjector<EndScreenActivity> {
    // create(instance) seeds the activity before build(), so the activity is itself injectable
    // inside this graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EndScreenActivity> {}
  }
}
