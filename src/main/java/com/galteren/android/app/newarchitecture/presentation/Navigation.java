/*
 * Generic callback contract with one method, execute, which takes an input of type T.
 */
package com.galteren.android.app.newarchitecture.presentation;

public interface Navigation<T> {
    void execute(T input);
}
