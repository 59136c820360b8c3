/*
 * Maps a completion fraction to a progress status: exactly 0 gives NOT_STARTED, exactly 1 gives
 * COMPLETED, and any other value gives STARTED. A null input throws InvalidParameterException.
 */
package com.galteren.android.core.data.processor;

import com.galteren.android.core.util.EcConstants;

import java.security.InvalidParameterException;

public class EcProgressPercentageToProgressStatus implements EcProgressToProgressStatus<Double> {

    @Override
    public EcConstants.ProgressStatus translate(Double percentComplete) {
        if (percentComplete == null) {
            throw new InvalidParameterException("Null double value for translate()");
        }
        EcConstants.ProgressStatus progressStatus = EcConstants.ProgressStatus.STARTED;
        // Double.compare checks for exact values on a 0 to 1 scale. So 0.999 and 100.0 both give
        // STARTED, and so do NaN and -0.0, since Double.compare orders -0.0 below 0.0.
        if (Double.compare(percentComplete, 0) == 0) {
            progressStatus = EcConstants.ProgressStatus.NOT_STARTED;
        } else if (Double.compare(percentComplete, 1) == 0) {
            progressStatus = EcConstants.ProgressStatus.COMPLETED;
        }
        return progressStatus;
    }
}
