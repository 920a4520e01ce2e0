/*
 * Queues answer submissions and sends them to the server one at a time through MainPresenter.
 * Failed answers are retried after the queue of new ones drains. Each answer is kept as its JSON
 * string in submitInfos. submitAnswer takes the head of submitInfos, or the head of errorInfos
 * when submitInfos is empty, and the isSubmit flag keeps a single request in flight. Success
 * removes the sent entry and moves on. A first failure moves the entry to errorInfos, and a failed
 * retry drops it. workIds records the question ids whose sent answer had content, and it is
 * updated as each entry goes out.
 */
package com.ralvario.tools;

import android.content.Context;
import android.text.TextUtils;

import com.baseframework.tools.GsonUtils;
import com.baseframework.tools.ToastUtil;
import com.ralvario.constant.Constant;
import com.ralvario.info.AnswerSubmitInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

public class AnswerSubmitTools {

    private Context context;
    private MainPresenter presenter;
    /**
     * True from the moment a request starts until either callback fires; both callbacks clear it
     * before starting the next entry.
     */
    private boolean isSubmit = false;
    /**
     * Question ids (stId) whose most recently sent answer had content, with no duplicates.
     */
    private List<Integer> workIds = new ArrayList<>();
    private ArrayList<String> submitInfos = new ArrayList<>();
    private ArrayList<String> errorInfos = new ArrayList<>();

    public AnswerSubmitTools(Context context, MainPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * Counts failed entries awaiting retry as well as new ones, so this stays true until both
     * queues are empty.
     */
    public boolean isSubmitIng() {
        return submitInfos.size() != 0 || errorInfos.size() != 0;
    }

    public ArrayList<String> getsubmitInfos() {
        if (submitInfos == null) submitInfos = new ArrayList<>();
        return submitInfos;
    }

    public ArrayList<String> getErrorInfos() {
        if (errorInfos == null) errorInfos = new ArrayList<>();
        return errorInfos;
    }

    public List<Integer> getWorkIds() {
        if (workIds == null) workIds = new ArrayList<>();
        return workIds;
    }

    /**
     * Empties both queues and the answered-id list. isSubmit is not touched, so a request already
     * in flight still runs its callback.
     */
    public void clear() {
        getsubmitInfos().clear();
        getErrorInfos().clear();
        getWorkIds().clear();
    }

    public void submit(AnswerSubmitInfo info) {
        if (info == null) return;
        // Duplicates are detected by serialized JSON. An identical answer still waiting in
        // submitInfos is ignored, while the same question with a changed answer is queued again.
        String infoStr = GsonUtils.getInstance().toJson(info);
        if (submitInfos.contains(infoStr)) return;
        submitInfos.add(infoStr);
        submitAnswer();
    }

    private void submitAnswer() {
        // Returns when both queues are empty or a request is in flight. The callbacks call back in
        // here, which drains the queues one entry per request.
        if ((submitInfos.size() == 0 && errorInfos.size() == 0) || isSubmit) return;
        isSubmit = true;

        AnswerSubmitInfo bean;
        // New answers take precedence, and errorInfos is retried only once submitInfos is empty.
        // isRetry is captured so each callback removes the entry from the queue it came from.
        boolean isRetry = submitInfos.size() == 0;
        if (isRetry)
            bean = GsonUtils.getInstance().fromJsonToClass(errorInfos.get(0), AnswerSubmitInfo.class);
        else bean = GsonUtils.getInstance().fromJsonToClass(submitInfos.get(0), AnswerSubmitInfo.class);

        // Updates workIds from the answer's content before it is sent, whatever the request's
        // outcome.
        toWork(bean);
        AnswerSubmitInfo finalBean = bean;
        DataCallBack<Object> callback = new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                isSubmit = false;
                if (isRetry) {
                    if (errorInfos.size() == 0) return;
                    errorInfos.remove(0);
                } else {
                    submitInfos.remove(0);
                }
                submitAnswer();
            }

            @Override
            public void onError(String operate, String message) {
                isSubmit = false;
                // Only subjective and thesis failures show a toast with the server message; choice
                // failures go to the retry queue without one.
                if (finalBean.getType() == Constant.SUBJECTIVITY_QUESTION || finalBean.getType() == Constant.THESIS_QUESTION)
                    ToastUtil.toast(context, message);
                if (isRetry) {
                    if (errorInfos.size() == 0) return;
                    errorInfos.remove(0);
                } else {
                    // On a first failure the head of submitInfos moves to the end of errorInfos.
                    // Retry failures are dropped, so each queued entry gets at most one retry.
                    errorInfos.add(submitInfos.get(0));
                    submitInfos.remove(0);
                }
                submitAnswer();
            }
        };

