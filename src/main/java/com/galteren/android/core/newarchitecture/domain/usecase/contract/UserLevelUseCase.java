/*
 * Declares user level calls: the level as an int, an int from userLevelToPage, and two calls
 * without results.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.contract;

/**
 * The UserLevelUseCase contract
 */
public interface UserLevelUseCase extends UseCase {
    void setUserLevelAsBrowseTab();

    int getUserLevel();

    int userLevelToPage();

    void userLevelChanged();
}
