/*
 * Callbacks from question views: answerShow receives an AnswerListInfo, and cancel receives a
 * MyQuestionInfo.
 */
package com.ralvario.interfaces;

import com.ralvario.info.AnswerListInfo;
import com.ralvario.info.MyQuestionInfo;

public interface QuestionListener {
    void answerShow(AnswerListInfo info);
    void cancel(MyQuestionInfo info); // 删除答疑
}
