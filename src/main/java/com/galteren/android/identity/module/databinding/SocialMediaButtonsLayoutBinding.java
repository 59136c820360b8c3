/*
 * Binds the social_media_buttons_layout layout, a LinearLayout root holding six
 * AppCompatImageButton children, to typed final fields so callers need no findViewById calls. Both
 * inflate overloads end in bind. bind looks each button up by id in a fixed order and passes the
 * results to the private constructor. If a view is missing, construction stops and a
 * NullPointerException names that id. After construction nothing changes, and getRoot returns the
 * same LinearLayout that llSocialMediaLogin holds.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.identity.module.R;

public final class SocialMediaButtonsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton btnFblogin;

    @NonNull
    public final AppCompatImageButton btnGooglelogin;

    @NonNull
    public final AppCompatImageButton btnKakaologin;

    @NonNull
    public final AppCompatImageButton btnLinelogin;

    @NonNull
    public final AppCompatImageButton btnMicrosoftlogin;

    @NonNull
    public final AppCompatImageButton btnVnptlogin;

    /**
     * Not a separate child: bind assigns the root view itself here, so this field and getRoot()
     * refer to one object.
     */
    @NonNull
    public final LinearLayout llSocialMediaLogin;

    private SocialMediaButtonsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageButton btnFblogin, @NonNull AppCompatImageButton btnGooglelogin,
            @NonNull AppCompatImageButton btnKakaologin, @NonNull AppCompatImageButton btnLinelogin,
            @NonNull AppCompatImageButton btnMicrosoftlogin, @NonNull AppCompatImageButton btnVnptlogin,
            @NonNull LinearLayout llSocialMediaLogin) {
        this.rootView = rootView;
        this.btnFblogin = btnFblogin;
        this.btnGooglelogin = btnGooglelogin;
        this.btnKakaologin = btnKakaologin;
        this.btnLinelogin = btnLinelogin;
        this.btnMicrosoftlogin = btnMicrosoftlogin;
        this.btnVnptlogin = btnVnptlogin;
        this.llSocialMediaLogin = llSocialMediaLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SocialMediaButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocialMediaButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always false for attaching, so the inflater can build layout params
        // from parent while this method decides whether to attach. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.social_media_buttons_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SocialMediaButtonsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every failed lookup breaks out to the code after it, with id still
        // holding the id that was being searched. Reaching the return inside means all six buttons
        // were found. Lookups run in declaration order, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.btn_fblogin;
            AppCompatImageButton btnFblogin = ViewBindings.findChildViewById(rootView, id);
            if (btnFblogin == null) {
                break missingId;
            }

            id = R.id.btn_googlelogin;
            AppCompatImageButton btnGooglelogin = ViewBindings.findChildViewById(rootView, id);
            if (btnGooglelogin == null) {
                break missingId;
            }

            id = R.id.btn_kakaologin;
            AppCompatImageButton btnKakaologin = ViewBindings.findChildViewById(rootView, id);
            if (btnKakaologin == null) {
                break missingId;
            }

            id = R.id.btn_linelogin;
            AppCompatImageButton btnLinelogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLinelogin == null) {
                break missingId;
            }

            id = R.id.btn_microsoftlogin;
            AppCompatImageButton btnMicrosoftlogin = ViewBindings.findChildViewById(rootView, id);
            if (btnMicrosoftlogin == null) {
                break missingId;
            }

            id = R.id.btn_vnptlogin;
            AppCompatImageButton btnVnptlogin = ViewBindings.findChildViewById(rootView, id);
            if (btnVnptlogin == null) {
                break missingId;
            }

            // The root is cast rather than searched for. A root that is not a LinearLayout makes
            // this cast throw ClassCastException.
            LinearLayout llSocialMediaLogin = (LinearLayout) rootView;

            return new SocialMediaButtonsLayoutBinding((LinearLayout) rootView, btnFblogin,
                    btnGooglelogin, btnKakaologin, btnLinelogin, btnMicrosoftlogin, btnVnptlogin,
                    llSocialMediaLogin);
        }
        // Example: if btn_kakaologin is absent, the first two lookups succeed and the third breaks
        // out. getResourceName then turns the stored id into its package:id/btn_kakaologin form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
