/*
 * Binds a subcomponent builder as the injector factory for TutorSessionRatingFragment_ in Dagger's
 * class-keyed map. When that fragment is injected, the builder seeds it and builds a @PerFragment
 * subcomponent with TutorSessionRatingModule. That module supplies the LessonReportCommentUseCase
 * the fragment's members can request.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old;

import com.galteren.android.app.fragments.tutor.session.TutorSessionRatingFragment_;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TutorSessionRatingBuilderModule_BindTutorSessionRatingFragment.TutorSessionRatingFragment_Subcomponent.class)
public abstract class TutorSessionRatingBuilderModule_BindTutorSessionRatingFragment {
  /**
   * Never instantiated; the class exists only for its binding declarations.
   */
  private TutorSessionRatingBuilderModule_BindTutorSessionRatingFragment() {}

  /**
   * The key is TutorSessionRatingFragment_.class itself, so lookups succeed only for instances of
   * exactly that runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(TutorSessionRatingFragment_.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorSessionRatingFragment_Subcomponent.Builder builder);

  @PerFragment
  @Subcomponent(
      modules = TutorSessionRatingModule.class
  )
  public interface TutorSessionRatingFragment_Subcomponent extends AndroidInjector<TutorSessionRatingFragment_> {
    /**
     * create(instance) calls seedInstance then build, which makes the fragment itself injectable
     * inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TutorSessionRatingFragment_> { }
  }
}
