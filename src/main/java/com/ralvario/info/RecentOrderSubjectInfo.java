/*
 * Pairs an order id with the exam subject it covers; orderId defaults to 0 and subject stays null
 * until it is set.
 */
package com.ralvario.info;

public class RecentOrderSubjectInfo {

    /**
     * orderId : 736
     * subject : {"code":"Z","name":"公务员","children":[{"code":"01","name":"行测","alias":"","examTypeCode":"Z","descp":"","parentCode":"","rootCode":""}],"alias":"","catalogId":"","descp":""}
     */

    int orderId;
    ExamSubjectInfo subject;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns null when no subject was set, since there is no fallback here.
     */
    public ExamSubjectInfo getSubject() {
        return subject;
    }

    public void setSubject(ExamSubjectInfo subject) {
        this.subject = subject;
    }
}
