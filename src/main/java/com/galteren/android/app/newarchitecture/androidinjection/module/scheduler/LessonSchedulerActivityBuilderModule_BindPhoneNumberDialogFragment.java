/*
 * Supplies the injector for PhoneNumberDialogFragment. Its per-fragment subcomponent combines
 * PhoneNumberDialogModule with LessonDetailsModule, and its Builder becomes the class-keyed map
 * entry for this dialog.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.PhoneNumberDialogModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberDialogFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonSchedulerActivityBuilderModule_BindPhoneNumberDialogFragment.PhoneNumberDialogFragmentSubcomponent.class)
public abstract class LessonSchedulerActivityBuilderModule_BindPhoneNumberDialogFragment {

  private LessonSchedulerActivityBuilderModule_BindPhoneNumberDialogFragment() {}

  /**
   * Both modules feed one graph. A type bound in both of them would clash as a duplicate binding
   * inside this subcomponent.
   */
  @PerFragment
  @Subcomponent(modules = {PhoneNumberDialogModule.class, LessonDetailsModule.class})
  public interface PhoneNumberDialogFragmentSubcomponent extends AndroidInjector<PhoneNumberDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneNumberDialogFragment> {}
  }

  /**
   * The key PhoneNumberDialogFragment.class links the dialog instance to this Builder. A missing
   * entry would leave the dialog with no factory when it asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PhoneNumberDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneNumberDialogFragmentSubcomponent.Builder builder);
}
