/*
 * Registers an injector for the core package's BaseActivity. That class is distinct from the app
 * package's BaseActivity, so both keys can sit in one map without a duplicate-key error.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.class)
public abstract class BuilderModule_BindCoreBaseActivity {

  private BuilderModule_BindCoreBaseActivity() {}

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
