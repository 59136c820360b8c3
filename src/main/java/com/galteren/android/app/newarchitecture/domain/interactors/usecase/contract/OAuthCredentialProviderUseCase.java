/*
 * Supplies an OAuth consumer key and consumer secret as strings.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

public interface OAuthCredentialProviderUseCase {

    String getConsumerKey();

    String getConsumerSecret();
}
