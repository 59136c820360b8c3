/*
 * Declares the browse screen's two sides: a view that builds its tab pages and switches to a tab,
 * and a presenter that is told which page the user selected.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface BrowseContract {

  interface View {

    void displayBrowse(boolean showAll);

    void selectPage(int tabIndex);
  }

  interface ActionListener extends Presenter<View> {

    void pageSelected(int position);
  }
}
