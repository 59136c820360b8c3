/*
 * Reports the network status as an int code, both as a single read and as an Observable, using
 * codes defined in the nested NetworkState annotation.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface NetworkStatusUseCase {

    /**
     * @return Integer(1=OFFLINE, 2=CONNECTED )
     */
    Observable<Integer> getObservableNetworkStatus();

    /**
     * @return Integer(1=OFFLINE, 2=CONNECTED )
     */
    int getNetworkStatus();

    /**
     * SOURCE retention keeps this annotation out of class files. It only marks int values for
     * source-level checks; the codes themselves are plain constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface NetworkState {
        int OFFLINE = 1;
        int CONNECTED = 2;
    }
}