        switch (bean.getType()) {
            case Constant.CHOICE_QUESTION://选择题
                // Choice answers go to the knowledge endpoint or the paper endpoint depending on
                // source; PAPER_EXAM and QUESTION_EXAM share the paper call.
                switch (bean.getSource()) {
                    case Constant.KNOWLEDGE_EXAM://选择练习
                        submitChoiceKnowledgeAnswer(bean, callback);
                        break;
                    case Constant.PAPER_EXAM://试卷
                    case Constant.QUESTION_EXAM:
                        submitChoicePaperAnswer(bean, callback);
                        break;
                }
                break;
            case Constant.SUBJECTIVITY_QUESTION://主观题
                submitSubjectiveAnswer(bean, callback);
                break;
            case Constant.THESIS_QUESTION://论文
                submitThesisAnswer(bean, callback);
                break;
        }
    }

    private void submitChoicePaperAnswer(AnswerSubmitInfo answerSubmitBean, final DataCallBack<Object> listener) {
        presenter.submitAnswer(answerSubmitBean.getPaperLogId(), answerSubmitBean.getStId(), answerSubmitBean.getAnswer(), answerSubmitBean.getRestTime(), listener);
    }

    private void submitChoiceQuestionAnswer(AnswerSubmitInfo answerSubmitBean, final DataCallBack<Object> listener) {
        presenter.submitOtherAnswer(answerSubmitBean.getPaperLogId(), answerSubmitBean.getStId(), answerSubmitBean.getAnswer(), listener);
    }

    private void submitChoiceKnowledgeAnswer(AnswerSubmitInfo answerSubmitBean, final DataCallBack<Object> listener) {
        presenter.knowledgeSubmitAnswer(answerSubmitBean.getPaperLogId(), answerSubmitBean.getStId(), answerSubmitBean.getAnswer(), answerSubmitBean.getRestTime(), listener);
    }

    private void submitSubjectiveAnswer(AnswerSubmitInfo answerSubmitBean, final DataCallBack<Object> listener) {
        // Images upload first, and the returned strings are joined with commas, so [a, b] gives
        // "a,b". No images gives an empty string. An upload failure goes to the same callback as a
        // submission failure.
        uploadImg(answerSubmitBean.getSubjectiveAnswerImg(), listener, new UploadListener() {
            @Override
            public void complete(ArrayList<String> array) {
                StringBuilder imgString = new StringBuilder();
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        if (i == 0) imgString.append(array.get(0));
                        else imgString.append(",").append(array.get(i));
                    }
                }
                presenter.submitSubjectiveAnswer(answerSubmitBean.getPaperLogId(), answerSubmitBean.getStId(),
                        answerSubmitBean.getSubjectiveAnswer(), imgString.toString(), answerSubmitBean.getRestTime(), "", "", listener);
            }
        });
    }

    /**
     * Uploads the answer images, then the introduction images, and then submits the text, the
     * introduction and both joined lists in one call.
     */
    public void submitThesisAnswer(AnswerSubmitInfo answerSubmitBean, final DataCallBack<Object> listener) {
        final StringBuilder photoStr = new StringBuilder();
        final StringBuilder introductionPhotoStr = new StringBuilder();

        uploadImg(answerSubmitBean.getSubjectiveAnswerImg(), listener, new UploadListener() {
            @Override
            public void complete(ArrayList<String> array) {
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        if (i == 0) photoStr.append(array.get(0));
                        else photoStr.append(",").append(array.get(i));
                    }
                }
                // The second upload is nested so it runs only after the first succeeds. If the
                // first fails, the error callback fires and nothing more is sent.
                uploadImg(answerSubmitBean.getIntroductionImg(), listener, new UploadListener() {
                    @Override
                    public void complete(ArrayList<String> array) {
                        if (array != null) {
                            for (int i = 0; i < array.size(); i++) {
                                if (i == 0) introductionPhotoStr.append(array.get(0));
                                else introductionPhotoStr.append(",").append(array.get(i));
                            }
                        }
                        presenter.submitSubjectiveAnswer(answerSubmitBean.getPaperLogId(), answerSubmitBean.getStId(),
                                answerSubmitBean.getSubjectiveAnswer(), photoStr.toString(), answerSubmitBean.getRestTime(),
                                answerSubmitBean.getIntroduction(), introductionPhotoStr.toString(), listener);
                    }
                });
            }
        });
    }

    /**
     * An answer counts as done when it has any content. For a choice question that is the answer
     * string; for a subjective one, text or images; for a thesis, any of text, introduction or
     * either image list. Other types always count, and the image lists must not be null.
     */
    private void toWork(AnswerSubmitInfo answerSubmitBean) {
        switch (answerSubmitBean.getType()) {
            case Constant.CHOICE_QUESTION:
                if (TextUtils.isEmpty(answerSubmitBean.getAnswer())) setWork(false, answerSubmitBean);
                else setWork(true, answerSubmitBean);
                break;
            case Constant.SUBJECTIVITY_QUESTION:
                if (TextUtils.isEmpty(answerSubmitBean.getSubjectiveAnswer()) &&
                        answerSubmitBean.getSubjectiveAnswerImg().size() == 0) setWork(false, answerSubmitBean);
                else setWork(true, answerSubmitBean);
                break;
            case Constant.THESIS_QUESTION:
                if (TextUtils.isEmpty(answerSubmitBean.getSubjectiveAnswer()) &&
                        TextUtils.isEmpty(answerSubmitBean.getIntroduction()) &&
                        answerSubmitBean.getSubjectiveAnswerImg().size() == 0 &&
                        answerSubmitBean.getIntroductionImg().size() == 0) setWork(false, answerSubmitBean);
                else setWork(true, answerSubmitBean);
                break;
            default:
                setWork(true, answerSubmitBean);
                break;
        }
    }

    private void setWork(boolean isWork, AnswerSubmitInfo answerInfo) {
        // An answered question's id is added once, and it is removed when an empty answer is sent,
        // so clearing an answer un-marks the question. Integer.valueOf selects remove(Object),
        // because remove(int) would treat the id as an index.
        if (isWork && !workIds.contains(answerInfo.getStId())) workIds.add(answerInfo.getStId());
        else if (!isWork) workIds.remove(Integer.valueOf(answerInfo.getStId()));
    }

    private interface UploadListener {
        void complete(ArrayList<String> array);
    }

    /**
     * A failed upload goes to failed, so the answer is not sent without its images.
     */
    private void uploadImg(ArrayList<String> imgs, final DataCallBack<Object> failed, final UploadListener listener) {
        // An empty list skips the network call and completes with null, which the callers treat as
        // no images. The list itself must not be null.
        if (imgs.size() == 0) {
            listener.complete(null);
            return;
        }
        presenter.uploadImgList(imgs, "shitifeed", new DataCallBack<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> strings) {
                listener.complete(strings);
            }

            @Override
            public void onError(String operate, String message) {
                failed.onError(operate, message);
            }
        }, null);
    }
}
