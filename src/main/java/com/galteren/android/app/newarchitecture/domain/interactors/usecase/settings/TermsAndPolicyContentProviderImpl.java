/*
 * Loads terms-of-service and privacy-policy text from the app's assets for a language code, and
 * emits it as plain text after Html.fromHtml strips the markup. The code starts as the user
 * language from LanguageUtil, and setFromRegistration replaces it with the device locale's
 * language. Each content Observable builds a path under textfiles/<code>/, reads that asset line
 * by line, and retries with "en" when the result is empty. Reading happens inside fromCallable, so
 * nothing is read until subscription, and it runs on whatever thread subscribes.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings;

import android.content.Context;
import android.text.Html;

import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import javax.inject.Inject;

public class TermsAndPolicyContentProviderImpl extends BaseUseCase implements TermsAndPolicyContentProvider {

    /**
     * Language folder used for asset paths. It is read when a content Observable is subscribed,
     * not when it is created, so a later setFromRegistration call affects later subscriptions.
     */
    String languageCode;
    LanguageUtil languageUtil;

    Context context;

    @Inject
    public TermsAndPolicyContentProviderImpl(ThreadExecutorProvider threadExecutorProvider,
                                             PostExecutionThread postExecutionThread,
                                             LanguageUtil languageUtil,
                                             Context context) {
        super(threadExecutorProvider, postExecutionThread);

        this.languageUtil = languageUtil;
        this.context = context;

        // Taken once at construction, so a change to the user's language afterwards is not seen by
        // this instance.
        languageCode = languageUtil.getUserLanguage().getCode();
    }

    @Override
    public void setFromRegistration() {
        // The device locale's language, for example "fr", selects files such as
        // textfiles/fr/terms-of-service-content.txt.
        languageCode = Locale.getDefault().getLanguage();
    }

    @Override
    public Observable<String> provideTermsOfServiceContent() {
        return Observable.fromCallable(() -> {
            String textFileContent = getTextFileContent(getTermsOfServiceTextfilePath(languageCode));

            // A missing asset and an empty asset both give an empty string, so either case falls
            // back to English. If the English file is also missing, the emitted text is empty.
            if(textFileContent.isEmpty()) {
                return getTextFileContent(getTermsOfServiceTextfilePath("en"));
            }

            return textFileContent;
        }).map(content -> Html.fromHtml(content).toString());
    }

    @Override
    public Observable<String> providePrivacyPolicyContent() {
        return Observable.fromCallable(() -> {
           String textFileContent = getTextFileContent(getPrivacyPolicyTextfilePath(languageCode));

           if(textFileContent.isEmpty()) {
               return getTextFileContent(getPrivacyPolicyTextfilePath("en"));
           }

            return textFileContent;
        }).map(content -> Html.fromHtml(content).toString());
    }

    /**
     * Returns the asset's lines joined without line separators, or whatever was read before an
     * IOException. Failures are only logged and never propagated, so callers detect them only by
     * an empty result.
     */
    private String getTextFileContent(String path) {
        StringBuilder returnString = new StringBuilder("");
        BufferedReader input = null;
        try {
            input = new BufferedReader(new InputStreamReader(context.getAssets().open(path)));
            String line;
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return returnString.toString();
    }

    private String getPrivacyPolicyTextfilePath(String languageCode) {
        return "textfiles/" + languageCode + "/privacy-policy-content.txt";
    }

    private String getTermsOfServiceTextfilePath(String languageCode) {
        return "textfiles/" + languageCode + "/terms-of-service-content.txt";
    }
}
