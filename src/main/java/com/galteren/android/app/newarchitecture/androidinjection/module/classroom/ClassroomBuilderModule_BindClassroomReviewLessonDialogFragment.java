/*
 * Registers the injector for ClassroomReviewLessonDialogFragment. A builder for a fragment-scoped
 * subcomponent carrying ClassroomDialogModule is bound into the class-keyed factory map. Looking
 * up the dialog's class yields that builder, which is seeded with the dialog instance and built
 * before its fields are injected.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classroom;

import com.galteren.android.app.newarchitecture.injection.modules.classroom.ClassroomDialogModule;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review.ClassroomReviewLessonDialogFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ClassroomBuilderModule_BindClassroomReviewLessonDialogFragment.ClassroomReviewLessonDialogFragmentSubcomponent.class)
public abstract class ClassroomBuilderModule_BindClassroomReviewLessonDialogFragment {
	/**
	 * Never instantiated; the module holds only abstract declarations.
	 */
	private ClassroomBuilderModule_BindClassroomReviewLessonDialogFragment() {}

	/**
	 * Bound without a scope, so each lookup gets a new builder and therefore a new subcomponent
	 * per dialog instance.
	 */
	@Binds
	@IntoMap
	@ClassKey(ClassroomReviewLessonDialogFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassroomReviewLessonDialogFragmentSubcomponent.Builder builder);

	/**
	 * PerFragment makes bindings in ClassroomDialogModule with the same scope live exactly as long
	 * as this subcomponent, that is, once per injected dialog.
	 */
	@PerFragment
	@Subcomponent(
			modules = ClassroomDialogModule.class
	)
	public interface ClassroomReviewLessonDialogFragmentSubcomponent extends AndroidInjector<ClassroomReviewLessonDialogFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ClassroomReviewLessonDialogFragment> {}
	}
}
