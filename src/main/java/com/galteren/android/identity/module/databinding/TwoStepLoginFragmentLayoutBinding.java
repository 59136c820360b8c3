/*
 * Binds the two_step_login_fragment_layout layout, a LinearLayout root with a continue button, a
 * LinearLayout of selections and a register text view, to final typed fields. inflate creates the
 * tree and defers to bind. bind finds the three children by id and constructs the binding, or
 * throws NullPointerException carrying the resource name of the first missing child. getRoot
 * returns the root LinearLayout, which is distinct from llTwoStepSelections, a child found by its
 * own id.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppMaterialButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.identity.module.R;

public final class TwoStepLoginFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppMaterialButton btnTwoStepContinue;

    /**
     * A nested container looked up by ll_two_step_selections, not the root.
     */
    @NonNull
    public final LinearLayout llTwoStepSelections;

    @NonNull
    public final AppFontTextView tvTwoStepRegister;

    private TwoStepLoginFragmentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppMaterialButton btnTwoStepContinue,
            @NonNull LinearLayout llTwoStepSelections,
            @NonNull AppFontTextView tvTwoStepRegister) {
        this.rootView = rootView;
        this.btnTwoStepContinue = btnTwoStepContinue;
        this.llTwoStepSelections = llTwoStepSelections;
        this.tvTwoStepRegister = tvTwoStepRegister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoStepLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoStepLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from it.
        // Attaching, if requested, follows and requires a non-null parent.
        View root = inflater.inflate(R.layout.two_step_login_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoStepLoginFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break from any null check leaves this block early with id set to the view just
        // searched for. Only a complete set of three views reaches the constructor.
        missingId: {
            id = R.id.btn_two_step_continue;
            AppMaterialButton btnTwoStepContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnTwoStepContinue == null) {
                break missingId;
            }

            id = R.id.ll_two_step_selections;
            LinearLayout llTwoStepSelections = ViewBindings.findChildViewById(rootView, id);
            if (llTwoStepSelections == null) {
                break missingId;
            }

            id = R.id.tv_two_step_register;
            AppFontTextView tvTwoStepRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoStepRegister == null) {
                break missingId;
            }

            return new TwoStepLoginFragmentLayoutBinding((LinearLayout) rootView, btnTwoStepContinue,
                    llTwoStepSelections, tvTwoStepRegister);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout lacking tv_two_step_register passes the first two checks and breaks at
        // the third, so the message ends with id/tv_two_step_register.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
