/*
 * Contract for a use case with two Observable-of-String content methods and a no-argument setter;
 * TermsAndPolicyContentProviderImpl below implements it.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

import io.reactivex.Observable;

public interface TermsAndPolicyContentProvider extends UseCase {
    void setFromRegistration();
    Observable<String> provideTermsOfServiceContent();
    Observable<String> providePrivacyPolicyContent();
}
