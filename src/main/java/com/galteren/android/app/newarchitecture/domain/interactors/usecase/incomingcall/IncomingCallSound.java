/*
 * Plays the device's default ringtone for an incoming call, set up once in the constructor from
 * the injected activity. playRinging and stopRinging check isPlaying first, so a repeated call has
 * no further effect. playDisconnect only stops the ring. release stops and drops the ringtone,
 * after which every method is a no-op.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.incomingcall;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;

import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import javax.inject.Inject;

public class IncomingCallSound extends BaseUseCase implements CallSoundUseCase {

    /**
     * Stays null when setup fails or after release; every method checks it before use.
     */
    private Ringtone ringtone;

    @Inject
    public IncomingCallSound(Activity activity) {
        // Makes the hardware volume keys adjust the ring stream while this activity is in front.
        activity.setVolumeControlStream(AudioManager.STREAM_RING);
        // Any setup exception is printed and swallowed, including the one raised when a null
        // ringtone is dereferenced; in that case the object stays usable but silent.
        try {
            ringtone = RingtoneManager.getRingtone(activity,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            // Audio attributes exist from API 21; older devices route the sound through the ring
            // stream type instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build();
                ringtone.setAudioAttributes(audioAttributes);
            } else {
                ringtone.setStreamType(AudioManager.STREAM_RING);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void playRinging() {
        if (ringtone != null && !ringtone.isPlaying()) {
            ringtone.play();
        }
    }

    @Override
    public void stopRinging() {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    @Override
    public void playDisconnect() {
        stopRinging();
    }

    @Override
    public void release() {
        if (ringtone != null) {
            if (ringtone.isPlaying()) {
                ringtone.stop();
            }
            ringtone = null;
        }
    }
}
