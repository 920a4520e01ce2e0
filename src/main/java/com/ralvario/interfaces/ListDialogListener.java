/*
 * Supplies a label and a video id for each list dialog item position.
 */
package com.ralvario.interfaces;

public interface ListDialogListener<T> {
    String getStr(T paramsInfo, int position);
    int getVideoId(T paramsInfo,int position);
}
