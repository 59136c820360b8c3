/*
 * Gives SkypeNotificationHandler its own injector subcomponent, with AccountModule as its only
 * module, and registers the subcomponent's builder in the class-keyed factory map.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.activities.SkypeNotificationHandler;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuilderModule_BindSkypeNotificationHandler.SkypeNotificationHandlerSubcomponent.class)
public abstract class BuilderModule_BindSkypeNotificationHandler {

	private BuilderModule_BindSkypeNotificationHandler() {
	}

	/**
	 * Apart from AccountModule, the handler can receive only bindings visible from the parent
	 * component. An injected member that needs anything else fails the Dagger build.
	 */
	@PerActivity
	@Subcomponent(
		modules = {
			AccountModule.class
		}
	)
	public interface SkypeNotificationHandlerSubcomponent extends AndroidInjector<SkypeNotificationHandler> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SkypeNotificationHandler> {}
	}

	@Binds
	@IntoMap
	@ClassKey(SkypeNotificationHandler.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SkypeNotificationHandlerSubcomponent.Builder builder);
}
