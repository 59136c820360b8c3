/*
 * Registers NativeLanguageListDialog for member injection. The builder of a subcomponent over
 * LanguageListModule is bound into the injector-factory map under the dialog's class, so injecting
 * the dialog looks up that builder, seeds it with the dialog and builds a fresh subcomponent.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.welcome;

import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WelcomeFragmentBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.class)
public abstract class WelcomeFragmentBuilderModule_BindNativeLanguageListDialog {
  private WelcomeFragmentBuilderModule_BindNativeLanguageListDialog() {}

  /**
   * The wildcard factory type lets this entry share one map with factories for other classes.
   */
  @Binds
  @IntoMap
  @ClassKey(NativeLanguageListDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NativeLanguageListDialogSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = LanguageListModule.class)
  public interface NativeLanguageListDialogSubcomponent extends AndroidInjector<NativeLanguageListDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NativeLanguageListDialog> {}
  }
}
