/*
 * Defines the accountFavoriteContent Room table. The content, account and content-type ids
 * together form its primary key, so each favorite is stored once.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.galteren.android.core.lib.enums.ContentType

@Entity(tableName="accountFavoriteContent", primaryKeys= ["contentId", "accountId", "contentTypeId"])
class AccountFavoriteContentEntity(@ColumnInfo(name="contentId") var contentId: Long = 0, @ColumnInfo(name="accountId") var accountId: Long = 0, @ColumnInfo(name="contentTypeId") var contentTypeId: Long = ContentType.UNDEFINED.id)
