/*
 * Works out the default start and end of a class progress report period around a given date. The
 * period is either monthly, anchored on a day of the month, or weekly, anchored on a day of the
 * week. setClassModel must be called first: it fixes the period type and report day, preferring
 * the signed-in account's cached class group over the class model. The monthly end date is derived
 * from the start date, while the weekly start date is derived from the end date. The time of day
 * used is the magnitude of the default time zone's offset.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressDateRangeUseCase;
import com.galteren.android.core.newarchitecture.data.entity.AccountClassGroupEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountClassGroup;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

public class ClassProgressDateRangeUseCaseImpl implements ClassProgressDateRangeUseCase {

  private static final String TAG = ClassProgressDateRangeUseCaseImpl.class.getSimpleName();

  ClassRepository classRepository;
  UserSessionRepository userSessionRepository;
  private ClassModel classModel;
  private boolean reportTypeMonthly;
  private int reportDay;
  private TimeZone timeZone = TimeZone.getTimeZone("UTC");

  @Inject public ClassProgressDateRangeUseCaseImpl(ClassRepository classRepository, UserSessionRepository userSessionRepository){
    this.classRepository = classRepository;
    this.userSessionRepository = userSessionRepository;
  }

  @Override public void setClassModel(ClassModel classModel) {
    this.classModel = classModel;

    reportTypeMonthly = classModel.isReportTypeMonthly();
    IllegalStateException error = null;

    // If the model's getReportDay throws an IllegalStateException whose message contains "Invalid
    // report type", the error is kept and rethrown only if the cached group cannot supply a report
    // day. Any other IllegalStateException is rethrown at once.
    try {
      reportDay = classModel.getReportDay();
    }
    catch (IllegalStateException e) {
      e.printStackTrace();
      error = e;
      if (!e.getMessage().contains("Invalid report type")) {
        throw e;
      }
    }

    // With no current account, a kept error is dropped and reportDay keeps whatever value it had
    // before this call.
    Account userAccount = userSessionRepository.getCurrentUserAccount();
    if (userAccount != null) {
      // blockingSingle blocks the caller until the cache answers. A lookup error becomes an
      // AccountClassGroupEntity built with 0, which then goes through the same isEmpty test.
      AccountClassGroup accountClassGroup = classRepository.getGroupFromCache(
          userAccount.getAccountId(),
          classModel.getId())
          .onErrorReturn(__ -> new AccountClassGroupEntity(0))
          .blockingSingle();
      if (!accountClassGroup.isEmpty()) {
        reportTypeMonthly = "monthly"
            .equalsIgnoreCase(accountClassGroup.getReportType());
        reportDay = accountClassGroup.getReportDay();
      } else if (error != null) {
        throw error;
      }
    }
  }

  @Override public Date getDefaultStartDate(Date date) {
    if (classModel == null) {
      throw new IllegalStateException("No class model set");
    }

    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);

    if (reportTypeMonthly) {
      // Example: at UTC+05:30 the offset is 19800000 ms, which gives 5 hours and 30 minutes. At
      // UTC-03:00 the offset is -10800000 ms, and abs gives 3 hours and 0 minutes.
      int offset = getOffset(date);
      int offsetHours = Math.abs(offset / 3600000);
      int offsetMinutes = Math.abs((offset / 60000) % 60);

      calendar.set(Calendar.DAY_OF_MONTH, getReportDay());
      calendar.set(Calendar.HOUR_OF_DAY, offsetHours);
      calendar.set(Calendar.MINUTE, offsetMinutes);

      // Example with report day 15: for March 20 the candidate March 15 is not after it and stays;
      // for March 10 the candidate is after it, so the start moves back to February 15.
      if (date.before(calendar.getTime())) {
        calendar.add(Calendar.MONTH, -1);
      }

      // If the current month has less days
      // than the current report day of month
      if (isReportDayGreaterThanCurrMonthDays(date)) {
        calendar.add(Calendar.MONTH, -1);
      }

      calendar.set(Calendar.DAY_OF_MONTH, getReportDay());

      return calendar.getTime();
    }

    // by default the weekly date range gets us the previous full calendar week
    calendar.setTime(getDefaultEndDate(date));
    calendar.add(Calendar.DAY_OF_YEAR, -7);

    return calendar.getTime();
  }

  /**
   * Example: February in a non-leap year has 28 days, so with report day 30 this returns true.
   */
  private boolean isReportDayGreaterThanCurrMonthDays(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);

    int currMonthActualMax = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    return currMonthActualMax < getReportDay();
  }

  @Override public Date getDefaultEndDate(Date date) {
    if (classModel == null) {
      throw new IllegalStateException("No class model set");
    }

    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);

    int offset = getOffset(date);
    int offsetHours = Math.abs(offset / 3600000);
    int offsetMinutes = Math.abs((offset / 60000) % 60);

    if (reportTypeMonthly) {
      calendar.set(Calendar.DAY_OF_MONTH, getReportDay());
      calendar.set(Calendar.HOUR_OF_DAY, offsetHours);
      calendar.set(Calendar.MINUTE, offsetMinutes);

      Date d = calendar.getTime();
      // On or after this month's report day, the period runs from the start date to the report day
      // one month later, so report day 15 and March 20 give an end of April 15. Before that day,
      // the end is this month's report day.
      if (date.compareTo(d) == 0 || date.compareTo(d) > 0) {
        // If the 'end' date falls in the next month, go from the report day of the start
        // month to the report day of the following month.
        calendar.setTime(getDefaultStartDate(date));
        if (getReportDay() == 1) {
          // If the report day is the first day of the month, the 'end' date is the day after
          // the last day of the start month.
          calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
          calendar.add(Calendar.DAY_OF_MONTH, 1); // add 1 day
          return calendar.getTime();
        } else {
          calendar.add(Calendar.MONTH, 1);
          calendar.set(Calendar.DAY_OF_MONTH, getReportDay());
        }
      }
      return calendar.getTime();
    }

    // The report day is read as a Calendar.DAY_OF_WEEK value, set within the date's week (as the
    // default locale counts weeks) and then moved one day later. For example, report day 2
    // (Monday) gives that week's Tuesday, and a date on or after that Tuesday moves the end to the
    // following Tuesday.
    calendar.set(Calendar.DAY_OF_WEEK, getReportDay());
    calendar.set(Calendar.HOUR_OF_DAY, offsetHours);
    calendar.set(Calendar.MINUTE, offsetMinutes);
    calendar.add(Calendar.DAY_OF_YEAR, 1); // add 1 day

    Date d = calendar.getTime();
    if (date.compareTo(d) == 0 || date.compareTo(d) > 0) {
      calendar.add(Calendar.WEEK_OF_YEAR, 1); // add 1 week
    }

    return calendar.getTime();
  }

  /**
   * Includes daylight saving time in effect at that instant.
   */
  @Override public int getOffset(Date startDate) {
    return TimeZone.getDefault().getOffset(startDate.getTime());
  }

  @Override public int getReportDay() {
    return reportDay;
  }
}
