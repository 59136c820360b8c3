/*
 * Maps the active account's difficulty level to a browse page index and writes that index into
 * preferences. It can also set a preference flag that asks for a level confirmation slide.
 * getUserLevel reads the cached account and parses its level, userLevelToPage turns that number
 * into a page, and setUserLevelAsBrowseTab stores the result.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;

import javax.inject.Inject;

public class UserLevel extends BaseUseCase implements UserLevelUseCase {
    private static final String TAG = "UserLevel";
    private PreferenceRepository preferenceRepository;
    private AccountRepository accountRepository;

    @Inject
    public UserLevel(PreferenceRepository preferenceRepository, AccountRepository accountRepository) {
        this.preferenceRepository = preferenceRepository;
        this.accountRepository = accountRepository;
    }

    @Override
    public void setUserLevelAsBrowseTab() {
        // The page is computed on the calling thread, so this also waits on the account cache
        // through getUserLevel.
        preferenceRepository.setLastSelectedBrowseTab(userLevelToPage());
    }

    @Override
    public int getUserLevel() {
        // blockingSingle holds the calling thread until the cache stream completes, and throws if
        // it completes empty or emits more than one account.
        Account account = accountRepository.getActiveAccountFromCache().blockingSingle();
        // A missing account, an empty account or a null level all give 0, which userLevelToPage
        // treats as unset.
        if (account == null || account.isEmpty() ||
                account.getDifficultyLevel() == null) {
            return 0;
        }
        // A level that is not numeric counts as unset, like a missing one.
        try {
            return Integer.parseInt(account.getDifficultyLevel());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int userLevelToPage() {
        int level = getUserLevel();

        // An unset level shifts each group one page further
        boolean levelUnset = level <= 0;
        // The groups are tested in this order and the first match wins: for example, a positive
        // level in INTERMEDIATE gives page 1, and an unset level matched by BEGINNER also gives
        // page 1.
        if (LevelGroup.isBelong(LevelGroup.BEGINNER, level)) {
            return levelUnset ? 1 : 0;
        } else if (LevelGroup.isBelong(LevelGroup.INTERMEDIATE, level)) {
            return levelUnset ? 2 : 1;
        } else if (LevelGroup.isBelong(LevelGroup.ADVANCED, level)) {
            return levelUnset ? 3 : 2;
        }
        // A level in no group falls back to page 0, the same page as a set BEGINNER level.
        return 0;
    }

    @Override
    public void userLevelChanged() {
        // Only the flag is written; the stored browse tab is left unchanged until
        // setUserLevelAsBrowseTab runs again.
        preferenceRepository.setShowLevelConfirmationSlide(true);
    }
}
