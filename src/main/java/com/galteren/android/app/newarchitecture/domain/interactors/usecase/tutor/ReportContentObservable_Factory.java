/*
 * Dagger factory for ReportContentObservable. The class needs no dependencies, so one shared
 * stateless INSTANCE serves every create call.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor;

import dagger.internal.Factory;

public final class ReportContentObservable_Factory implements Factory<ReportContentObservable> {
  private static final ReportContentObservable_Factory INSTANCE = new ReportContentObservable_Factory();

  /**
   * Each get returns a new ReportContentObservable with its own subject, so separately built
   * instances do not share reports.
   */
  @Override
  public ReportContentObservable get() {
    return provideInstance();
  }

  public static ReportContentObservable provideInstance() {
    return new ReportContentObservable();
  }

  public static ReportContentObservable_Factory create() {
    return INSTANCE;
  }

  public static ReportContentObservable newReportContentObservable() {
    return new ReportContentObservable();
  }
}
