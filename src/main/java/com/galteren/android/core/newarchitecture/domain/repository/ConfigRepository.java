package com.galteren.android.core.newarchitecture.domain.repository;

/**
 * All members are synchronous getters and setters with no Rx types. Flag names mix senses:
 * enableX() and allowX() return true when the feature is on, while disableX() and isXDisabled()
 * return true when it is off. demoCarouselDialogID returns a boxed Integer, and it is null when
 * nothing was set. getApplicationVersionCode has no setter in this interface.
 */
public interface ConfigRepository extends Repository {

    /**
     * Gets the environment.
     *
     * @return the environment name.
     */
    String getEnvironment();

    /**
     * Sets the environment.
     *
     * @param environment the environment name.
     */
    void setEnvironment(String environment);

    /**
     * Gets the site language.
     *
     * @return the site language.
     */
    String getSiteLanguage();

    /**
     * Sets the site language.
     *
     * @param siteLanguage the site language.
     */
    void setSiteLanguage(String siteLanguage);

    /**
     * Gets the configured system country code.
     *
     * @return system country code.
     */
    String getSystemCountryCode();

    /**
     * Sets the system country code.
     *
     * @param systemCountryCode system country code.
     */
    void setSystemCountryCode(String systemCountryCode);

    /**
     * Gets the configured orientation.
     *
     * @return the orientation.
     */
    String getOrientation();

    /**
     * Gets the partner id.
     *
     * @return the id of the partner.
     */
    int getPartnerId();

    /**
     * Sets the partner id.
     *
     * @param partnerId the id of the partner.
     */
    void setPartnerId(int partnerId);

    /**
     * Configure the payment method
     *
     * @return payment method
     */
    String getPaymentMethod();

    /**
     * Sets the payment method
     *
     * @param paymentMethod payment method
     */
    void setPaymentMethod(String paymentMethod);

    /**
     * Gets the consumer key for calling methods on the server API.
     *
     * @return the consumer key.
     */
    String getConsumerKey();

    /**
     * Gets the consumer secret for calling methods on the server API.
     *
     * @return the consumer secret.
     */
    String getConsumerSecret();

    /**
     * Set the consumer key for calling methods on the server API.
     *
     * @param key the consumer key.
     */
    void setConsumerKey(String key);

    /**
     * Set the consumer secret for calling methods on the server API.
     *
     * @param secret the consumer secret.
     */
    void setConsumerSecret(String secret);


    /**
     * Gets the application name.
     *
     * @return the application name.
     */
    String getApplicationName();

    /**
     * Gets the application version code.
     *
     * @return the application version code.
     */
    int getApplicationVersionCode();

    /**
     * Gets the application version name.
     *
     * @return the application version name.
     */
    String getApplicationVersionName();

    /**
     * Gets the application build date.
     *
     * @return the application build date.
     */
    String getApplicationBuildDate();

    /**
     * Sets the application name.
     *
     * @param name the application name.
     */
    void setApplicationName(String name);

    /**
     * Sets the application version name.
     *
     * @param versionName the application version name.
     */
    void setApplicationVersionName(String versionName);

    /**
     * Sets the application build date.
     *
     * @param buildDate the application build date.
     */
    void setApplicationBuildDate(String buildDate);

    /**
     * Determines whether Fox conversion is enabled.
     *
     * @return true: If enabled; otherwise false.
     */
    boolean enableFoxConversion();

    /**
     * Determines whether next function is available.
     *
     * @return true: If set; otherwise false.
     */
    boolean enableNextVideo();

    /**
     * Determines whether or not in app review is available.
     *
     * @return true: If set; otherwise false.
     */
    boolean enableAppReview();

    /**
     * Determines whether Facebook share is enabled.
     *
     * @return true: If FBShare is enabled; otherwise false.
     */
    boolean enableFacebookShare();

