/*
 * Registers ClassroomTabFragment's injector factory in the class-keyed map. It is backed by a
 * subcomponent that installs ClassroomTabBuilderModule and so becomes the parent of the chat and
 * lesson-plan child subcomponents.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classroom;

import com.galteren.android.app.newarchitecture.presentation.classroom.tab.ClassroomTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ClassroomBuilderModule_BindClassroomTabFragment.ClassroomTabFragmentSubcomponent.class)
public abstract class ClassroomBuilderModule_BindClassroomTabFragment {
	private ClassroomBuilderModule_BindClassroomTabFragment() {}

	/**
	 * A fresh builder per lookup means each tab fragment instance gets its own subcomponent.
	 */
	@Binds
	@IntoMap
	@ClassKey(ClassroomTabFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassroomTabFragmentSubcomponent.Builder builder);

	/**
	 * No scope annotation, so scoped bindings cannot be placed directly in this subcomponent. Its
	 * children carry their own PerChildFragment scope instead.
	 */
	@Subcomponent(
			modules = ClassroomTabBuilderModule.class
	)
	public interface ClassroomTabFragmentSubcomponent extends AndroidInjector<ClassroomTabFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ClassroomTabFragment> {}
	}
}
