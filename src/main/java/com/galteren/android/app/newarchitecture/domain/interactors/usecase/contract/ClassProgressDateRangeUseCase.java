/*
 * Derives default report start and end dates from today and the class model's report day.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;

import java.util.Date;

public interface ClassProgressDateRangeUseCase {
    Date getDefaultStartDate(Date today);

    Date getDefaultEndDate(Date today);

    int getReportDay();

    int getOffset(Date startDate);

    void setClassModel(ClassModel classModel);
}