    /**
     * Determines whether Go Live is enabled.
     *
     * @return true: If Go Live is enabled; otherwise false.
     */
    boolean enableGoLive();

    /**
     * Determines whether this is the user's first Fox engagement.
     *
     * @return true: If user is a first-time logger in; otherwise false.
     */
    boolean isFoxFirstEngagement();

    /**
     * enable next video function.
     *
     * @param value true: is set
     */
    void setEnableNextVideo(boolean value);

    /**
     * enable or disable in app review functionality.
     *
     * @param value true: is set
     */
    void setAppReview(boolean value);

    /**
     * enable foxConversion.
     *
     * @param value true: is set
     */
    void setEnableFoxConversion(boolean value);

    /**
     * enable facebookShare.
     *
     * @param value true: is set
     */
    void setEnableFacebookShare(boolean value);

    /**
     * enable go live.
     *
     * @param value true: is set
     */
    void setEnableGoLive(boolean value);

    /**
     * Sets if this is the user's first Fox engagement.
     *
     * @param value true: is set.
     */
    void setFoxFirstEngagement(boolean value);

    /**
     * Sets orientation (Portrait v. Landscape mode)
     *
     * @param orientation orientation value
     */
    void setOrientation(String orientation);

    /**
     * Checks if the orientation is portrait
     *
     * @return boolean
     */
    boolean isOrientationPortrait();

    /**
     * Gets whether the WLS lesson plan should be shown.
     *
     * @return boolean
     */
    boolean getShowWlsLessonPlan();

    /**
     * Sets whether the WLS lesson plan should be shown.
     *
     * @param flag boolean
     */
    void setShowWlsLessonPlan(boolean flag);

    /**
     * Stores the flag that isOpenEndPoint reads back.
     */
    void setOpenEndPoint(boolean value);

    /**
     * Returns the value last stored by setOpenEndPoint.
     */
    boolean isOpenEndPoint();

    /**
     * Clears the stored setting values.
     */
    void clearPreference();

    /**
     * Sets the regional content delivery network.
     *
     * @param regionCDN the region prefix.
     */
    void setRegionCDN(String regionCDN);

    /**
     * Gets the regional content delivery network.
     *
     * @return the region prefix.
     */
    String getRegionCDN();


    /**
     * Sets the GCM Sender Id
     *
     * @param gcmSenderId GCM Sender ID
     */
    void setGcmSenderId(String gcmSenderId);

    /**
     * Gets the GCM Sender Id
     *
     * @return the GCM Sender ID
     */
    String gcmSenderId();

    /**
     * Gets the Store Product ID
     *
     * @return StoreProductId
     */
    String getStoreProductId();

    /**
     * Sets the Store Product ID.
     *
     * @param storeProductId - String
     */
    void setStoreProductId(String storeProductId);

    /**
     * Sets the Skype Contact Staff type.
     */
    void setSkypeContactStaffType(boolean isSkypeTypeEC);

    /**
     * Gets type of Skype to contact Staff.
     */
    boolean skypeContactStaffType();

    /**
     * enable level test.
     *
     * @param value true: is set
     */
    void setEnableLevelTest(boolean value);

    /**
     * Checks for level test has been enabled.
     *
     * @return true: If enabled; otherwise false;
     */
    boolean enableLevelTest();

    /**
     * Sets the dialog ID required to show on the carousel if present
     */
    void setDemoCarouselDialogID(Integer demoCarouselDialogId);

    /**
     * Returns the carousel dialogId set
     *
     * @return null if dialogId was not set
     */
    Integer demoCarouselDialogID();


    /**
     * Sets whether the video view count should be shown
     *
     */
    void setShowVideoViewsCount(boolean showVideoViewsCount);

    /**
     * Returns whether the video view count should be shown.
     */
    boolean showVideoViewsCount();

    /**
     * Sets whether the xp points should be displayed
     *
     */
    void setShowXpOnActionBar(boolean showXpOnActionBar);

