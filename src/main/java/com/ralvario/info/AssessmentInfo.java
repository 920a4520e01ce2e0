/*
 * Carries three practice statistics as ready-to-display strings. Each getter returns "" when its
 * value is absent, so a missing figure shows as blank text instead of failing.
 */
package com.ralvario.info;

/**
 * 做题统计：累计用时、做题数、正确率（直接显示的文字）。
 */
public class AssessmentInfo {

    private String useTime;
    private String workedNum;
    private String rightRate;

    public String getUseTime() {
        return useTime == null ? "" : useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getWorkedNum() {
        return workedNum == null ? "" : workedNum;
    }

    public void setWorkedNum(String workedNum) {
        this.workedNum = workedNum;
    }

    public String getRightRate() {
        return rightRate == null ? "" : rightRate;
    }

    public void setRightRate(String rightRate) {
        this.rightRate = rightRate;
    }
}
