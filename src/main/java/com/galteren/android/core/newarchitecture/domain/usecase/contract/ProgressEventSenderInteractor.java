/*
 * Flushes progress events on request; flushEvents may throw any Exception.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.contract;

public interface ProgressEventSenderInteractor extends UseCase {

  void flushEvents() throws Exception;
}
