/*
 * Wires ReportActivity into Android injection: the @Binds entry maps ReportActivity's class to the
 * builder of a @PerActivity subcomponent made from four modules. At injection time the dispatcher
 * finds that builder by class, seeds the activity, builds the graph and fills the activity's
 * members.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindReportActivity.ReportActivitySubcomponent.class)
public abstract class BuilderModule_BindReportActivity {

	private BuilderModule_BindReportActivity() {
	}

	/**
	 * The order of this list does not decide which binding wins. A key provided by two of these
	 * modules is rejected at compile time.
	 */
	@PerActivity
	@Subcomponent(
		modules = {
			ReportModule.class,
			AccountModule.class,
			ActivityModule.class,
			ReportActivityBuilderModule.class
		}
	)
	public interface ReportActivitySubcomponent extends AndroidInjector<ReportActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ReportActivity> {}
	}

	@Binds
	@IntoMap
	@ClassKey(ReportActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportActivitySubcomponent.Builder builder);
}
