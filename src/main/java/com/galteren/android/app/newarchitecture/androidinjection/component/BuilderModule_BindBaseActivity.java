/*
 * Registers a per-instance injector for the app package's BaseActivity. The module installs a
 * child subcomponent and puts that subcomponent's builder into the class-keyed injector map that
 * dagger.android dispatches on.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindBaseActivity.BaseActivitySubcomponent.class)
public abstract class BuilderModule_BindBaseActivity {

  private BuilderModule_BindBaseActivity() {}

  /**
   * Lookup uses the instance's exact runtime class, so an activity whose class is a subclass of
   * BaseActivity is not served by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseActivity> {}
  }
}
