/*
 * Builds LanguageResolverInteractor objects for dependency injection, taking only a native
 * language use case. create() stores its provider, and get() resolves it on each call.
 * newInstance() passes the value straight to the constructor.
 */
package com.galteren.android.identity.module.domain.languageresolver;

import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link LanguageResolverInteractor} factory that assists dependency
 * injection approach.
 */
public final class LanguageResolverInteractor_Factory implements
		Factory<LanguageResolverInteractor> {

	private final Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider;

	private LanguageResolverInteractor_Factory(
			final Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider) {
		this.nativeLanguageUseCaseProvider = nativeLanguageUseCaseProvider;
	}

	@Override
	public LanguageResolverInteractor get() {
		// Resolution is deferred to this point, so the provider is not touched when the factory is
		// created.
		return newInstance(nativeLanguageUseCaseProvider.get());
	}

	public static LanguageResolverInteractor_Factory create(
			final Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider) {
		return new LanguageResolverInteractor_Factory(
				nativeLanguageUseCaseProvider);
	}

	public static LanguageResolverInteractor newInstance(
			final NativeLanguageUseCase nativeLanguageUseCase) {
		// This path can be used without a provider when the use case is already at hand.
		return new LanguageResolverInteractor(nativeLanguageUseCase);
	}
}
