/*
 * Registers the injector for the core EndScreenActivity. Its subcomponent merges EndScreenModule
 * and EndScreenFragmentBuilderModule with the parent graph and is seeded with the activity.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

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
 * Any component that includes this module gains the subcomponent as a child, along with the
 * class-keyed map entry used to find its builder.
 */
@Module(subcomponents = BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.class)
public abstract class BuilderModule_BindEndScreenActivity {

  private BuilderModule_BindEndScreenActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(EndScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EndScreenActivitySubcomponent.Builder builder);

  /**
   * Bindings from these two modules are visible only within this subcomponent and anything it
   * creates, never to the parent.
   */
  @Subcomponent(modules = {EndScreenModule.class, EndScreenFragmentBuilderModule.class})
  @PerActivity
  public interface EndScreenActivitySubcomponent extends AndroidInjector<EndScreenActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EndScreenActivity> {
    }
  }
}
