/*
 * Contract for a lazily supplied JWT string, emitted once or failing.
 */
package com.galteren.android.app.domain.twa

import io.reactivex.Single

interface TwaJwtProvider {
    fun getJwt(): Single<String>
}
