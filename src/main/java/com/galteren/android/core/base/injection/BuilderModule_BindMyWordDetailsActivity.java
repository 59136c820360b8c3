/*
 * Declares the @PerActivity subcomponent for MyWordDetailsActivity with
 * WordDetailActivityBuilderModule installed, and puts its builder into the dagger.android injector
 * map under that class. Injecting the activity looks the builder up by exact runtime class, seeds
 * it with the activity and builds a new subcomponent that owns the scoped bindings.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.androidinjection.module.worddetail.WordDetailActivityBuilderModule;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent {@link BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent}.
 */
@Module(
    subcomponents = BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.class
)
public abstract class BuilderModule_BindMyWordDetailsActivity {
  /**
   * The private constructor blocks instantiation, since only the abstract binding is used.
   */
  private BuilderModule_BindMyWordDetailsActivity() {}

  /**
   * Adds the entry for MyWordDetailsActivity.class; a second entry with the same key would make
   * the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(MyWordDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyWordDetailsActivitySubcomponent.Builder builder);

  /**
   * Subcomponent for {@link MyWordDetailsActivity}.
   */
  @PerActivity
  @Subcomponent(modules = WordDetailActivityBuilderModule.class)
  public interface MyWordDetailsActivitySubcomponent extends AndroidInjector<MyWordDetailsActivity> {
    /**
     * create(instance) seeds the activity and then builds, giving every activity instance its own
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyWordDetailsActivity> {}
  }
}
