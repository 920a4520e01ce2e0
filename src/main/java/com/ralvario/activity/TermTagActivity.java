/*
 * Shows one term fetched by id: its full name, its explanation, and up to three groups of linked
 * terms for input, output and tool. Tapping any linked label sends the current item's id and the
 * tapped id as a pair to getTermProcessInfo, and a successful answer opens TermTagDialog. Choosing
 * an entry in that dialog reloads this screen with the new id. The fields pid and tid swap roles
 * with the term type: for a Process term pid holds the shown item and tid the tapped label, and
 * for any other type it is the reverse.
 */
package com.ralvario.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baseframework.customview.LabelsView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.TermTagDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.TermProcessInfo;
import com.ralvario.info.TermTagInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

public class TermTagActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.input_view)
    View input_view;
    @BindView(R.id.input)
    TextView input;
    @BindView(R.id.input_content)
    LabelsView<TermTagInfo.MyInfo, TextView> input_content;
    @BindView(R.id.output_view)
    View output_view;
    @BindView(R.id.output)
    TextView output;
    @BindView(R.id.output_content)
    LabelsView<TermTagInfo.MyInfo, TextView> output_content;
    @BindView(R.id.tool_view)
    View tool_view;
    @BindView(R.id.tool)
    TextView tool;
    @BindView(R.id.tool_content)
    LabelsView<TermTagInfo.MyInfo, TextView> tool_content;
    /**
     * Both are null until a load or a tap sets them; getTermTagInfo and the label listeners decide
     * which one each of them writes.
     */
    private String pid, tid;
    /**
     * Intent extras, 0 when absent, passed unchanged to the dialog.
     */
    private int tcId, videoId, paperId;
    /**
     * True only when the last loaded term's type is exactly Process; it decides which of pid and
     * tid a tap overwrites.
     */
    private boolean isProcess;
    private TermTagDialog tagDialog;
    private String subjectCode, paperName;

    @Override
    public int getContentView() {
        return R.layout.activity_term_tag;
    }

    @Override
    public void init() {
        subjectCode = getIntent().getStringExtra("subjectCode");
        tcId = getIntent().getIntExtra("tcId", 0);
        videoId = getIntent().getIntExtra("videoId", 0);
        paperId = getIntent().getIntExtra("paperId", 0);
        paperName = getIntent().getStringExtra("paperName");
        // The dialog shares this activity's presenter. Its click callback reloads the whole screen
        // for the chosen id and reuses the same dialog instance.
        tagDialog = new TermTagDialog(this, presenter, new TermTagDialog.OnViewClickListener() {
            @Override
            public void onClick(String newPid) {
                getTermTagInfo(newPid);
            }
        });

        input_content.setOnLabelClickListener(new LabelsView.OnLabelClickListener<TermTagInfo.MyInfo, TextView>() {
            @Override
            public void onLabelClick(TextView label, TermTagInfo.MyInfo data, int position) {
                // For a Process term the tapped label fills tid and the shown item stays in pid;
                // otherwise the tapped label fills pid. Example: shown Process item 7 and tapped
                // label 12 give getTermProcessInfo("12", "7").
                if (isProcess) tid = String.valueOf(data.getId());
                else pid = String.valueOf(data.getId());
                presenter.getTermProcessInfo(tid, pid, new MyObserver());
            }
        });
        output_content.setOnLabelClickListener(new LabelsView.OnLabelClickListener<TermTagInfo.MyInfo, TextView>() {
            @Override
            public void onLabelClick(TextView label, TermTagInfo.MyInfo data, int position) {
                // Same rule as for the input labels.
                if (isProcess) tid = String.valueOf(data.getId());
                else pid = String.valueOf(data.getId());
                presenter.getTermProcessInfo(tid, pid, new MyObserver());
            }
        });
        tool_content.setOnLabelClickListener(new LabelsView.OnLabelClickListener<TermTagInfo.MyInfo, TextView>() {
            @Override
            public void onLabelClick(TextView label, TermTagInfo.MyInfo data, int position) {
                // Same rule again for the tool labels.
                if (isProcess) tid = String.valueOf(data.getId());
                else pid = String.valueOf(data.getId());
                presenter.getTermProcessInfo(tid, pid, new MyObserver());
            }
        });

        // The first load uses the id extra, and later loads come from the dialog.
        getTermTagInfo(getIntent().getStringExtra("id"));
    }

    private void getTermTagInfo(String id) {
        presenter.getTermTagInfo(id, new DataCallBack<TermTagInfo>() {
            @Override
            public void onSuccess(TermTagInfo termTagInfo) {
                // Any type other than Process or Other, including an unknown one, gets the term
                // title.
                switch (termTagInfo.getType()) {
                    default:
                        getBaseToolBar().setTitle("术语");
                        break;
                    case "Process":
                        getBaseToolBar().setTitle("过程");
                        break;
                    case "Other":
                        getBaseToolBar().setTitle("其他");
                        break;
                }
                isProcess = termTagInfo.getType().equals("Process");

                // If MyInfo is missing, the title, the content and the id it would supply keep
                // their previous values.
                if (termTagInfo.getMyInfo() != null) {
                    // A Process term stores the shown item in pid, and every other type stores it
                    // in tid.
                    if (isProcess) pid = String.valueOf(termTagInfo.getMyInfo().getId());
                    else tid = String.valueOf(termTagInfo.getMyInfo().getId());
                    title.setText(termTagInfo.getFullName());
                    content.setText(termTagInfo.getMyInfo().getTermExp());
                }

                // All three sections are hidden first, so that on a reload the groups the new term
                // lacks do not stay visible from the previous term.
                input_view.setVisibility(View.GONE);
                output_view.setVisibility(View.GONE);
                tool_view.setVisibility(View.GONE);

                if (termTagInfo.getLinkedTerm() != null) {
                    if (termTagInfo.getLinkedTerm().getInput() != null) {
                        input_view.setVisibility(View.VISIBLE);
                        input.setText(termTagInfo.getLinkedTerm().getInput().getName());
                        // Each label is a new plain TextView showing the item's getChName text.
                        input_content.setLabels(termTagInfo.getLinkedTerm().getInput().getList(), new LabelsView.LabelTextProvider<TermTagInfo.MyInfo, TextView>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, TermTagInfo.MyInfo data) {
                                return data.getChName();
                            }

                            @Override
                            public TextView getTextView(Context context) {
                                return new TextView(context);
                            }

                            @Override
                            public void setText(TextView label, String text) {
                                label.setText(text);
                            }
                        });
                    }

                    // Built the same way as the input group.
                    if (termTagInfo.getLinkedTerm().getOutput() != null) {
                        output_view.setVisibility(View.VISIBLE);
                        output.setText(termTagInfo.getLinkedTerm().getOutput().getName());
                        output_content.setLabels(termTagInfo.getLinkedTerm().getOutput().getList(), new LabelsView.LabelTextProvider<TermTagInfo.MyInfo, TextView>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, TermTagInfo.MyInfo data) {
                                return data.getChName();
                            }

                            @Override
                            public TextView getTextView(Context context) {
                                return new TextView(context);
                            }

                            @Override
                            public void setText(TextView label, String text) {
                                label.setText(text);
                            }
                        });
                    }

                    // Built the same way as the input group.
                    if (termTagInfo.getLinkedTerm().getTool() != null) {
                        tool_view.setVisibility(View.VISIBLE);
                        tool.setText(termTagInfo.getLinkedTerm().getTool().getName());
                        tool_content.setLabels(termTagInfo.getLinkedTerm().getTool().getList(), new LabelsView.LabelTextProvider<TermTagInfo.MyInfo, TextView>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, TermTagInfo.MyInfo data) {
                                return data.getChName();
                            }

                            @Override
                            public TextView getTextView(Context context) {
                                return new TextView(context);
                            }

                            @Override
                            public void setText(TextView label, String text) {
                                label.setText(text);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(String s, String s1) {
                // Shows the server message, and the screen keeps whatever it showed before.
                toast(s1);
            }
        });
    }

    /**
     * One result handler for all three label groups; a new instance is made for each tap and it
     * holds no state.
     */
    private class MyObserver implements DataCallBack<TermProcessInfo> {
        @Override
        public void onSuccess(TermProcessInfo processInfo) {
            // isProcess is read when the reply arrives, so it reflects the term loaded at that
            // moment.
            tagDialog.show(isProcess, processInfo, subjectCode, tcId, videoId, paperName, paperId, "");
        }

        @Override
        public void onError(String s, String s1) {
            // The ILLEGAL_PARAM code is shown as a no-data toast instead of the server text.
            if (s.equals("ILLEGAL_PARAM")) {
                toast("暂无数据");
            } else {
                toast(s1);
            }
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }
}
