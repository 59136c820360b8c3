/*
 * Shows a full-screen lesson information dialog with a close button and a book-for-free button,
 * either of which dismisses it. onCreateDialog inflates the layout into a transparent, title-less
 * Dialog and binds the image view. onResume then swaps in the alternate message image unless the
 * device language maps to JA, KO, ZH or VI. Only the book button sends a GA click event, labelled
 * with sessionType, which keeps its LT default because nothing in the class changes it.
 */
package com.galteren.android.app.fragments.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.UiThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galteren.android.app.R;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newdesign.fragment.EcBaseDialogFragment;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.widget.EcScalableImageView;

import java.util.Locale;

public class EcLessonMessageDialogFragment extends EcBaseDialogFragment implements View.OnClickListener {


    private EcScalableImageView imageView;

    private Dialog customDialog;

    private String sessionType = EcConstants.SessionType.LT.getMachineName();

    /**
     * Relies on onCreateDialog having bound imageView before the first resume; the image is set
     * again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shouldShowImageB()) {
            changeBackgroundToMessageB(imageView);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        customDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                dismissDialog();
            }
        };
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        customDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);


        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.ec_lesson_message_dialog, null);

        imageView = (EcScalableImageView) view.findViewById(R.id.lesson_image);
        ImageView closeImage = (ImageView) view.findViewById(R.id.close_btn);
        Button bookForFreeBtn = (Button) view.findViewById(R.id.book_free_btn);
        closeImage.setOnClickListener(this);
        bookForFreeBtn.setOnClickListener(this);
        customDialog.setContentView(view);

        return customDialog;
    }

    @UiThread
    protected void changeBackgroundToMessageB(ImageView imageView) {
        imageView.setImageResource(R.drawable.lt_message_design_b);
    }

    /**
     * Returns the default locale's language code, except that zh_TW and zh_HK, compared
     * case-insensitively, return en. Example: a zh_CN locale gives zh, while a zh_TW locale gives
     * en.
     */
    static String getDeviceLanguage() {
        Locale mLocale = Locale.getDefault();
        String lanugage = mLocale.getLanguage();
        String locale = mLocale.getLanguage() + "_" + mLocale.getCountry();
        if (locale.equalsIgnoreCase("zh_TW") || locale.equalsIgnoreCase("zh_HK")) {
            lanugage = "en";
        }
        return lanugage;
    }

    /**
     * Defaults to true, including when the language matches no SupportedLanguage; only JA, KO, ZH
     * and VI keep the layout's original image.
     */
    private boolean shouldShowImageB() {
        EcConstants.SupportedLanguage language = EcConstants.SupportedLanguage.fromString(getDeviceLanguage());
        boolean shouldShowImageB = true;
        if (language != null) {
            switch (language) {
                case JA:
                case KO:
                case ZH:
                case VI:
                    shouldShowImageB = false;
                    break;
            }
        }
        return shouldShowImageB;
    }

    /**
     * Shared by the back key and both buttons; it dismisses the Dialog object directly.
     */
    private void dismissDialog() {
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }

    private void sendGaEvent() {
        EcGaManager.getInstance().sendGaEvent("TutorSession",
                "Click",
                EcGaEventsUtil.getGenericLabelWithContext("SessionType", sessionType, "LessonInfo"),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_btn) {
            dismissDialog();
        } else if (v.getId() == R.id.book_free_btn) {
            sendGaEvent();
            dismissDialog();
        }
    }
}
