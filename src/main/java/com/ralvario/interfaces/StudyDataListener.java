/*
 * Single callback that hands over a study data item of type T.
 */
package com.ralvario.interfaces;

public interface StudyDataListener<T> {
    void onDownload(T studyDataInfo);
}
