/*
 * Declares the injector subcomponent for AdaptiveVocabQuizActivity and files its builder in
 * Dagger-Android's class-keyed factory map.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.avq.AdaptiveVocabQuizBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.avq.AdaptiveVocabQuizModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute lets whichever component installs this module supply the builder
 * below.
 */
@dagger.Module(subcomponents = BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.class)
public abstract class BuilderModule_BindAdaptiveVocabQuizActivity {
  /**
   * Only Dagger reads this class; it is never instantiated.
   */
  private BuilderModule_BindAdaptiveVocabQuizActivity() {}

  /**
   * Valid because AndroidInjector.Builder implements AndroidInjector.Factory; it is keyed by the
   * activity's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(AdaptiveVocabQuizActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdaptiveVocabQuizActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings live one per subcomponent, built afresh per injected activity.
   */
  @Subcomponent(modules = {
      AdaptiveVocabQuizBuilderModule.class,
      AdaptiveVocabQuizModule.class,
      ProgressModule.class,
      AccountModule.class,
      ContentModule.class
  })
  @PerActivity
  public interface AdaptiveVocabQuizActivitySubcomponent
      extends AndroidInjector<AdaptiveVocabQuizActivity> {
    // create() seeds the activity and then builds, which makes the activity itself injectable
    // within this graph.
    @Subcomponent.Builder
    public abstract class Builder
        extends AndroidInjector.Builder<AdaptiveVocabQuizActivity> {
    }
  }
}
