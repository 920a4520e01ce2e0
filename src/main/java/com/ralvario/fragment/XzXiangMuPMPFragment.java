/*
 * Shows one editable form per project of the PMP renewal application in a recycler view, and hands
 * the whole list back when asked to save. The list starts from the renewal record's pinfo and is
 * padded with blank XzPMPInfo entries up to MIN_COUNT. It is rebuilt whenever a refresh event
 * brings a new record. Each row's holder keeps a pointer to its item, and text watchers copy every
 * change straight into it, so dates and popup choices reach the item through the same watchers
 * once they set a view's text. Saving reads nothing from the views: it posts a copy of the
 * adapter's list.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.customview.NoEmojiEditText;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.dialog.DatePickerDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.XuZhengInfo;
import com.ralvario.info.XzPMPInfo;
import com.ralvario.pop.PopSelectSting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * 续证报名 PMP -- 项目经验（报名页第三步）
 * 每个项目一张表单；收到 xuzheng_save_data_3 时把全部项目（ArrayList&lt;XzPMPInfo&gt;）发出 xuzheng_save_data_3_success。
 */
public class XzXiangMuPMPFragment extends BaseFragment {

    /**
     * 没有已填的项目时给出的空表单数
     */
    static final int MIN_COUNT = 3;
    /**
     * Choice lists passed to the popup for team size, budget, project type and certifier relation.
     * The stored value is whatever text ends up in the target view, because in this code only the
     * watchers write to the item.
     */
    static final List<String> TEAM_SIZES = Arrays.asList("1-5人", "6-10人", "11-20人", "21-50人", "50人以上");
    static final List<String> BUDGETS = Arrays.asList("10万以下", "10万-50万", "50万-100万", "100万-500万", "500万以上");
    static final List<String> PROJECT_TYPES = Arrays.asList("新产品研发", "系统实施", "工程建设", "流程改进", "市场推广", "其他");
    static final List<String> RELATIONS = Arrays.asList("上级", "同事", "客户", "下属", "其他");

    /**
     * Renewal record from the arguments or the latest refresh event; only its pinfo is read here.
     */
    XuZhengInfo info;
    /**
     * Holds the XzPMPInfo objects that the forms edit in place; its data is what a save posts.
     */
    BaseNormalAdapter<XzPMPInfo> adapter;
    PopSelectSting popSelect;

    @Override
    public int getContentView() {
        return R.layout.fragment_xz_xiang_mu_pmp;
    }

