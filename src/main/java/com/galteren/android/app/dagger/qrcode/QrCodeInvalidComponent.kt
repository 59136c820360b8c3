/*
 * Assembles the object graph for QrCodeInvalidActivity from what AppMainSubComponent exposes plus
 * QrCodeInvalidModule, with the activity passed in through the builder. Both setters must be
 * called before build().
 */
package com.galteren.android.app.dagger.qrcode

import com.galteren.android.app.presentation.qrcode.QrCodeInvalidActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [
        AppMainSubComponent::class],
    modules = [QrCodeInvalidModule::class]
)
interface QrCodeInvalidComponent : BaseComponent<QrCodeInvalidActivity> {
    @Component.Builder
    interface Builder {
        fun build(): QrCodeInvalidComponent
        fun appMainSubComponent(appMainSubComponent: AppMainSubComponent): Builder

        /**
         * Binds the given activity so any binding in this graph can request QrCodeInvalidActivity
         * directly.
         */
        @BindsInstance
        fun qrCodeInvalidActivity(activity: QrCodeInvalidActivity): Builder
    }
}
