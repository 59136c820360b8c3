/*
 * Decides whether WebRTC classrooms can run, and launches them. isEnabled and canDoTwilioRTC both
 * first require a cached active, non-empty account with WebRTC enabled. isEnabled then branches on
 * the vendor string from the feature knob, while canDoTwilioRTC checks only the TWILIO
 * requirements. Those requirements combine a minimum API level with hardware H.264 encode and
 * decode support whenever H264 is the preferred codec.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import javax.inject.Inject;

import org.webrtc.MediaCodecVideoDecoder;
import org.webrtc.MediaCodecVideoEncoder;

public class WebRTCFeatureImpl implements WebRTCFeature {

    private FeatureKnobUseCase featureKnobUseCase;

    private AccountRepository accountRepository;
    private Tracking tracking;

    @Inject
    public WebRTCFeatureImpl(FeatureKnobUseCase featureKnobUseCase, AccountRepository accountRepository,
                             Tracking tracking) {
        this.accountRepository = accountRepository;
        this.featureKnobUseCase = featureKnobUseCase;
        this.tracking = tracking;
    }

    @Override
    public void launchClassroom(Context context, long sessionId, @Nullable Long dialogId) {
        // Delegates to ClassroomActivity.createIntent, so a null or zero dialog id is dropped from
        // the intent.
        Intent intent = ClassroomActivity.createIntent(context, sessionId, dialogId);
        context.startActivity(intent);
    }

    @Override
    public boolean isEnabled() {
        Account account = getActiveAccount();

        if(account == null || !account.isWebRtcEnabled())
            return false;

        // For example, a knob value of "zoom" maps to ZOOM and returns true, while an unknown
        // string maps to UNSUPPORTED_VENDOR and returns false.
        switch (getRTCVendor()) {
            case TWILIO:
                return twilioRequirementMet();
            case ZOOM:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean canDoTwilioRTC() {
        Account account = getActiveAccount();
        if (account == null || !account.isWebRtcEnabled()) {
            return false;
        }
        return twilioRequirementMet();
    }

    private Account getActiveAccount() {
        // blockingSingle blocks the calling thread until the cached observable completes, and
        // throws unless it emits exactly one item.
        Account account = accountRepository.getActiveAccountFromCache().blockingSingle();
        // An empty account is treated the same as no account.
        if (account != null && !account.isEmpty()) {
            return account;
        } else {
            return null;
        }
    }

    @Override
    public RTCVendor getRTCVendor() {
        String vendor = featureKnobUseCase.webRtcVendor();
        // Matched case-insensitively against the enum constants' toString values.
        if (vendor.equalsIgnoreCase(RTCVendor.TWILIO.toString()))
            return RTCVendor.TWILIO;
        else if (vendor.equalsIgnoreCase(RTCVendor.ZOOM.toString()))
            return RTCVendor.ZOOM;
        return RTCVendor.UNSUPPORTED_VENDOR;
    }

    private boolean twilioRequirementMet() {
        boolean isTwilioRtcFeatureEnabled;
        // KITKAT is the minimum API level; below it the result is false whatever the codec.
        isTwilioRtcFeatureEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // Hardware H.264 matters only when the knob prefers H264 (case-insensitive); any other
        // codec passes on API level alone.
        if(featureKnobUseCase.getRTCPreferredCodec().equalsIgnoreCase("H264") && !isHwH264Supported()) {
            isTwilioRtcFeatureEnabled = false;
        }
        return isTwilioRtcFeatureEnabled;
    }

    @Override
    public void setVideoCodecAttribute() {
        try {
            tracking.setAttribute(EcNewRelicManager.EcNewRelicAttribute.IS_HW_H264_SUPPORTED, Boolean.toString(isHwH264Supported()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isHwH264Supported() {
        // Both the decoder and the encoder must report hardware support.
        return MediaCodecVideoDecoder.isH264HwSupported() && MediaCodecVideoEncoder.isH264HwSupported();
    }
}
