/*
 * Drives one paper attempt the way the answering screen issues its requests. answer() starts an
 * exam to get a csId, reads the answer card for the question ids, submits each non-empty answer to
 * the question at the same position, and can hand the paper in. Every request goes through call(),
 * which polls the main looper until the callback fires and turns an error reply into a test
 * failure.
 */
package com.ralvario.testkit;

import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.activity.AboutActivity;
import com.ralvario.info.PaperScantronInfo;
import com.ralvario.info.ScantronDataInfo;
import com.ralvario.info.ScantronDetailsInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * 题库测试共用的前情：登录用户做一套卷，经做题页用的那些请求（MainPresenter 的 startExam、loadScantron、submitAnswer、
 * submitExam），替身据此记下作答、判分、收错题，列表和报告由它算出
 */
public final class Papers {

    private Papers() {
    }

    /**
     * 以练习模式做试卷 tcId（paperType 是它的模式），依答题卡的题序作答：answers 的每项是选的选项（如 "B"、"AC"，"" 为不答）；
     * handIn 为 true 时交卷。返回这次做题的 id（csId）
     */
    public static int answer(int tcId, String paperType, boolean handIn, String... answers) throws Exception {
        // Opened through Screens.open so that stopBackend destroys this host screen together with
        // the test's other screens.
        AboutActivity host = Screens.open(AboutActivity.class, new Intent(MyApplication.getInstance(), AboutActivity.class));
        MainPresenter presenter = new MainPresenter(host);
        int csId = Papers.<Integer>call(cb -> presenter.startExam(tcId, false, paperType, cb));
        PaperScantronInfo card = call(cb -> presenter.loadScantron(csId, cb));
        List<Integer> stIds = new ArrayList<>();
        // Flattens the card's groups in order, so the i-th answer goes to the i-th question across
        // all groups; answers must not outnumber the questions, or stIds.get throws.
        for (ScantronDataInfo group : card.getData()) {
            for (ScantronDetailsInfo st : group.getShitiLogList()) {
                stIds.add(st.getStId());
            }
        }
        for (int i = 0; i < answers.length; i++) {
            if (answers[i].isEmpty()) {
                continue;
            }
            // Builds a nested JSON array of single letters: for "AC" the builder starts as [[
            // (length 2), so A gets no comma and C does; adding ]] gives [["A","C"]].
            StringBuilder json = new StringBuilder("[[");
            for (char c : answers[i].toCharArray()) {
                json.append(json.length() > 2 ? "," : "").append('"').append(c).append('"');
            }
            int stId = stIds.get(i);
            call(cb -> presenter.submitAnswer(csId, stId, json + "]]", 0, cb));
        }
        if (handIn) {
            // The explicit witness gives T a type even though the hand-in result is thrown away.
            Papers.<Integer>call(cb -> presenter.submitExam(csId, "Y", 90, cb));
        }
        return csId;
    }

    /** 发一个请求，等它的答复；出错时测试失败 */
    @SuppressWarnings("unchecked")
    public static <T> T call(Consumer<DataCallBack<T>> request) throws Exception {
        // The reply sits in arrays because the anonymous callback can capture only effectively
        // final locals; slot 0 holds the data and slot 1 the error text.
        Object[] result = new Object[2];
        boolean[] done = new boolean[1];
        request.accept(new DataCallBack<T>() {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
                done[0] = true;
            }

            @Override
            public void onError(String code, String message) {
                result[1] = code + " " + message;
                done[0] = true;
            }
        });
        // Waiting fails the test after 10 seconds; a success that carries null data returns null.
        Screens.waitUntil("答复", () -> done[0]);
        if (result[1] != null) {
            throw new AssertionError(result[1]);
        }
        return (T) result[0];
    }
}
