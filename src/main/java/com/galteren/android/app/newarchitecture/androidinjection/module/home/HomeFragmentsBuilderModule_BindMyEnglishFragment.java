/*
 * Registers the injector for MyEnglishFragment. Injecting that fragment looks up its class in the
 * factory map, obtains a new builder, seeds the fragment and builds a PerFragment subcomponent.
 * That subcomponent holds MyEnglishModule and four further modules, whose bindings share one graph
 * and one scope per fragment instance.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home;

import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.MyEnglishFragmentBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.CourseDetailFragmentBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.MyCoursesFragmentBuilderModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.videos.MyVideosFragmentBuilderModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent.class)
public abstract class HomeFragmentsBuilderModule_BindMyEnglishFragment {
	/**
	 * Not instantiable; the module holds only abstract declarations.
	 */
	private HomeFragmentsBuilderModule_BindMyEnglishFragment() {}

	/**
	 * The map key is the exact class, so a subclass of MyEnglishFragment would not find this
	 * entry.
	 */
	@Binds
	@IntoMap
	@ClassKey(MyEnglishFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyEnglishFragmentSubcomponent.Builder builder);

	/**
	 * Because this subcomponent is PerFragment, any subcomponent nested below it must use a
	 * different scope, since Dagger forbids repeating an ancestor's scope.
	 */
	@PerFragment
	@Subcomponent(
			modules = {MyEnglishModule.class, MyEnglishFragmentBuilderModule.class, MyCoursesFragmentBuilderModule.class, CourseDetailFragmentBuilderModule.class, MyVideosFragmentBuilderModule.class}
	)
	public interface MyEnglishFragmentSubcomponent extends AndroidInjector<MyEnglishFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MyEnglishFragment> {}
	}
}
