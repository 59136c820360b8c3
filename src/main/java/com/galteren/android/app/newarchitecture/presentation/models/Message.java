/*
 * Read-only contract for one chat message: its text, position, creation time, author and origin
 * flags.
 */
package com.galteren.android.app.newarchitecture.presentation.models;

import java.util.Date;

public interface Message {

    String getId();

    String getMessage();

    long getIndex();

    Date getDateCreated();

    String getAuthor();

    boolean fromMe();

    boolean fromApp();
}
