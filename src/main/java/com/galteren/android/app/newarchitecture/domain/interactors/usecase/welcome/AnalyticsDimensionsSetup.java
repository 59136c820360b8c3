/*
 * Sends the signed-in user's account feature flags to analytics as a single "feature knobs"
 * string. setup() acts only when the session is authenticated. It then looks up a fixed list of
 * feature names on the current account and appends each feature that exists as "key-value " to one
 * shared StringBuilder. Boolean-typed features are written as 1 or 0, and other types keep their
 * raw value. Unauthenticated sessions send nothing.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AnalyticsDimensionsSetupUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import javax.inject.Inject;

/**
 * Both collaborators come in through the injected constructor and are not changed afterwards.
 */
public class AnalyticsDimensionsSetup implements AnalyticsDimensionsSetupUseCase {

    UserSessionRepository userSessionRepository;
    AnalyticsEventSender analyticsEventSender;

    @Inject
    public AnalyticsDimensionsSetup(UserSessionRepository userSessionRepository, AnalyticsEventSender analyticsEventSender) {
        this.userSessionRepository = userSessionRepository;
        this.analyticsEventSender = analyticsEventSender;
    }

    @Override
    public void setup() {
        // This guard must come first, because setupFeaturesForDimensions reads the current account
        // and needs a signed-in session.
        if (userSessionRepository.isAuthenticated()) {
            setupFeaturesForDimensions();
        }
    }

    /**
     * Each lookup's result is appended in list order, and features the account lacks are skipped
     * without leaving a separator. For example, if only isLevelTestEnabled (boolean, "true") and
     * paywallLimit (value "3") exist, the result is "isLevelTestEnabled-1 paywallLimit-3 " with a
     * trailing space.
     */
    private void setupFeaturesForDimensions() {
        // Assumes the account is non-null, which the authentication check is relied on to ensure.
        Account currentAccount = userSessionRepository.getCurrentUserAccount();
        StringBuilder featureBuilder = new StringBuilder();

        // parseEcAccountFeature returns the same builder it receives, so each reassignment keeps
        // one shared buffer. Adding a feature to the string only needs another call of this form.
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isLevelTestEnabled"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isGoLiveEnabled"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("mobileLTMarketingOption"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("mobileLevelTestScheduler"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isMobilePaywallEnabled"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("addSkypeContactStaffType"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isMobileUpgradeButtonEnabled"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isSocialMediaOn"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isMobileCustomerSurveyEnabled"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("ltSchedulerText"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("CompletedVideoPostRollGoLiveMessageTest"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("mobileUpdateVersion"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isPhoneNumberEnabled"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("mobileLevelTestChat"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("mobileTutorBookingForceContactTest"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("mobileIsNewSpeakModeFeedbackEnabled"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("dynamicContentStartScreenBehavior"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("lessonSchedulerTest"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("paywallLimit"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("mobileRtcVendor"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isContactPhoneNumberOnly"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("mobileTutorBookingContactInfoMandatoryTest"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("mobileTutorBookingContactInfoMandatoryAndroid"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isCustomEventsEnabled"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isCustomMetricEnabled"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isAdaptiveQuizEnabled"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isAdaptiveTestEnabled"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isComprehensionQuizEnabled"),
                        featureBuilder);
        featureBuilder =
                parseEcAccountFeature(currentAccount.getAccountFeature("isNRCustomProgressQueueEventsEnabled"),
                        featureBuilder);

        // Sends the whole string even when no feature was found, in which case the knobs value is
        // empty.
        analyticsEventSender.setFeatureKnobs(featureBuilder.toString());
    }

    /**
     * Appends one feature entry and returns the same builder, which lets calls be chained. A null
     * feature leaves the builder unchanged.
     */
    private StringBuilder parseEcAccountFeature(AccountFeature feature, StringBuilder featureBuilder) {
        if (feature != null) {
            // The key written is the one the feature reports about itself, not the name used for
            // the lookup.
            featureBuilder.append(feature.getAccountFeatureKey());
            featureBuilder.append("-");
            // The type check ignores case and requires getFeatureJsonType to return non-null.
            if (feature.getFeatureJsonType().equalsIgnoreCase("featureSetBoolean")) {
                // Boolean.valueOf gives true only for "true" in any case, so "TRUE" gives "1",
                // while "yes", "1" or null all give "0".
                featureBuilder.append(Boolean.valueOf(feature.getFeatureValue()) ? "1" : "0");
            } else {
                // Non-boolean values are appended as is, and a null value shows up as the text
                // "null".
                featureBuilder.append(feature.getFeatureValue());
            }
            // A space ends every entry, including the last one.
            featureBuilder.append(" ");
        }
        return featureBuilder;
    }
}
