/*
 * Pairs each post office event kind with a fixed integer id.
 */
package com.galteren.android.core.lib.domain.repositories

enum class PostOfficeEventType(val id: Int) {
  RECEIVED(14),
  OPENED(15),
  IGNORED(16),
  FAILED(19)
}
