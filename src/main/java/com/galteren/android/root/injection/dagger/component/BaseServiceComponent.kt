/*
 * Same injection contract as BaseComponent, with the target limited to Service subclasses.
 */
package com.galteren.android.root.injection.dagger.component

import android.app.Service

interface BaseServiceComponent<T : Service> : BaseComponent<T>
