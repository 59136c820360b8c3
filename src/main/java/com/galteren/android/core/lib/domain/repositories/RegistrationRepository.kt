/*
 * Creates an account as a Completable that reports only success or failure; isTeacher defaults to
 * false.
 */
package com.galteren.android.core.lib.domain.repositories

import io.reactivex.Completable

interface RegistrationRepository {

  /**
   * Method to register user.
   */
  fun register(name: String,
               email: String,
               password: String,
               nativeLanguage: String,
               siteLanguage: String,
               isTeacher: Boolean = false): Completable
}
