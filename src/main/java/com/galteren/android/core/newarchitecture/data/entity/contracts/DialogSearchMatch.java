/*
 * Declares one search hit that links a DialogSearch id to a dialog id, and can also hold the
 * Dialog object itself.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The DialogSearchMatch contract
 */
public interface DialogSearchMatch extends NullChecker {
    Long getId();

    void setId(Long id);

    Long getDialogSearchId();

    void setDialogSearchId(Long dialogSearchId);

    Long getDialogId();

    void setDialogId(Long dialogId);

    Dialog getDialog();

    void setDialog(Dialog dialog);
}
