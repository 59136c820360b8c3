/*
 * Defines a single-method contract; each implementation decides how values of T map to an
 * EcConstants.ProgressStatus.
 */
package com.galteren.android.core.data.processor;

import com.galteren.android.core.util.EcConstants;

/**
 * Translates a measure of progress into a progress status.
 *
 * @param <T> the measure, e.g. a percentage
 */
public interface EcProgressToProgressStatus<T> {

    EcConstants.ProgressStatus translate(T progress);
}
