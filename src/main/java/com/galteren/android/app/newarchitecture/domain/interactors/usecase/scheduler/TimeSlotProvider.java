/*
 * Declares a use case that loads grouped time slots for a course, reports a computed column count
 * and hands back the slot matching a date through a callback.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotGroup;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotItem;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public interface TimeSlotProvider extends UseCase {

	/**
	 * The result comes as an Observable of groups, not of single slots, for the given course,
	 * session types, number of days and day offset.
	 */
	Observable<List<TimeSlotGroup>> loadTimeSlots(Long courseId, List<EcConstants.SessionType> supportedSessionTypes, int numberOfDays, int
			daysOffset);

	Integer getComputedNumOfColumn();

	void findDateTimeslot(Date date, TimeSlotFinder timeSlotFinder);

	/**
	 * Receives the slot found by findDateTimeslot, since that method returns nothing itself.
	 */
	interface TimeSlotFinder {
		void onTimeSlotFound(TimeSlotItem timeSlot);

	}
}
