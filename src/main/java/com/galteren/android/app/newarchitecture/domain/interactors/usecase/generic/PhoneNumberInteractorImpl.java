/*
 * Validates, formats and stores the user's phone number, and reads it back, using libphonenumber
 * for parsing and the post office repository for storage. The synchronous helpers validate and
 * toWSAcceptedFormat parse a number against a caller-supplied region, and guessDialCode derives a
 * region from the device. The two reactive calls, send and getPhoneNumber, do repository work on
 * the io scheduler and deliver results on the post-execution scheduler. Their subscriptions go
 * into the inherited compositeDisposables. Both calls use the contact type "phone", so what send
 * stores is what getPhoneNumber later reads.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newdesign.util.LocaleUtil;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Use case to save the user's phone number as a contact
 * and retrieve the saved phone number
 */

public class PhoneNumberInteractorImpl extends BaseUseCase implements PhoneNumberInteractor {

    /**
     * Shared parser and formatter for every method here, including the anonymous PhoneNumber
     * objects, which call it lazily when their getters run.
     */
    PhoneNumberUtil phoneUtil;
    PostOfficeRepository postOfficeRepository;
    Tracking tracking;
    Context context;

    @Inject
    public PhoneNumberInteractorImpl(ThreadExecutorProvider threadExecutorProvider,
                                     PostExecutionThread postExecutionThread,
                                     PhoneNumberUtil phoneUtil,
                                     PostOfficeRepository postOfficeRepository,
                                     Tracking tracking,
                                     Context context) {

        // Hands the schedulers to the base use case; send and getPhoneNumber read them back
        // through threadExecutorProvider and postExecutionThread.
        super(threadExecutorProvider, postExecutionThread);

        this.phoneUtil = phoneUtil;
        this.postOfficeRepository = postOfficeRepository;
        this.tracking = tracking;
        this.context = context;
    }

    @Override
    public boolean validate(String regionCode, String number) {
        // Starts as false, so a parse failure returns false rather than throwing.
        boolean validPhoneNumber = false;

        try {
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(number, regionCode);
            // A number passes only if it is valid for the region and libphonenumber also
            // attributes it to that same region, compared case-insensitively. A number typed with
            // a foreign "+" prefix fails for this reason, even when it is valid in its own
            // country.
            validPhoneNumber = phoneUtil.isValidNumberForRegion(phoneNumber, regionCode) && phoneUtil.getRegionCodeForNumber(phoneNumber).equalsIgnoreCase(regionCode);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }

        return validPhoneNumber;

    }

    @Override
    public String toWSAcceptedFormat(String regionCode, String number) {
        // Stays null when parsing fails, so callers must handle a null result.
        String wsVerifyNumberFormat = null;

        try {
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(number, regionCode);
            // E.164 gives a plus sign, the country code and the national digits with no spacing;
            // for example, region "GB" and "020 7946 0018" become "+442079460018".
            wsVerifyNumberFormat = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }

        return wsVerifyNumberFormat;
    }

    @Override
    public PhoneNumber guessDialCode() {
        // Upper-case ISO region such as "DE", or null when no telephony or locale source gives
        // one.
        final String regionCode = countryCodeFromTelephony();
        if (regionCode != null) {
            return new PhoneNumber() {
                @Override
                public String getNumber() {
                    return null;
                }

                @Override
                public String getDialCode() {
                    // Computed on each call; for "DE" the library returns 49, so the method yields
                    // "49", and for a region the library does not know it returns 0, giving "0".
                    int code = phoneUtil.getCountryCodeForRegion(regionCode);
                    return Integer.toString(code);
                }

                @Override
                public String getCountryCode() {
                    return regionCode;
                }
            };
        }
        // Null means no region could be found; callers must not assume a dial code is always
        // offered.
        return null;
    }

    @Override
    public void send(String phoneNumber,
                     DisposableCompletableObserver subscription) {

        // Timing starts before the save is subscribed, so the recorded span includes scheduling
        // onto the io thread.
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.PHONE_NUMBER_VERIFICATION);

        compositeDisposables.add(
                postOfficeRepository.saveContact("phone", phoneNumber)
                        .doAfterTerminate(() -> tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.PHONE_NUMBER_VERIFICATION))
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribeWith(subscription)
        );
    }

    @Override
    public void getPhoneNumber(DisposableObserver<PhoneNumber> phoneNumberSubscription) {

        // Concat subscribes to the cache first and to the remote source only after the cache
        // completes, so the observer can see a cached number and then a fresh one, or nothing at
        // all if both are filtered out.
        compositeDisposables.add(
                Observable
                        .concat(
                                postOfficeRepository.getContactByTypeFromCache("phone"),
                                postOfficeRepository.getContactByType("phone")
                        )
                        .filter(contactInformation -> contactInformation != null && !contactInformation.isEmpty())
                        .map(this::parsePhoneNumber)
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribeWith(phoneNumberSubscription)
        );
    }

    private PhoneNumber parsePhoneNumber(ContactInformation contact) {
        if (contact == null || (contact != null && contact.isEmpty())) {
            throw new EcRuntimeException("No Phone Number");
        }
        try {
            // The region hint is empty, so the stored value must be in international form, with a
            // leading plus sign, as the E.164 output of toWSAcceptedFormat is; otherwise parsing
            // throws.
            final Phonenumber.PhoneNumber numberProto = phoneUtil.parse(contact.getValue(), "");
            return new PhoneNumber() {
                @Override
                public String getNumber() {
                    // National number as plain digits, with no formatting; for "+442079460018"
                    // this is "2079460018", the dial code is "44" and the country is "GB".
                    return String.valueOf(numberProto.getNationalNumber());
                }

                @Override
                public String getDialCode() {
                    return Integer.toString(numberProto.getCountryCode());
                }

                @Override
                public String getCountryCode() {
                    return phoneUtil.getRegionCodeForNumber(numberProto);
                }
            };
        } catch (NumberParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after a caught parse or other failure; it turns that failure into the same
        // error as an empty contact.
        throw new EcRuntimeException("No Phone Number");
    }

    /**
     * Tries three sources in order, the SIM country, then the network country, then the app
     * locale, and upper-cases the first usable one, so "gb" becomes "GB".
     */
    private String countryCodeFromTelephony() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // try the SIM's country
        String countryCode = tm.getSimCountryIso();
        // Only a two-letter value is accepted; an empty or longer string falls through to the next
        // source.
        if (countryCode != null && countryCode.length() == 2) return countryCode.toUpperCase(Locale.US);
        // on non-CDMA phones, try the network's country
        if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
            countryCode = tm.getNetworkCountryIso();
            if (countryCode != null && countryCode.length() == 2)
                return countryCode.toUpperCase(Locale.US);
        }
        // try to get locale
        countryCode = LocaleUtil.getCountryCode(context);
        // An empty locale country ends the search with null.
        if (!countryCode.isEmpty()) {
            return countryCode.toUpperCase(Locale.US);
        }
        // no match
        return null;
    }
}
