/*
 * Builds an EnglishLevelTestData by running the given block on a fresh builder and then calling
 * build.
 */
@file:JvmName("EnglishLevelSelectorAdapterKt")

package com.galteren.android.identity.module.presentation.englishlevel.adapter

fun englishLevelTestData(init: EnglishLevelTestDataBuilder.() -> Unit): EnglishLevelTestData {
    return EnglishLevelTestDataBuilder().apply(init).build()
}
