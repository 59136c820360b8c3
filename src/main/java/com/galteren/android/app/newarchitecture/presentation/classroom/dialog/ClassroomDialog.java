/*
 * Lets callers handle classroom dialogs through one type: they can pass arguments, show a dialog
 * inside a fragment transaction, dismiss it, and read its name.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

public interface ClassroomDialog {

  void setArguments(Bundle arguments);

  int show(FragmentTransaction ft, int dialogToOpenId, String tag);

  void dismiss();

  String getName();
}
