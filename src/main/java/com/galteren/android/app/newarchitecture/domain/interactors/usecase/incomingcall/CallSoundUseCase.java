/*
 * Declares the call sound operations: start and stop ringing, disconnect, release.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.incomingcall;

public interface CallSoundUseCase {
    void playRinging();
    void stopRinging();
    void playDisconnect();
    void release();
}
