/*
 * Maps numeric partner ids to partners; toPartner returns EC for a null or unknown id such as 5.
 */
package com.galteren.android.core.lib.config

enum class Partner(val id: Long) {
  EC(2),
  DESCOMPLICA(9401),
  JP_EC_INC(10000);

  companion object {
    fun toPartner(id: Long?): Partner {
      var partner = values().find { it.id == id }
      if (partner == null) {
        partner = EC
      }
      return partner
    }
  }
}
