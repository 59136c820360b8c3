/*
 * Declares the @PerActivity subcomponent for FixedItemEndScreenActivity with FixedEndScreenModule
 * installed, and registers its builder in the dagger.android injector map under that class. The
 * lookup uses the exact runtime class of the activity being injected, and each injection builds a
 * new subcomponent seeded with it.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent {@link BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent}.
 */
@Module(
    subcomponents = BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.class
)
public abstract class BuilderModule_BindFixedItemEndScreenActivity {
  /**
   * Never instantiated, because the module holds only an abstract binding.
   */
  private BuilderModule_BindFixedItemEndScreenActivity() {}

  /**
   * One entry keyed by FixedItemEndScreenActivity.class; a repeated key makes the graph fail to
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(FixedItemEndScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FixedItemEndScreenActivitySubcomponent.Builder builder);

  /**
   * Subcomponent for {@link FixedItemEndScreenActivity}.
   */
  @PerActivity
  @Subcomponent(modules = FixedEndScreenModule.class)
  public interface FixedItemEndScreenActivitySubcomponent extends AndroidInjector<FixedItemEndScreenActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FixedItemEndScreenActivity> {}
  }
}
