/*
 * Registers an injector keyed on EcDialogDetailActivity_. Its subcomponent adds
 * VideoPlayerContentModule and PlayerTrackingModule bindings to the parent graph and is seeded
 * with the instance being injected.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.class)
public abstract class BuilderModule_BindEcDialogDetailActivity {

  private BuilderModule_BindEcDialogDetailActivity() {}

  /**
   * Lookup matches only an instance whose exact class is EcDialogDetailActivity_; an instance of
   * any other class, even a superclass or subclass, gets no injector from this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EcDialogDetailActivity_.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EcDialogDetailActivity_Subcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = {VideoPlayerContentModule.class, PlayerTrackingModule.class})
  public interface EcDialogDetailActivity_Subcomponent extends AndroidInjector<EcDialogDetailActivity_> {
    // The builder's create seeds the instance first, then builds the graph that injects the
    // instance's fields.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcDialogDetailActivity_> {}
  }
}
