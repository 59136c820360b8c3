/*
 * Adapts a stored class-dialog match to the ClassDialog contract by holding a reference to it;
 * isEmpty comes from the Model base, because this class does not declare it.
 */
package com.galteren.android.core.newarchitecture.data.entity.myenglish;

import com.galteren.android.core.data.db.content.EcClassDialogMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.myenglish.ClassDialog;

/**
 * Wraps an EcClassDialogMatch without copying it.
 */
public class ClassDialogEntity extends Model implements ClassDialog {
    /**
     * This field is package-private and not final, so other code in this package can read it or
     * replace the wrapped match after construction.
     */
    EcClassDialogMatch ecClassDialogMatch;

    public ClassDialogEntity(EcClassDialogMatch ecClassDialogMatch) {
        this.ecClassDialogMatch = ecClassDialogMatch;
    }
}