    /**
     * Returns whether the xp points should appear on action bar
     */
    boolean showXpOnActionBar();

    /**
     * Sets whether the mode points should appear.
     *
     * @param showModePoints: true or false
     */
    void setShowModePoints(boolean showModePoints);

    /**
     * Returns whether mode points should appear.
     * @return true: If shown;, otherwise false;
     */
    boolean showModePoints();

    /**
     * Sets whether to show difficulty level of videos.
     *
     * @param showDifficultyLevel: true or false
     */
    void setShowDifficultyLevel(boolean showDifficultyLevel);

    /**
     * Returns whether to show difficulty level of videos.
     */
    boolean showDifficultyLevel();

    /**
     * Returns whether to show Play Back Button in Video Player.
     */
    boolean showPlayerBackButton();

    /**
     * Sets whether to show Play Back Button in Video Player.
     * @param showPlayerBackButton: true or false
     */
    void setShowPlayerBackButton(boolean showPlayerBackButton);


    /**
     * Determines whether New Relic is disabled
     * @return true: if disabled
     */
    boolean isNewRelicDisabled();

    /**
     * Negative sense: passing true turns New Relic off.
     */
    void setNewRelicDisabled(boolean newRelicDisabled);

    /**
     * Determines whether the crashlytics are disabled
     * @return true: if disabled
     */
    boolean isCrashlyticsDisabled();

    /**
     * Negative sense: passing true turns Crashlytics off.
     */
    void setCrashlyticsDisabled(boolean flag);

    /**
     * Determines whether GA is disabled
     * @return true: if disabled
     */
    boolean isGADisabled();

    /**
     * Negative sense: passing true turns GA off.
     */
    void setGADisabled(boolean gaDisabled);

    /**
     * Determines if the paywall is disabled.
     */
    boolean disablePayWall();
    /**
     * Negative sense: passing true turns the paywall off.
     */
    void setDisablePayWall(boolean disablePayWall);

    /**
     * Determines if progress sync is disabled.
     */
    boolean disableProgressSync();
    /**
     * Negative sense: passing true stops progress sync.
     */
    void setDisableProgressSync(boolean disableProgressSync);

    /**
     * Determines if purchase checkig for upgrade/downgrade is disabled.
     */
    boolean disablePurchaseChecking();
    /**
     * Negative sense: passing true skips purchase checking.
     */
    void setDisablePurchaseChecking(boolean disablePurchaseChecking);

    /**
     * Determines if assert is enabled.
     */
    boolean enableAssert();
    /**
     * Positive sense, unlike the disable flags around it.
     */
    void setEnableAssert(boolean enableAssert);

    /**
     * Determines if favoriting words is enabled
     */
    boolean getEnableFavoritingWord();
    /**
     * Positive sense: passing true turns word favoriting on.
     */
    void setEnableFavoritingWord(boolean enableFavoritingWord);

    /**
     * Determines if we should hide term and condition
     */
    boolean hideTermsAndConditions();
    /**
     * Passing true hides the terms and conditions.
     */
    void setHideTermsAndConditions(boolean hideTermsAndConditions);

    /**
     * Determines if we should allow the user to manually reset password
     */
    boolean allowPasswordReset();
    /**
     * Positive sense: passing true allows manual password reset.
     */
    void setAllowPasswordReset(boolean allowPasswordReset);

    /**
     * Determines if we should allow the user to register
     */
    boolean allowRegister();
    /**
     * Positive sense: passing true allows registration.
     */
    void setAllowRegister(boolean allowRegister);

    /**
     * Determines if we should disable login
     */
    boolean disableLogin();
    /**
     * Negative sense: passing true blocks login.
     */
    void setDisableLogin(boolean disabler);

    /**
     * Positive sense: returns true when GCM is on.
     */
    boolean enableGcm();
    void setEnableGcm(boolean enableGcm);
}