    @Override
    public void onActivityCreated() {
        // A missing bundle leaves info null, which setData turns into MIN_COUNT blank forms.
        info = getArguments() == null ? null : getArguments().getParcelable("data");
        adapter = new BaseNormalAdapter<XzPMPInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_xz_xiang_mu_pmp;
            }
        };
        recycler.setAdapter(adapter);
        // Runs only after adapter has been created, since setData pushes the list into it.
        setData();
    }

    @Override
    public void lazyLoad() {
        // 表单在创建时和收到 xuzheng_refresh 时填好：没翻到的页卡也要在保存时交出已有的内容
    }

    private void setData() {
        ArrayList<XzPMPInfo> list = new ArrayList<>();
        // Copying into a new list keeps the blank padding out of the record's own pinfo list. The
        // entries themselves are shared, so later edits change them.
        if (info != null && info.getPinfo() != null) list.addAll(info.getPinfo());
        // Example: one saved project gives that project plus two blank forms; four saved projects
        // get no padding.
        while (list.size() < MIN_COUNT) {
            list.add(new XzPMPInfo());
        }
        adapter.setNewDatas(list);
    }

    /**
     * Opens a date dialog for a row's date view. Clearing empties the view, and confirming writes
     * year, month and day zero-padded to four, two and two digits.
     */
    void pickDate(final TextView view) {
        new DatePickerDialog(getContext()).show(new DatePickerDialog.OnDateChangedListener() {
            @Override
            public void onClean(DatePickerDialog dialog) {
                // Setting the text fires the row's watcher, so the cleared value also reaches the
                // item.
                view.setText("");
                dialog.dismiss();
            }

            @Override
            public void onConfirm(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                view.setText(String.format("%04d-%02d-%02d", year, monthOfYear, dayOfMonth));
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择弹窗，第一次用时才创建
     */
    PopSelectSting pop() {
        if (popSelect == null) popSelect = new PopSelectSting(this);
        return popSelect;
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Needs both the tag and a XuZhengInfo payload; the forms are then rebuilt from the new
        // record.
        if (event.isTag("xuzheng_refresh") && event.getData() instanceof XuZhengInfo) {
            info = event.getData();
            setData();
        }
        if (event.isTag("xuzheng_save_data_3")) {
            // 表单的输入随手写进各项，这里直接交出列表
            busPost("xuzheng_save_data_3_success", new ArrayList<>(adapter.getData()));
        }
    }

    /**
     * Binds one project form. Listeners are attached once here and reused as the holder is
     * recycled, and setContent switches data to the current item.
     */
    class ViewHolder extends BaseViewHolder<XzPMPInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.projectName)
        NoEmojiEditText projectName;
        @BindView(R.id.startDate)
        TextView startDate;
        @BindView(R.id.endDate)
        TextView endDate;
        @BindView(R.id.role)
        NoEmojiEditText role;
        @BindView(R.id.funcAreas)
        TextView funcAreas;
        @BindView(R.id.proIndustryArea)
        TextView proIndustryArea;
        @BindView(R.id.projectType)
        TextView projectType;
        @BindView(R.id.projectTeamSize)
        TextView projectTeamSize;
        @BindView(R.id.projectBudget)
        TextView projectBudget;
        @BindView(R.id.cpName)
        NoEmojiEditText cpName;
        @BindView(R.id.cpAddress)
        NoEmojiEditText cpAddress;
        @BindView(R.id.cpCity)
        NoEmojiEditText cpCity;
        @BindView(R.id.cpTell)
        NoEmojiEditText cpTell;
        @BindView(R.id.certifier)
        NoEmojiEditText certifier;
        @BindView(R.id.relation)
        TextView relation;
        @BindView(R.id.cerEmail)
        NoEmojiEditText cerEmail;
        @BindView(R.id.cerTell)
        NoEmojiEditText cerTell;
        @BindView(R.id.descp)
        NoEmojiEditText descp;
        @BindView(R.id.cnDescp)
        NoEmojiEditText cnDescp;

        /**
         * 当前这一行的项目；输入和选择都写回它
         */
        XzPMPInfo data;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            // Every field is watched, including the picker-only ones, so text set by a dialog or
            // popup is stored the same way as typing. The lambdas read data when they fire, not
            // when they are created.
            watch(projectName, s -> data.setProjectName(s));
            watch(startDate, s -> data.setStartDate(s));
            watch(endDate, s -> data.setEndDate(s));
            watch(role, s -> data.setRole(s));
            watch(funcAreas, s -> data.setFuncAreas(s));
            watch(proIndustryArea, s -> data.setProIndustryArea(s));
            watch(projectType, s -> data.setProjectType(s));
            watch(projectTeamSize, s -> data.setProjectTeamSize(s));
            watch(projectBudget, s -> data.setProjectBudget(s));
            watch(cpName, s -> data.setCpName(s));
            watch(cpAddress, s -> data.setCpAddress(s));
            watch(cpCity, s -> data.setCpCity(s));
            watch(cpTell, s -> data.setCpTell(s));
            watch(certifier, s -> data.setCertifier(s));
            watch(relation, s -> data.setRelation(s));
            watch(cerEmail, s -> data.setCerEmail(s));
            watch(cerTell, s -> data.setCerTell(s));
            watch(descp, s -> data.setDescp(s));
            watch(cnDescp, s -> data.setCnDescp(s));
            // Date and choice views open a dialog or popup on click.
            startDate.setOnClickListener(v -> pickDate(startDate));
            endDate.setOnClickListener(v -> pickDate(endDate));
            // The functional and industry area lists come from XzJiBenPMPFragment; the others are
            // defined above.
            funcAreas.setOnClickListener(v -> pop().show(funcAreas, XzJiBenPMPFragment.FUNC_AREAS));
            proIndustryArea.setOnClickListener(v -> pop().show(proIndustryArea, XzJiBenPMPFragment.INDUSTRY_AREAS));
            projectType.setOnClickListener(v -> pop().show(projectType, PROJECT_TYPES));
            projectTeamSize.setOnClickListener(v -> pop().show(projectTeamSize, TEAM_SIZES));
            projectBudget.setOnClickListener(v -> pop().show(projectBudget, BUDGETS));
            relation.setOnClickListener(v -> pop().show(relation, RELATIONS));
        }

        /**
         * Installs a watcher that passes the trimmed text to setter after each change; only
         * afterTextChanged does anything.
         */
        void watch(TextView view, Consumer<String> setter) {
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The null check skips writes while setContent is refilling the views. The
                    // item keeps the trimmed text while the view keeps what was typed.
                    if (data != null) setter.accept(s.toString().trim());
                }
            });
        }

        @Override
        public void setContent(XzPMPInfo info, int position) {
            // 先清空 data，填入旧值时不会写到上一行的项目上
            data = null;
            // Rows are numbered from one: position 0 shows 项目经验1 and position 2 shows 项目经验3.
            tx(title, "项目经验" + (position + 1));
            tx(projectName, info.getProjectName());
            tx(startDate, info.getStartDate());
            tx(endDate, info.getEndDate());
            tx(role, info.getRole());
            tx(funcAreas, info.getFuncAreas());
            tx(proIndustryArea, info.getProIndustryArea());
            tx(projectType, info.getProjectType());
            tx(projectTeamSize, info.getProjectTeamSize());
            tx(projectBudget, info.getProjectBudget());
            tx(cpName, info.getCpName());
            tx(cpAddress, info.getCpAddress());
            tx(cpCity, info.getCpCity());
            tx(cpTell, info.getCpTell());
            tx(certifier, info.getCertifier());
            tx(relation, info.getRelation());
            tx(cerEmail, info.getCerEmail());
            tx(cerTell, info.getCerTell());
            tx(descp, info.getDescp());
            tx(cnDescp, info.getCnDescp());
            // Set only after all fields are filled, so every change from here on is written into
            // this item.
            data = info;
        }
    }
}
