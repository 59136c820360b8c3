/*
 * Registers an injector keyed on EcQuizActivity_. Its subcomponent installs only ActivityModule,
 * so fields resolve from that module, the parent component and @Inject constructors.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.class)
public abstract class BuilderModule_BindEcQuizActivity {

  /**
   * Private constructor; Dagger never instantiates a module whose methods are all abstract.
   */
  private BuilderModule_BindEcQuizActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EcQuizActivity_.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EcQuizActivity_Subcomponent.Builder builder);

  /**
   * Each injection builds a new subcomponent, so PerActivity objects are not carried over between
   * EcQuizActivity_ instances.
   */
  @PerActivity
  @Subcomponent(modules = {ActivityModule.class})
  public interface EcQuizActivity_Subcomponent extends AndroidInjector<EcQuizActivity_> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcQuizActivity_> {}
  }
}
