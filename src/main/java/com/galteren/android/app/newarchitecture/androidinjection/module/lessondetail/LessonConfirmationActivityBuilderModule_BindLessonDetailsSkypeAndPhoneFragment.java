/*
 * Wires LessonDetailsSkypeAndPhoneFragment into fragment injection. The builder of a
 * LessonDetailsModule-backed child component is placed into the injector-factory map under the
 * fragment's class. Injecting that fragment fetches the builder, seeds it with the fragment and
 * builds the component that supplies its fields.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of every component that includes this module. If
 * no parent includes the module, the map entry is missing and injecting the fragment finds no
 * factory.
 */
@Module(subcomponents = LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment.LessonDetailsSkypeAndPhoneFragmentSubcomponent.class)
public abstract class LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment {
  private LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LessonDetailsSkypeAndPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonDetailsSkypeAndPhoneFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = LessonDetailsModule.class)
  public interface LessonDetailsSkypeAndPhoneFragmentSubcomponent extends AndroidInjector<LessonDetailsSkypeAndPhoneFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonDetailsSkypeAndPhoneFragment> {}
  }
}
