/*
 * Registers PaywallDialog's injector: a PerFragment subcomponent with no modules, bound into the
 * class-keyed factory map. Injecting the dialog builds one such subcomponent for that instance.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home;

import com.galteren.android.app.newarchitecture.presentation.dialog.PaywallDialog;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentsBuilderModule_BindPaywallDialog.PaywallDialogSubcomponent.class)
public abstract class HomeFragmentsBuilderModule_BindPaywallDialog {
	private HomeFragmentsBuilderModule_BindPaywallDialog() {}

	/**
	 * An unscoped builder binding, so every injected dialog gets a new subcomponent.
	 */
	@Binds
	@IntoMap
	@ClassKey(PaywallDialog.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaywallDialogSubcomponent.Builder builder);

	@PerFragment
	@Subcomponent
	public interface PaywallDialogSubcomponent extends AndroidInjector<PaywallDialog> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<PaywallDialog> {}
	}
}
