/*
 * Registers ChatFragment's injector factory, matching the bindChatFragment entry of
 * ClassroomTabBuilderModule. The builder is seeded with the chat fragment and builds a
 * PerChildFragment subcomponent that carries ChatModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classroom;

import com.galteren.android.app.newarchitecture.injection.modules.classroom.ChatModule;
import com.galteren.android.app.newarchitecture.presentation.classroom.chat.ChatFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ClassroomTabBuilderModule_BindChatFragment.ChatFragmentSubcomponent.class)
public abstract class ClassroomTabBuilderModule_BindChatFragment {
	private ClassroomTabBuilderModule_BindChatFragment() {}

	/**
	 * Contributed under ChatFragment's class key; a second contribution with the same key in one
	 * map fails Dagger's graph check.
	 */
	@Binds
	@IntoMap
	@ClassKey(ChatFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Builder builder);

	/**
	 * PerChildFragment must differ from every ancestor's scope, as Dagger requires for nested
	 * subcomponents. Scoped ChatModule bindings live once per chat fragment instance.
	 */
	@PerChildFragment
	@Subcomponent(
			modules = ChatModule.class
	)
	public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ChatFragment> {}
	}
}
