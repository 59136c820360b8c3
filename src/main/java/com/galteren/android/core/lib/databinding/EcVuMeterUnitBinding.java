/*
 * Wraps the root of the ec_vu_meter_unit layout. The layout exposes no child views, so bind only
 * checks the root and stores it, and getRoot hands it back.
 */
package com.galteren.android.core.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galteren.android.core.lib.R;

public final class EcVuMeterUnitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EcVuMeterUnitBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EcVuMeterUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcVuMeterUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ec_vu_meter_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcVuMeterUnitBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime, so a null root fails here with the argument's
    // name rather than later through getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EcVuMeterUnitBinding(rootView);
  }
}
