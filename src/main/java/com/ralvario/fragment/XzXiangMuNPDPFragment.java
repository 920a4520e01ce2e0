/*
 * Collects the NPDP work-history entries as a list of rows that can be added or removed, plus an
 * ID photo, for the renewal form. Rows come from npdpinfo of the XuZhengInfo argument (one blank
 * row if there are none) and are rebuilt on each xuzheng_refresh, and each row's holder writes
 * text changes straight into its XzNPDPInfo. The photo is chosen from the gallery, shown at once,
 * and uploaded through the presenter. The returned address is kept in imageUrl and set on the
 * XzNPDPbasicInfo carried by an xuzheng_save_data_2_success event. Removing a row that has an id
 * first asks the server to delete it, and city choices are fetched from the server on the first
 * use and then cached.
 */
package com.ralvario.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.NoEmojiEditText;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.tools.GlideTools;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.dialog.DatePickerDialog;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.XuZhengInfo;
import com.ralvario.info.XzNPDPInfo;
import com.ralvario.info.XzNPDPbasicInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopSelectSting;
import com.ralvario.tools.PictureSelectorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * 续证报名 NPDP -- 工作经历（报名页第三步）和证件照
 * 工作经历可增删；收到 xuzheng_save_data_3 时把全部经历（ArrayList&lt;XzNPDPInfo&gt;）发出 xuzheng_save_data_3_success。
 * 证件照上传后的地址写进 npdpbasic 的 imageUrl（第二步交出 npdpbasic 时填上）。
 */
public class XzXiangMuNPDPFragment extends BaseFragment {
    /**
     * Request code that marks the gallery result this fragment handles in onActivityResult.
     */
    static final int REQUEST_PICTURE = 10031;

    @BindView(R.id.picture)
    ImageView picture;

    /**
     * The application data last received, from the arguments or from a later refresh event.
     */
    XuZhengInfo info;
    /**
     * Row adapter whose data list is the live set of work-history entries; adding, removing and
     * saving all act on it.
     */
    BaseNormalAdapter<XzNPDPInfo> adapter;
    PopSelectSting popSelect;
    /**
     * 已上传的证件照地址
     */
    String imageUrl;
    /**
     * NPDP 考试地区，第一次选城市时加载
     */
    ArrayList<String> areas;

    @Override
    public int getContentView() {
        return R.layout.fragment_xz_xiang_mu_npdp;
    }

    @Override
    public void onActivityCreated() {
        // Without arguments, info stays null, so setData shows one blank row and no photo.
        info = getArguments() == null ? null : getArguments().getParcelable("data");
        adapter = new BaseNormalAdapter<XzNPDPInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_xz_xiang_mu_npdp;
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
        ArrayList<XzNPDPInfo> list = new ArrayList<>();
        if (info != null && info.getNpdpinfo() != null) list.addAll(info.getNpdpinfo());
        // An empty or missing list gives one blank entry, so there is always at least one row to
        // fill in.
        if (list.size() == 0) list.add(new XzNPDPInfo());
        adapter.setNewDatas(list);
        // A saved photo address overwrites imageUrl and is displayed. When the loaded data has
        // none, imageUrl keeps any address from an earlier upload.
        if (info != null && info.getNpdpbasic() != null && !TextUtils.isEmpty(info.getNpdpbasic().getImageUrl())) {
            imageUrl = info.getNpdpbasic().getImageUrl();
            GlideTools.downloadImage(getContext(), imageUrl, picture);
        }
    }

