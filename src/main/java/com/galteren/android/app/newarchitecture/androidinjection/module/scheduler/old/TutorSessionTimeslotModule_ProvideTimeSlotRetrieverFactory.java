/*
 * Produces a TimeSlotRetriever by taking a TimeSlotHolder from a provider and passing it through
 * TutorSessionTimeslotModule.provideTimeSlotRetriever. get() goes through the static
 * provideInstance, which resolves the holder and passes it to proxyProvideTimeSlotRetriever. That
 * method calls the module and guards against null. The factory stores no result, so per-activity
 * reuse is not enforced inside this class.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old;

import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotHolder;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorSessionTimeslotModule_ProvideTimeSlotRetrieverFactory implements Factory<TimeSlotRetriever> {
  private final TutorSessionTimeslotModule module;

  /**
   * Queried on every get(); this provider decides whether the same holder comes back each time.
   */
  private final Provider<TimeSlotHolder> timeSlotHolderProvider;

  /**
   * Arguments are stored without checks; nulls show up only when get() runs.
   */
  public TutorSessionTimeslotModule_ProvideTimeSlotRetrieverFactory(TutorSessionTimeslotModule module, Provider<TimeSlotHolder> timeSlotHolderProvider) {
    this.module = module;
    this.timeSlotHolderProvider = timeSlotHolderProvider;
  }

  /**
   * Routes through the static method so that both call styles share one path.
   */
  @Override
  public TimeSlotRetriever get() {
    return provideInstance(module, timeSlotHolderProvider);
  }

  /**
   * The holder is resolved before the module is called, so a failure building it is raised here.
   */
  public static TimeSlotRetriever provideInstance(TutorSessionTimeslotModule module, Provider<TimeSlotHolder> timeSlotHolderProvider) {
    return proxyProvideTimeSlotRetriever(module, timeSlotHolderProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static TutorSessionTimeslotModule_ProvideTimeSlotRetrieverFactory create(TutorSessionTimeslotModule module, Provider<TimeSlotHolder> timeSlotHolderProvider) {
    return new TutorSessionTimeslotModule_ProvideTimeSlotRetrieverFactory(module, timeSlotHolderProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null. That can happen only
   * when the provider yields a null holder.
   */
  public static TimeSlotRetriever proxyProvideTimeSlotRetriever(TutorSessionTimeslotModule instance, TimeSlotHolder timeSlotHolder) {
    return Preconditions.checkNotNull(instance.provideTimeSlotRetriever(timeSlotHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
