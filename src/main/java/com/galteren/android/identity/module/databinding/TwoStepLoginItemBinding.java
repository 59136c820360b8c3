/*
 * Binds the two_step_login_item layout, a LinearLayout root holding a CardView, an
 * AppCompatImageView and an AppFontTextView label, to final typed fields. bind resolves the three
 * children in order and builds the binding only when all exist; otherwise it throws
 * NullPointerException naming the first missing id. The inflate overloads create the view tree
 * first and then call bind, so every entry point goes through the same checks.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.identity.module.R;

public final class TwoStepLoginItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvTwoStepItem;

    @NonNull
    public final AppCompatImageView ivTwoStepIcon;

    @NonNull
    public final AppFontTextView tvTwoStepLabel;

    private TwoStepLoginItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvTwoStepItem,
            @NonNull AppCompatImageView ivTwoStepIcon,
            @NonNull AppFontTextView tvTwoStepLabel) {
        this.rootView = rootView;
        this.cvTwoStepItem = cvTwoStepItem;
        this.ivTwoStepIcon = ivTwoStepIcon;
        this.tvTwoStepLabel = tvTwoStepLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoStepLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params, so the caller must add the returned
        // root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoStepLoginItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView with NullPointerException, after
        // inflation has already happened.
        View root = inflater.inflate(R.layout.two_step_login_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoStepLoginItemBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so the fall-through path below can name
        // exactly which view broke the chain. cv_two_step_item is checked first and
        // tv_two_step_label last.
        missingId: {
            id = R.id.cv_two_step_item;
            CardView cvTwoStepItem = ViewBindings.findChildViewById(rootView, id);
            if (cvTwoStepItem == null) {
                break missingId;
            }

            id = R.id.iv_two_step_icon;
            AppCompatImageView ivTwoStepIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTwoStepIcon == null) {
                break missingId;
            }

            id = R.id.tv_two_step_label;
            AppFontTextView tvTwoStepLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoStepLabel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, and any other root type throws ClassCastException
            // here.
            return new TwoStepLoginItemBinding((LinearLayout) rootView, cvTwoStepItem,
                    ivTwoStepIcon, tvTwoStepLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