    @OnClick({R.id.picture, R.id.add})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.picture:
                // 选一张证件照
                PictureSelectorUtils.openGallery(this, REQUEST_PICTURE, 1);
                break;
            case R.id.add:
                // Appends a blank entry to the live list and redraws every row, which also
                // recomputes each delete button's visibility, then scrolls to the new last row.
                adapter.getData().add(new XzNPDPInfo());
                adapter.notifyDataSetChanged();
                recycler.scrollToPosition(adapter.getData().size() - 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results that belong to other requests and cancelled picks.
        if (requestCode != REQUEST_PICTURE || resultCode != Activity.RESULT_OK) return;
        List<LocalMedia> medias = PictureSelectorUtils.getResult(data);
        if (medias == null || medias.size() == 0) return;
        // Only the first pick is used, matching the single image the gallery was opened for.
        String path = medias.get(0).getPath();
        // Shows the local file at once, without waiting for the upload.
        GlideTools.downloadImage(getContext(), path, picture);
        // Uploads under "npdp". imageUrl changes only on success; on error the message is shown
        // and the previous address stays.
        presenter.uploadImg(path, "npdp", new DataCallBack<String>() {
            @Override
            public void onSuccess(String url) {
                imageUrl = url;
                toast("上传成功");
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        }, null);
    }

    /**
     * 删除一段经历：已保存过的（有 id）先在服务端删除
     */
    void remove(final XzNPDPInfo item) {
        new TitleDialog(getActivity()).setMessage("确定删除这段工作经历吗？")
                .setNegativeButton("取消", null).setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // A row without an id exists only on this screen, so it is dropped locally without
                // a request.
                if (TextUtils.isEmpty(item.getId())) {
                    adapter.getData().remove(item);
                    adapter.notifyDataSetChanged();
                    return;
                }
                // The student id comes from info.getStu(); with no info or no student, an empty
                // string is sent.
                String stuId = info == null || info.getStu() == null ? "" : info.getStu().getId();
                presenter.delNpdpInfo(item.getId(), stuId, new DataCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The entry leaves the list only after the server confirms, and redrawing
                        // all rows updates the delete buttons. On error the row stays and the
                        // message is shown.
                        adapter.getData().remove(item);
                        adapter.notifyDataSetChanged();
                        toast("删除成功");
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
            }
        }).show();
    }

    void pickDate(final TextView view) {
        new DatePickerDialog(getContext()).show(new DatePickerDialog.OnDateChangedListener() {
            @Override
            public void onClean(DatePickerDialog dialog) {
                view.setText("");
                dialog.dismiss();
            }

            @Override
            public void onConfirm(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                // Zero-pads into yyyy-MM-dd, so 2019, 11 and 5 become "2019-11-05"; the field's
                // watcher then copies the text into the row's entry.
                view.setText(String.format("%04d-%02d-%02d", year, monthOfYear, dayOfMonth));
                dialog.dismiss();
            }
        });
    }

    /**
     * The first call loads the areas through the presenter and opens the picker once they arrive,
     * and later calls reuse the cached list. A null result caches an empty list, so it is not
     * requested again, while an error caches nothing, so the next tap tries again.
     */
    void pickArea(final TextView view) {
        if (areas != null) {
            pop().show(view, areas);
            return;
        }
        presenter.loadNPDPArea(new DataCallBack<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> result) {
                areas = result == null ? new ArrayList<String>() : result;
                pop().show(view, areas);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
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
        // Only a XuZhengInfo payload replaces info, which rebuilds the rows and reloads the saved
        // photo.
        if (event.isTag("xuzheng_refresh") && event.getData() instanceof XuZhengInfo) {
            info = event.getData();
            setData();
        }
        // 第二步交出的 npdpbasic 带上证件照地址
        if (event.isTag("xuzheng_save_data_2_success") && event.getData() instanceof XzNPDPbasicInfo && imageUrl != null) {
            ((XzNPDPbasicInfo) event.getData()).setImageUrl(imageUrl);
        }
        // Posts a new ArrayList of the live entries. The list is separate from the adapter's, but
        // the entries are the same objects the rows edit.
        if (event.isTag("xuzheng_save_data_3")) {
            busPost("xuzheng_save_data_3_success", new ArrayList<>(adapter.getData()));
        }
    }

    /**
     * Row holder bound to one XzNPDPInfo at a time and rebound by setContent whenever RecyclerView
     * reuses it.
     */
    class ViewHolder extends BaseViewHolder<XzNPDPInfo> {
        @BindView(R.id.remove)
        View remove;
        @BindView(R.id.companyName)
        NoEmojiEditText companyName;
        @BindView(R.id.jobAddress)
        NoEmojiEditText jobAddress;
        @BindView(R.id.jobType)
        TextView jobType;
        @BindView(R.id.industryArea)
        NoEmojiEditText industryArea;
        @BindView(R.id.position)
        NoEmojiEditText position;
        @BindView(R.id.startDate)
        TextView startDate;
        @BindView(R.id.endDate)
        TextView endDate;
        @BindView(R.id.cpTell)
        NoEmojiEditText cpTell;
        @BindView(R.id.certifier)
        NoEmojiEditText certifier;
        @BindView(R.id.cerTell)
        NoEmojiEditText cerTell;
        @BindView(R.id.cerEmail)
        TextView cerEmail;
        @BindView(R.id.descp)
        NoEmojiEditText descp;
        @BindView(R.id.cpCity)
        TextView cpCity;

        /**
         * 当前这一行的经历；输入和选择都写回它
         */
        XzNPDPInfo data;

        /**
         * Watchers and click handlers are attached once per holder, and they read data when they
         * fire, so after a rebind they act on the new row's entry.
         */
        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            watch(companyName, s -> data.setCompanyName(s));
            watch(jobAddress, s -> data.setJobAddress(s));
            watch(jobType, s -> data.setJobType(s));
            watch(industryArea, s -> data.setIndustryArea(s));
            watch(position, s -> data.setPosition(s));
            watch(startDate, s -> data.setStartDate(s));
            watch(endDate, s -> data.setEndDate(s));
            watch(cpTell, s -> data.setCpTell(s));
            watch(certifier, s -> data.setCertifier(s));
            watch(cerTell, s -> data.setCerTell(s));
            watch(cerEmail, s -> data.setCerEmail(s));
            watch(descp, s -> data.setDescp(s));
            watch(cpCity, s -> data.setCpCity(s));
            // Job type uses the personal-info page's list, so both NPDP steps offer the same job
            // types.
            jobType.setOnClickListener(v -> pop().show(jobType, XzJiBenNPDPFragment.JOB_TYPES));
            startDate.setOnClickListener(v -> pickDate(startDate));
            endDate.setOnClickListener(v -> pickDate(endDate));
            // City choices come from the server-loaded area list and not from a fixed list.
            cpCity.setOnClickListener(v -> pickArea(cpCity));
            // Deletes whichever entry the row is bound to at the moment of the tap, and does
            // nothing before the first bind.
            remove.setOnClickListener(v -> {
                if (data != null) remove(data);
            });
        }

        /**
         * Stores the trimmed text in the bound entry after every change. The null check skips
         * writes while setContent is filling in the fields.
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
        public void setContent(XzNPDPInfo info, int position) {
            // 先清空 data，填入旧值时不会写到上一行的经历上
            data = null;
            // 只剩一段经历时不能再删
            remove.setVisibility(adapter.getData().size() > 1 ? View.VISIBLE : View.GONE);
            tx(companyName, info.getCompanyName());
            tx(jobAddress, info.getJobAddress());
            tx(jobType, info.getJobType());
            tx(industryArea, info.getIndustryArea());
            // The this. prefix is needed because the int parameter position hides the field of the
            // same name.
            tx(this.position, info.getPosition());
            tx(startDate, info.getStartDate());
            tx(endDate, info.getEndDate());
            tx(cpTell, info.getCpTell());
            tx(certifier, info.getCertifier());
            tx(cerTell, info.getCerTell());
            tx(cerEmail, info.getCerEmail());
            tx(descp, info.getDescp());
            tx(cpCity, info.getCpCity());
            // Binds the entry only after every field is filled, so from this point on the watchers
            // and the delete button act on this entry.
            data = info;
        }
    }
}
