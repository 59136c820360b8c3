package com.galteren.android.core.lib.exceptions.network

/**
 * Plain RuntimeException without message or cause, outside the NetworkException hierarchy.
 */
class EmptyResponseException : RuntimeException()
