/*
 * Receives a chosen or typed string with its index; typed input always arrives with index 0.
 */
package com.student.xiaomuxc.ui.dialog;

public interface StringInputCallback {

    void onSelected(String content, int index);
}
