/*
 * Checks a Skype ID locally before sending it. sendSkypeId either calls the observer's onError
 * with an EcException or passes the same observer and ID to SkypeInteractor.send, which then
 * reports the result. Checks run in a fixed order (length, then spaces, then the two patterns), so
 * the first failing check decides the error code.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SchedulerSkypeValidatorImpl extends BaseUseCase implements SchedulerSkypeValidator {

    /**
     * Word characters, the range from comma to dot (comma, hyphen, dot), underscore and colon, 6
     * to 40 long, anchored to the whole string.
     */
    private static final String USERNAME_PATTERN = "^[\\w,-._:]{6,40}$";

    private static final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+");


    private SkypeInteractor skypeInteractor;

    private final int MAX_SKYPE_LENGTH = 40;
    private final int MIN_SKYPE_LENGTH = 6;

    @Inject
    public SchedulerSkypeValidatorImpl(SkypeInteractor skypeInteractor) {
        this.skypeInteractor = skypeInteractor;
    }

    @Override
    public void sendSkypeId(DisposableCompletableObserver disposableCompletableObserver, String skypeId) {

        // skypeId must not be null because length() is read first, and an email address over 40
        // characters fails here before the patterns run.
        if (skypeId.length() < MIN_SKYPE_LENGTH || skypeId.length() > MAX_SKYPE_LENGTH) {
            disposableCompletableObserver.onError(new EcException(EcException.Code.INVALID_SKYPE_LENGTH));
        } else if (skypeId.contains(" ")) {
            disposableCompletableObserver.onError(new EcException(EcException.Code.Code));
        } else if (!(validSkype(skypeId) || isValidEmail(skypeId))) {
            disposableCompletableObserver.onError(new EcException(EcException.Code.Code));
        } else {
            skypeInteractor.send(disposableCompletableObserver, skypeId);
        }
    }


    private boolean validSkype(String skype) {
        Pattern pattern = Pattern.compile(USERNAME_PATTERN);
        Matcher matcher = pattern.matcher(skype);
        return matcher.matches();
    }

    private boolean isValidEmail(String skype) {
        return EMAIL_ADDRESS_PATTERN.matcher(skype).matches();
    }


    @Override
    public void clear() {
        skypeInteractor.clear();
    }
}
