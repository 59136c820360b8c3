/*
 * Run mode, either normal or testing, passed into the graph through CoreComponent's builder.
 */
package com.galteren.android.root.injection.dagger.component

enum class ApplicationMode {
    NORMAL,
    TESTING
}
