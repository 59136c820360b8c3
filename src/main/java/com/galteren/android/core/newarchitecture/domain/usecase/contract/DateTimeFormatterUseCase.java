/*
 * Formats Date values as display strings and exposes the underlying date and time DateFormat
 * objects, with full, short, time-only, combined, UTC and due-date variants.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.contract;

import java.text.DateFormat;
import java.util.Date;

/**
 * Use case for managing date/time formatting and conversion
 *
 */
public interface DateTimeFormatterUseCase {

    DateFormat getDateFormat();

    DateFormat getTimeFormat();

    String formatDate(Date date);

    String formatShortDate(Date date);

    String formatTime(Date date);

    String formatDateTime(Date date);

    String formatDueDate(Date dueDate, boolean isSchoolAccount);

    String shortFormatDateTime(final Date date);

    String shortFormatDateTimeUtc(final Date date);
}
