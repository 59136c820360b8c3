/*
 * Read-only contract for a character record: its id, name and description, casting details, gender
 * and age codes, and a thumbnail asset id.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

public interface Character {

    public val characterID: Long

    public val name: String

    public val description: String

    public val photoShootModel: String

    public val voiceOverActor: String

    public val gender: Int

    public val age: Int

    public val babelOrig: Boolean

    public val thumbnailAssetId: Long
}
