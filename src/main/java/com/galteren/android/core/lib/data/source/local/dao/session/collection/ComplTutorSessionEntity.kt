/*
 * Holds one row from a Room query that joins a tutor session, a tutor account and a dialog. Each
 * part is filled from columns carrying its own prefix, and a part whose columns are all null stays
 * null.
 */
package com.galteren.android.core.lib.data.source.local.dao.session.collection

import androidx.room.Embedded
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionEntity
import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountEntity

class ComplTutorSessionEntity {
    @Embedded(prefix = "logged_tutor_session_")
    var tutorSessionEntity: TutorSessionEntity? = null

    @Embedded(prefix = "tutor_account_")
    var tutorAccountEntity: TutorAccountEntity? = null

    @Embedded(prefix = "dialog_")
    var dialogEntity: DialogEntity? = null
}
