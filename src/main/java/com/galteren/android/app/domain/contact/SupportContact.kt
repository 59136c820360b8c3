package com.galteren.android.app.domain.contact

/**
 * Only the enumerated [SupportContact] types are allowed.
 */
sealed class SupportContact
