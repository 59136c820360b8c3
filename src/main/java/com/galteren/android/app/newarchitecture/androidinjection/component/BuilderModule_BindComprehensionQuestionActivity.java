/*
 * Adds the ComprehensionQuestionActivity entry to the injector map. The activity class comes from
 * the core package while this module sits in the app package, so whichever app component includes
 * this module performs the injection. The subcomponent merges the two ComprehensionQuestion
 * modules with the parent bindings.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityBuilderModule;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityModule;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.class)
public abstract class BuilderModule_BindComprehensionQuestionActivity {

  private BuilderModule_BindComprehensionQuestionActivity() {}

  /**
   * The key is the core ComprehensionQuestionActivity class; an instance of a subclass looks up
   * its own class and misses this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ComprehensionQuestionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComprehensionQuestionActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {ComprehensionQuestionActivityBuilderModule.class, ComprehensionQuestionActivityModule.class})
  @PerActivity
  public interface ComprehensionQuestionActivitySubcomponent extends AndroidInjector<ComprehensionQuestionActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ComprehensionQuestionActivity> {
    }
  }

}
