/*
 * Picks the browse tab to open first and remembers the tab the user picks. getDefaultPage returns
 * the tab stored in preferences when one is present, and otherwise the page derived from the
 * user's level; setSelected writes the chosen tab back so later calls can return it.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseDefaultPageUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;

import javax.inject.Inject;

@PerChildFragment
public class BrowseDefaultPage implements BrowseDefaultPageUseCase {

    private PreferenceRepository preferenceRepository;
    private UserLevelUseCase userLevelUseCase;
    private static final String TAG = BrowseDefaultPage.class.getSimpleName();

    @Inject
    public BrowseDefaultPage(UserLevelUseCase userLevelUseCase, PreferenceRepository preferenceRepository) {
        this.preferenceRepository = preferenceRepository;
        this.userLevelUseCase = userLevelUseCase;
    }

    @Override
    public int getDefaultPage() {
        // no stored tab yet: fall back to the page matching the user's level
        if (preferenceRepository.lastSelectedBrowseTab() == -1) {
            return userLevelUseCase.userLevelToPage();
        }
        // Reached only when the stored value is not -1. The repository is read a second time here
        // instead of reusing the value from the check.
        return preferenceRepository.lastSelectedBrowseTab();
    }

    @Override
    public void setSelected(int tab) {
        // getDefaultPage reads this value back through lastSelectedBrowseTab, where -1 counts as
        // no stored tab.
        preferenceRepository.setLastSelectedBrowseTab(tab);
    }
}
