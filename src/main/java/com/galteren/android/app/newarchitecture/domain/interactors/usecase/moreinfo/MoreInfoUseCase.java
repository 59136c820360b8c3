/*
 * Contract for the "more info" use case: visibility decisions, the stored preference, the image
 * choice and an academic-account check.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

public interface MoreInfoUseCase extends UseCase {

  public boolean isShowMoreInfo();

  public boolean getShowMoreInfoPref();

  public void setShowMoreInfo(boolean value);

  public boolean showImageB();

  public boolean isUserAcademic(Account mAccount);
}
