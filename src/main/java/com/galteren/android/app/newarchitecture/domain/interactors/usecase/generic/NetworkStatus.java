/*
 * Reports connectivity as an integer, 2 when the active network is mobile or Wi-Fi and 1
 * otherwise, both on demand and as a stream. The constructor registers a broadcast receiver for
 * connectivity changes. Each broadcast reads the ConnectivityManager again and pushes the code
 * into a PublishSubject, which getObservableNetworkStatus exposes.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * see {@link NetworkStatusUseCase}
 */
public class NetworkStatus implements NetworkStatusUseCase {

    private PublishSubject<Integer> statePublishSubject = PublishSubject.create();
    private Context context;
    private ConnectivityManager connectivityManager;

    @Inject
    public NetworkStatus(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registration happens in the constructor, so every instance adds its own receiver and
        // feeds its own subject.
        context.registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Return observable network status
     * @return observable network status
     */
    @Override
    public Observable<Integer> getObservableNetworkStatus() {
        // Nothing is emitted on subscription, so a subscriber that needs the current state should
        // call getNetworkStatus first and then follow the stream.
        return statePublishSubject.hide();
    }


    /**
     * Return current network status
     * @return current network status, 2 when connected, 1 otherwise
     */
    @Override
    public int getNetworkStatus() {
        return  isConnected() ? 2 : 1;
    }

    /**
     *  Check if network is on
     *  return true for network on
     */
    private boolean isConnected() {
        NetworkInfo info =  connectivityManager.getActiveNetworkInfo();
        if (info != null) {
            int netType = info.getType();
            // Any other active network type, such as Ethernet, counts as disconnected and gives 1.
            if ((netType == ConnectivityManager.TYPE_MOBILE) ||
                (netType == ConnectivityManager.TYPE_WIFI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Have capability of receiving the network status from {@link ConnectivityManager}
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Emits on every broadcast even when the code has not changed, so subscribers may see
            // repeats such as 2 followed by 2.
            statePublishSubject.onNext(isConnected() ? 2 : 1);
        }
    }
}
