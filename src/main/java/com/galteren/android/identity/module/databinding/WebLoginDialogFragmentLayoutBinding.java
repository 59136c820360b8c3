/*
 * Binds the web_login_dialog_fragment_layout layout, a LinearLayout root containing a ProgressBar
 * and a WebView, to final typed fields. inflate builds the tree and calls bind. bind finds both
 * children by id, progress_bar first, and constructs the binding, or throws NullPointerException
 * naming whichever one is missing first.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.identity.module.R;

public final class WebLoginDialogFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    private WebLoginDialogFragmentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebLoginDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebLoginDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false. The explicit addView below is the only attach path,
        // and it needs a non-null parent.
        View root = inflater.inflate(R.layout.web_login_dialog_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebLoginDialogFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Two lookups, two exits. A missing progress_bar is reported even if web_view is also
        // absent, because the second lookup never runs.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new WebLoginDialogFragmentLayoutBinding((LinearLayout) rootView, progressBar,
                    webView);
        }
        // getResourceName converts the stored int id into its package:id/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
