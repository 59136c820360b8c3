/*
 * Registers UpdateVersionDialogFragment's injector. The map entry keyed by its class points at a
 * builder for a PerFragment subcomponent with UpdateVersionModule, which is seeded with the dialog
 * and built on each injection.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home;

import com.galteren.android.app.newarchitecture.injection.modules.UpdateVersionModule;
import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionDialogFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentsBuilderModule_BindUpdateVersionDialogFragment.UpdateVersionDialogFragmentSubcomponent.class)
public abstract class HomeFragmentsBuilderModule_BindUpdateVersionDialogFragment {
	private HomeFragmentsBuilderModule_BindUpdateVersionDialogFragment() {}

	/**
	 * If two installed modules contributed this same class key, Dagger would reject the map at
	 * build time as a duplicate key.
	 */
	@Binds
	@IntoMap
	@ClassKey(UpdateVersionDialogFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateVersionDialogFragmentSubcomponent.Builder builder);

	/**
	 * UpdateVersionModule is installed only here, so its bindings stay private to this dialog's
	 * graph.
	 */
	@PerFragment
	@Subcomponent(
			modules = UpdateVersionModule.class
	)
	public interface UpdateVersionDialogFragmentSubcomponent extends AndroidInjector<UpdateVersionDialogFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<UpdateVersionDialogFragment> {}
	}
}
