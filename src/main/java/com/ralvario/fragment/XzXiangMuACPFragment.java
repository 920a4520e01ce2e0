/*
 * Shows the PMI-ACP project-experience entries as editable rows in a RecyclerView for the renewal
 * form. The rows come from the acpinfo list of the XuZhengInfo argument, padded with blank entries
 * up to MIN_COUNT, and are rebuilt on each xuzheng_refresh. Each row's ViewHolder is bound to one
 * XzACPInfo and copies every text change straight into it through text watchers, so the adapter's
 * list carries the latest input. When xuzheng_save_data_3 arrives, a copy of that list is posted
 * as xuzheng_save_data_3_success. The row at position 1 is laid out as the agile project, with an
 * agile-method picker in place of project type and budget.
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
import com.ralvario.info.XzACPInfo;
import com.ralvario.pop.PopSelectSting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * 续证报名 PMI-ACP -- 项目经验（报名页第三步）
 * 第一项是一般项目经验，第二项是敏捷项目经验（要填敏捷方法，证明人必填）；收到 xuzheng_save_data_3 时把全部项目（ArrayList&lt;XzACPInfo&gt;）发出 xuzheng_save_data_3_success。
 */
public class XzXiangMuACPFragment extends BaseFragment {

    /**
     * 没有已填的项目时给出的空表单数
     */
    static final int MIN_COUNT = 2;
    /**
     * Agile method choices, offered only on the agile row at position 1.
     */
    static final List<String> AGILE_METHODS = Arrays.asList("Scrum", "Kanban", "XP", "Lean", "SAFe", "其他");

    /**
     * The application data last received, from the arguments or from a later refresh event.
     */
    XuZhengInfo info;
    /**
     * Row adapter. Its data list is the live set of project entries that gets posted on save.
     */
    BaseNormalAdapter<XzACPInfo> adapter;
    PopSelectSting popSelect;

    @Override
    public int getContentView() {
        return R.layout.fragment_xz_xiang_mu_acp;
    }

