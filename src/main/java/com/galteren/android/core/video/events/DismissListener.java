/*
 * Dialog click handler that dismisses the dialog for whichever button was pressed.
 */
package com.galteren.android.core.video.events;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnClickListener
{
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
