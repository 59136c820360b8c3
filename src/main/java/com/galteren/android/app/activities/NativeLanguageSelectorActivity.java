/*
 * Lets the learner choose a native language and then hands off to the level selector. On start it
 * pre-fills the choice from the device language, or, on an English device, from the session's user
 * language code, provided LanguageUtil supports that code. The shared `language` field is set by
 * these defaults or by the picker dialog's callback, and the finish button reads it. Finish syncs
 * the choice through LanguageUtil, logs an analytics event and opens LevelSelectorActivity for a
 * result. Back opens the same screen without syncing.
 */
package com.galteren.android.app.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.app.newarchitecture.presentation.languagelist.Language;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;

import javax.inject.Inject;

/**
 * Picks the learner's native language and then moves on to the level selector. Its result is
 * handed back only when the level selector returns
 * {@link EcConstants#ENGLISH_LEVEL_SELECTOR_RESULT_CODE}.
 */
public class NativeLanguageSelectorActivity extends BaseActivity implements NativeLanguageListDialog.onLanguageSelected {

    public static final String TAG = NativeLanguageSelectorActivity.class.getSimpleName();

    @Inject
    LanguageUtil languageUtil;

    private TextView tvNativeLanguage;
    private TextView tvSettings;
    private Button btnFinish;

    /**
     * Current selection. It stays null until a supported default is found or the dialog reports a
     * pick. It is also passed to the dialog under the key "Language".
     */
    private Language language;
    /**
     * Value of the "label" intent extra. It is null when the extra is absent, and it is sent with
     * every analytics event this screen logs.
     */
    private String from;
    /**
     * User language code from the session. It may be null, which is why each use checks it first.
     */
    private String geoLanguage;

    private EcGaManager gaManager;

    /**
     * Dialog callback. It replaces any default chosen in setSpinnerSelection and updates the label
     * to match.
     */
    @Override
    public void onLanguageSelected(Language language) {
        this.language = language;
        tvNativeLanguage.setText(language.getLabel());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        tvNativeLanguage = findViewById(R.id.tv_native_language);
        tvSettings = findViewById(R.id.tv_settings);
        btnFinish = findViewById(R.id.btn_finish);
        from = getIntent().getStringExtra("label");
        gaManager = EcGaManager.getInstance();

        btnFinish.setOnClickListener(clickListener);

        // geoLanguage has to be read before setSpinnerSelection, because the English-device branch
        // depends on it.
        geoLanguage = EcSessionManager.getInstance().getUserLangCode();
        setSpinnerSelection();

        if (isDeviceLangEnglish()) {
            spanSettings();
        }

        sendGaLanding();
        // Ends both registration timing records here, whichever sign-up path led to this screen.
        EcNewRelicManager.getInstance().endRecord(this, EcNewRelicManager.EcNewRelicMetric.REGISTRATION_FB);
        EcNewRelicManager.getInstance().endRecord(this, EcNewRelicManager.EcNewRelicMetric.REGISTRATION_GOOGLE);

        // Each tap opens a new dialog seeded with the current selection, which may be null.
        tvNativeLanguage.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Language", language);

            NativeLanguageListDialog fragment = new NativeLanguageListDialog();
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), NativeLanguageListDialog.TAG);
        });
    }

    private void spanSettings() {
        Spannable wordtoSpan = new SpannableString(getString(R.string.change_lang_setting));
        // For a 30-character string, startIndex is 29 and the span covers indices 21 to 28. The
        // string needs at least 9 characters, otherwise the start index goes negative and setSpan
        // throws.
        int startIndex = wordtoSpan.length() - 1;
        // colour the 8 characters just before the last one
        wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.watch_mode)),
                startIndex - 8, startIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSettings.setText(wordtoSpan);
    }


    /**
     * A device language "fr" selects French if it is supported. Device "en" with geo "es" selects
     * Spanish. Device "en" with geo "en" or null leaves `language` null and the label empty.
     */
    private void setSpinnerSelection() {
        if (!isDeviceLangEnglish()) {
            defaultLangIfSupported(Resources.getSystem().getConfiguration().locale.getLanguage());
        } else {
            // The null check must come before isGeoLangEnglish, which calls equalsIgnoreCase on
            // geoLanguage.
            if (geoLanguage != null && isDeviceLangEnglish() && !isGeoLangEnglish()) {
                defaultGeoLangIfSupported();
            }
        }
    }

    private void defaultLangIfSupported(String langCode) {
        if (langCode == null) {
            return;
        }
        // An unsupported code leaves both `language` and the label unchanged.
        if (languageUtil.isSupported(langCode)) {
            language = languageUtil.getLanguage(langCode);
            tvNativeLanguage.setText(language.getLabel());
        }
    }

    private void defaultGeoLangIfSupported() {
        if (geoLanguage != null) {
            defaultLangIfSupported(geoLanguage);
        }
    }

    private boolean isGeoLangEnglish() {
        return geoLanguage.equalsIgnoreCase("en");
    }

    /**
     * Any failure while reading the system locale returns false, which sends callers down the
     * non-English path.
     */
    private boolean isDeviceLangEnglish() {
        try {
            String deviceOsLang = Resources.getSystem().getConfiguration().locale.getLanguage();
            return deviceOsLang != null && deviceOsLang.equalsIgnoreCase("en");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.native_lang_selector_activity;
    }

    /**
     * super is not called, so Back does not close this screen. It opens the level selector without
     * syncing, and the screen closes only through onActivityResult.
     */
    @Override
    public void onBackPressed() {
        launchNextIntent();
        sendGaCancel();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Finish is blocked only when the label is empty and nothing is selected. A non-empty
            // label with a null `language` still gets through.
            if (tvNativeLanguage.getText().toString().isEmpty() && language == null) {
                Toast.makeText(NativeLanguageSelectorActivity.this, getString(R.string.select_a_language), Toast.LENGTH_SHORT).show();
                return;
            }

            languageUtil.syncAll(language, null);
            // sendGaFinish reads language.getCode(), so it runs after the empty check above.
            sendGaFinish();
            launchNextIntent();
        }
    };

    private void launchNextIntent() {
        Intent intent = new Intent(this, LevelSelectorActivity.class);
        intent.putExtra("LaunchMode", 1);
        // The request code is fixed at 1. onActivityResult checks only the result code.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves this screen open, so the user can choose again.
        if (resultCode == EcConstants.ENGLISH_LEVEL_SELECTOR_RESULT_CODE) {
            setResult(EcConstants.LANG_SELECTOR_RESULT_CODE);
            finish();
        }
    }

    @Override
    protected String getScreenName() {
        return "Language selector screen";
    }

    private void sendGaLanding() {
        gaManager.sendGaEvent("Screen", EcGaEventConstants.EVENT_NATIVE_LANGUAGE_SELECTOR_ACTION, EcGaEventsUtil.getNativeLangSelectorEvent(from), EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void sendGaFinish() {
        gaManager.sendGaEvent(EcGaEventConstants.EVENT_NATIVE_LANG_CATEGORY, "Submit", EcGaEventsUtil.getNativeLangSelectedEvent(language.getCode(), from), EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void sendGaCancel() {
        gaManager.sendGaEvent(EcGaEventConstants.EVENT_NATIVE_LANG_CATEGORY, "Cancel", EcGaEventsUtil.getNativeLangSelectorEvent(from), EcGaEventsUtil.getGaEventTimeStamp());
    }

}