    @Override
    public void onActivityCreated() {
        info = getArguments() == null ? null : getArguments().getParcelable("data");
        // The anonymous adapter supplies the row layout and creates a ViewHolder for each row.
        adapter = new BaseNormalAdapter<XzACPInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_xz_xiang_mu_acp;
            }
        };
        // The adapter has to exist before setData runs, because setData passes it the row list.
        recycler.setAdapter(adapter);
        setData();
    }

    @Override
    public void lazyLoad() {
        // 表单在创建时和收到 xuzheng_refresh 时填好：没翻到的页卡也要在保存时交出已有的内容
    }

    private void setData() {
        // Builds a new list on every call, so a refresh never mixes old rows with new ones. The
        // entries themselves are the objects returned by getAcpinfo.
        ArrayList<XzACPInfo> list = new ArrayList<>();
        if (info != null && info.getAcpinfo() != null) list.addAll(info.getAcpinfo());
        // Pads with blank entries. No saved projects gives two empty rows, one saved project gives
        // that project plus a blank agile row, and two or more are left as they are.
        while (list.size() < MIN_COUNT) {
            list.add(new XzACPInfo());
        }
        adapter.setNewDatas(list);
    }

    /**
     * Date picker shared by the start and end fields of every row. Confirm writes yyyy-MM-dd (for
     * example 2021, 4 and 9 become "2021-04-09") and clear empties the field. Either change then
     * goes through that field's text watcher into the row's entry.
     */
    void pickDate(final TextView view) {
        new DatePickerDialog(getContext()).show(new DatePickerDialog.OnDateChangedListener() {
            @Override
            public void onClean(DatePickerDialog dialog) {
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
        // A single popup instance serves every picker in every row.
        if (popSelect == null) popSelect = new PopSelectSting(this);
        return popSelect;
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Only a XuZhengInfo payload replaces info and rebuilds the rows.
        if (event.isTag("xuzheng_refresh") && event.getData() instanceof XuZhengInfo) {
            info = event.getData();
            setData();
        }
        // Posts a new ArrayList, so adding to or removing from the posted list leaves the
        // adapter's list alone. The entries are still the same objects the rows keep editing.
        if (event.isTag("xuzheng_save_data_3")) {
            // 表单的输入随手写进各项，这里直接交出列表
            busPost("xuzheng_save_data_3_success", new ArrayList<>(adapter.getData()));
        }
    }

    /**
     * Row holder bound to one XzACPInfo at a time. RecyclerView reuses holders, so setContent
     * rebinds a holder to whichever entry it now shows.
     */
    class ViewHolder extends BaseViewHolder<XzACPInfo> {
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
        @BindView(R.id.funcArea)
        TextView funcArea;
        @BindView(R.id.proIndustryArea)
        TextView proIndustryArea;
        /**
         * The _tv views are the labels that are hidden or shown together with their fields on the
         * agile row.
         */
        @BindView(R.id.projectType_tv)
        View projectType_tv;
        @BindView(R.id.projectType)
        TextView projectType;
        @BindView(R.id.projectTeamSize)
        TextView projectTeamSize;
        @BindView(R.id.projectBudget_tv)
        View projectBudget_tv;
        @BindView(R.id.projectBudget)
        TextView projectBudget;
        @BindView(R.id.agileMethod_tv)
        View agileMethod_tv;
        @BindView(R.id.agileMethod)
        TextView agileMethod;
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
        XzACPInfo data;

        /**
         * Watchers and click handlers are attached once per holder, not on each bind. Because they
         * read data when they fire, after a rebind they update the new row's entry.
         */
        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            watch(projectName, s -> data.setProjectName(s));
            watch(startDate, s -> data.setStartDate(s));
            watch(endDate, s -> data.setEndDate(s));
            watch(role, s -> data.setRole(s));
            watch(funcArea, s -> data.setFuncArea(s));
            watch(proIndustryArea, s -> data.setProIndustryArea(s));
            watch(projectType, s -> data.setProType(s));
            watch(projectTeamSize, s -> data.setProScale(s));
            watch(projectBudget, s -> data.setProBudget(s));
            watch(agileMethod, s -> data.setAgileMethod(s));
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
            // Date fields open the shared date picker, and the text it sets reaches data through
            // the watchers registered above.
            startDate.setOnClickListener(v -> pickDate(startDate));
            endDate.setOnClickListener(v -> pickDate(endDate));
            // The remaining pickers reuse option lists from the PMP pages, so all certifications
            // offer the same values.
            funcArea.setOnClickListener(v -> pop().show(funcArea, XzJiBenPMPFragment.FUNC_AREAS));
            proIndustryArea.setOnClickListener(v -> pop().show(proIndustryArea, XzJiBenPMPFragment.INDUSTRY_AREAS));
            projectType.setOnClickListener(v -> pop().show(projectType, XzXiangMuPMPFragment.PROJECT_TYPES));
            projectTeamSize.setOnClickListener(v -> pop().show(projectTeamSize, XzXiangMuPMPFragment.TEAM_SIZES));
            projectBudget.setOnClickListener(v -> pop().show(projectBudget, XzXiangMuPMPFragment.BUDGETS));
            relation.setOnClickListener(v -> pop().show(relation, XzXiangMuPMPFragment.RELATIONS));
            agileMethod.setOnClickListener(v -> pop().show(agileMethod, AGILE_METHODS));
        }

        /**
         * Stores the trimmed text in the bound entry after each change, so "  Alpha " is saved as
         * "Alpha". The null check skips writes while setContent is filling in the fields.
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
                    if (data != null) setter.accept(s.toString().trim());
                }
            });
        }

        @Override
        public void setContent(XzACPInfo info, int position) {
            // 先清空 data，填入旧值时不会写到上一行的项目上
            data = null;
            // 第二项是敏捷项目：填敏捷方法，不填项目类型和预算
            boolean agile = position == 1;
            // Position 1 gets the agile title, and every other row gets a number from its position
            // plus one, so position 0 reads "项目经验1" and position 2 reads "项目经验3".
            tx(title, agile ? "敏捷项目经验" : "项目经验" + (position + 1));
            // Each visibility is set on every bind in both directions, so a holder reused from the
            // agile row does not keep its hidden fields.
            projectType_tv.setVisibility(agile ? View.GONE : View.VISIBLE);
            projectType.setVisibility(agile ? View.GONE : View.VISIBLE);
            projectBudget_tv.setVisibility(agile ? View.GONE : View.VISIBLE);
            projectBudget.setVisibility(agile ? View.GONE : View.VISIBLE);
            agileMethod_tv.setVisibility(agile ? View.VISIBLE : View.GONE);
            agileMethod.setVisibility(agile ? View.VISIBLE : View.GONE);
            // Every field is written on every bind, empty values included, so no text is left over
            // from a holder's previous row.
            tx(projectName, info.getProjectName());
            tx(startDate, info.getStartDate());
            tx(endDate, info.getEndDate());
            tx(role, info.getRole());
            tx(funcArea, info.getFuncArea());
            tx(proIndustryArea, info.getProIndustryArea());
            tx(projectType, info.getProType());
            tx(projectTeamSize, info.getProScale());
            tx(projectBudget, info.getProBudget());
            tx(agileMethod, info.getAgileMethod());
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
            // Binds the entry only after all fields are filled, and from this point on the
            // watchers write into this entry.
            data = info;
        }
    }
}
