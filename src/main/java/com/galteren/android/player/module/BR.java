/*
 * Holds the integer ids by which data binding names its bindable variables.
 */
package com.galteren.android.player.module;

/**
 * Data binding variable ids of this module (written by hand; the build runs no binding compiler).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
