/*
 * Stores the selected page index and reports the default page.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

public interface BrowseDefaultPageUseCase {
  void setSelected(int selected);
  int getDefaultPage();
}
