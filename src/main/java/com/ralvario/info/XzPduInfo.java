/*
 * Holds a score and a PDU value as strings; the setters keep null, and the getters return an empty
 * string in its place.
 */
package com.ralvario.info;

/**
 * 行政类继续教育的分数和学分（course/actScore/loadPduScore.do）。
 */
public class XzPduInfo {
    private String score;
    private String pdu;

    public String getScore() {
        return score == null ? "" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPdu() {
        return pdu == null ? "" : pdu;
    }

    public void setPdu(String pdu) {
        this.pdu = pdu;
    }
}
