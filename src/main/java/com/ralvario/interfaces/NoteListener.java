/*
 * Callbacks from note views: changeNote passes the view, a type code and text, and cancel passes a
 * MyNoteInfo.
 */
package com.ralvario.interfaces;

import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.MyNoteInfo;

public interface NoteListener {
    void changeNote(WordImgTextView wordImgTextView, int type, String noteContent); // 添加或修改笔记

    void cancel(MyNoteInfo noteInfo); // 删除笔记
}
