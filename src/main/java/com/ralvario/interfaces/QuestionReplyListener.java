/*
 * Single callback carrying qaId, replyId, parentId and the reply text.
 */
package com.ralvario.interfaces;

public interface QuestionReplyListener {
    void reply(int qaId, int replyId, int parentId, String info);
}
