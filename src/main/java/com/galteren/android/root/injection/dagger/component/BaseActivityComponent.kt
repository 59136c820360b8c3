/*
 * Injection contract for components whose target must be an Activity subclass.
 */
package com.galteren.android.root.injection.dagger.component

import android.app.Activity

interface BaseActivityComponent<T : Activity> : BaseComponent<T>
