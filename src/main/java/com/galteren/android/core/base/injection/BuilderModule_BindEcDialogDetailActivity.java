/*
 * Declares the @PerActivity subcomponent that injects EcDialogDetailActivity_ with
 * VideoPlayerContentModule and PlayerTrackingModule, and puts its builder into the dagger.android
 * injector map under that activity's class. When the activity is injected, the lookup by its exact
 * runtime class finds this builder. The builder is seeded with the activity and built into a new
 * subcomponent, so a subclass would need an entry of its own.
 */
package com.galteren.android.core.base.injection;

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

/**
 * Binds the subcomponent {@link BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent}.
 */
@Module(
    subcomponents = BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.class
)
public abstract class BuilderModule_BindEcDialogDetailActivity {
  /**
   * The private constructor blocks instantiation, since the module has only abstract bindings.
   */
  private BuilderModule_BindEcDialogDetailActivity() {}

  /**
   * One map entry keyed by EcDialogDetailActivity_.class; a second binding under the same key
   * makes the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(EcDialogDetailActivity_.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EcDialogDetailActivity_Subcomponent.Builder builder);

  /**
   * Subcomponent for {@link EcDialogDetailActivity_}.
   */
  @PerActivity
  @Subcomponent(modules = {VideoPlayerContentModule.class, PlayerTrackingModule.class})
  public interface EcDialogDetailActivity_Subcomponent extends AndroidInjector<EcDialogDetailActivity_> {
    // AndroidInjector.Builder.create(instance) seeds the activity and then builds, so each
    // injection gets a separate subcomponent with its own scoped instances.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcDialogDetailActivity_> {}
  }
}
