package com.galteren.android.app.newarchitecture.presentation.browse;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface BrowseContract {

  interface View {

    void displayBrowse(boolean showAll);

    /**
     * The argument is used as a tab index for ViewPager.setCurrentItem, whatever its name says.
     */
    void selectPage(int goalId);
  }

  interface ActionListener extends Presenter<View> {

    void pageSelected(int position);
  }
}
