/*
 * Hooks ClassProgressActivity into the class-keyed injector map. Injecting one builds a
 * subcomponent seeded with the instance, whose graph is the union of the seven listed modules and
 * the parent component.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressActivityBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.class)
public abstract class BuilderModule_BindClassProgressActivity {
  /**
   * The private constructor blocks instantiation; the module holds only an abstract binding
   * method.
   */
  private BuilderModule_BindClassProgressActivity() {

  }

  @Binds
  @IntoMap
  @ClassKey(ClassProgressActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassProgressActivitySubcomponent.Builder builder);

  /**
   * ActivityModule, ProgressModule, ContentModule, AccountModule and PlayerTrackingModule are also
   * installed in other subcomponents here. Each subcomponent gets its own copies of their
   * activity-scoped objects, and sibling subcomponents share nothing.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      ProgressModule.class,
      ContentModule.class,
      PlayerTrackingModule.class,
      ClassProgressActivityBuilderModule.class,
      AccountModule.class,
      SettingsBuilderModule.class})
  @PerActivity
  public interface ClassProgressActivitySubcomponent extends AndroidInjector<ClassProgressActivity> {
    // create(activity) is the usual entry point; calling build without seeding the instance first
    // throws because the bound instance is required.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClassProgressActivity> {}
  }
}
