/*
 * Supplies JobExecutor objects. The factory has no state, so create hands out one shared instance
 * from a lazily loaded holder class, while each get() builds a new executor.
 */
package com.galteren.android.core.lib.domain.executors;

import dagger.internal.Factory;

public final class JobExecutor_Factory implements Factory<JobExecutor> {
  @Override
  public JobExecutor get() {
    return newInstance();
  }

  public static JobExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobExecutor newInstance() {
    return new JobExecutor();
  }

  private static final class InstanceHolder {
    static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
  }
}
