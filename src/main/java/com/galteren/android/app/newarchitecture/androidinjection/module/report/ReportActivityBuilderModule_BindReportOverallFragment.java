/*
 * Registers the subcomponent that injects ReportOverallFragment. Its builder becomes the
 * AndroidInjector factory for ReportOverallFragment.class in the class-keyed map consulted by
 * dagger.android, with one subcomponent built per injection.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.report;

import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportOverallModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportOverallFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportActivityBuilderModule_BindReportOverallFragment.ReportOverallFragmentSubcomponent.class)
public abstract class ReportActivityBuilderModule_BindReportOverallFragment {
  /**
   * The constructor is private because this binding-only abstract module is never created.
   */
  private ReportActivityBuilderModule_BindReportOverallFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportOverallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportOverallFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = ReportOverallModule.class)
  public interface ReportOverallFragmentSubcomponent
      extends AndroidInjector<ReportOverallFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ReportOverallFragment> {}
  }
}
