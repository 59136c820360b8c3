package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Classi utility interface. Indicates important information regarding Classi
 * integration and functionalities.
 */
public interface ClassiUtilUseCase {

    /**
     * Determines if account is a Classi account
     *
     * @param account account to check if it belongs to a Classi account
     * @return true if the account is a Classi account
     */
    boolean isClassiUser(AccountModel account);

    /**
     * Retrieves users name which references the source of the user
     *
     * @param userId identification of a user
     * @return the user's English Central name
     */
    Single<String> getName(long userId);

    /**
     * Retrieves users name which references the source of the user
     *
     * @param userIds identification of a user
     * @return the user's English Central name
     */
    Single<Map<Long, String>> getName(List<Long> userIds);

    /**
     * Returns if classi app is installed or not
     *
     * @return true if the app is installed in the device.
     */
    boolean isClassiAppInstalled();

    /**
     * Retrieves source partner id
     *
     * @return the partner id.
     */
    long getPartnerId();

}
