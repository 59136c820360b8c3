/*
 * Declares an empty @PerActivity subcomponent for EcQuizActivity_ and maps its builder under that
 * class in the dagger.android injector map. Because no modules are listed, the activity can only
 * receive bindings of the root component and itself.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent {@link BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent}.
 */
@Module(
    subcomponents = BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.class
)
public abstract class BuilderModule_BindEcQuizActivity {
  /**
   * It is never instantiated, because the module consists of one abstract binding.
   */
  private BuilderModule_BindEcQuizActivity() {}

  /**
   * Adds the entry keyed by EcQuizActivity_.class; the lookup uses the exact runtime class of the
   * injected instance.
   */
  @Binds
  @IntoMap
  @ClassKey(EcQuizActivity_.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EcQuizActivity_Subcomponent.Builder builder);

  /**
   * Subcomponent for {@link EcQuizActivity_}.
   */
  @PerActivity
  @Subcomponent
  public interface EcQuizActivity_Subcomponent extends AndroidInjector<EcQuizActivity_> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcQuizActivity_> {}
  }
}
