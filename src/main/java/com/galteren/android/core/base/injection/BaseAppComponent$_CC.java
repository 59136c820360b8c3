/*
 * Casts the given object to EcBaseApplication and passes it to the component's inject; any other
 * type throws ClassCastException.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.base.EcBaseApplication;

public final class BaseAppComponent$_CC {
  public static void $default$inject(BaseAppComponent _this, Object instance) {_this.inject((EcBaseApplication)instance);}
}
