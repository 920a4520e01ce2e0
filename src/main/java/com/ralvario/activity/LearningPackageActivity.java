/*
 * Shows one purchasable learning package, lets the user switch among the packages of a subject,
 * and starts a purchase or online service. init sets up two list adapters and requests the package
 * list. The chosen package goes through setData, which fills the header, prices, string list and
 * HTML detail and stores the package in the info field. ViewHolder reads that field to highlight
 * the matching entry, and the buy handler does nothing until it is set. Buying chains two
 * presenter calls: create the purchase, then load the resulting order to report success or open
 * payment.
 */
package com.ralvario.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.LineTextView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.baseframework.tools.GlideTools;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.OrderInfo;
import com.ralvario.info.OrderMainInfo;
import com.ralvario.info.XueXiBaoInfo;
import com.ralvario.info.XueXiBaoList;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.LocalTools;
import com.ralvario.tools.OnlineServiceTools;

/**
 * 学习包详情，又名学习包
 */
public class LearningPackageActivity extends BaseActivity {


    @BindView(R.id.subject_ll)
    View subject_ll;

    @BindView(R.id.subjectName)
    WordImgTextView subjectName;

    @BindView(R.id.typeName)
    TextView typeName;

    @BindView(R.id.banner)
    ImageView banner;

    @BindView(R.id.title)
    WordImgTextView title;


    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.oldPrice)
    LineTextView oldPrice;

    @BindView(R.id.others)
    BaseRecyclerView others;

    @BindView(R.id.price2)
    TextView price2;

    @BindView(R.id.oldPrice2)
    LineTextView oldPrice2;

    @BindView(R.id.rc_shouchong)
    BaseRecyclerView rc_shouchong;




    /**
     * Adapter for the other packages of the subject; clicking an entry makes it the current
     * package through setData.
     */
    BaseNormalAdapter<XueXiBaoInfo> normalAdapter;
    /**
     * Adapter for the strings that LocalTools.getList builds from the current package's getKword()
     * value with the separator ",", one row per string.
     */
    BaseNormalAdapter<String> rcAdapter;


    /**
     * HTML last loaded into webView; a reply equal to it skips the reload, so a repeated identical
     * detail does not reload the page.
     */
    String webData ="";

    /**
     * Current package, null until the first successful load; read by ViewHolder for the selection
     * and by the buy click.
     */
    private XueXiBaoInfo info;

    @Override
    public void init() {
        // Both extras are optional: an empty subjectCode falls back to Constant.SUBJECT_CODE, and
        // a missing id reads as 0, which matches no package unless one has tcId 0.
        String subjectCode  =getIntent().getStringExtra("subjectCode");
        int id =getIntent().getIntExtra("id",0);
        (normalAdapter = new BaseNormalAdapter<XueXiBaoInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int type) {
                return R.layout.item_learning_package;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<XueXiBaoInfo>() {
            @Override
            public void onItemClick(View view, XueXiBaoInfo item, int position, long id) {
                setData(item);
            }
        });
        others.setAdapter(normalAdapter);
        others.setDivider(10, 0);

        rcAdapter = new BaseNormalAdapter<String>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ScViewHolder(context, view);
            }

            @Override
            public int getCustomView(int type) {
                return R.layout.item_learning_pkg_sc;
            }
        };
        rc_shouchong.setAdapter(rcAdapter);
        rc_shouchong.setDivider(2, 0);

        // Loads the package list; on success the adapter shows all packages and the one to display
        // is picked below.
        presenter.loadLearningPackDetail(TextUtils.isEmpty(subjectCode)?Constant.SUBJECT_CODE:subjectCode, id, new DataCallBack<XueXiBaoList>() {
            @Override
            public void onSuccess(XueXiBaoList result) {
                // With no packages there is nothing to show, so a dialog that cannot be dismissed
                // by tapping outside closes the activity once confirmed.
                if(result==null||result.getPkgs().size()==0){
                    new TitleDialog(activity)
                            .setMessage("暂无学习包")
                            .setTitle("温馨提示")
                            .setNegativeButton("确认", new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface dialog, int which){
                                    finish();
                                }
                            })
                            .setCancelableOutside(false)
                            .show();
                    return;
                }
                normalAdapter.setNewDatas(result.getPkgs());
                // This local info shadows the field, and setData writes the field. The package
                // whose tcId equals the intent id wins, else the first: id 0 with packages of tcId
                // 5 and 8 shows tcId 5.
                XueXiBaoInfo info = null;
                for(XueXiBaoInfo i:result.getPkgs()){
                    if(id==i.getTcId()){
                        info =i;
                        break;
                    }
                }
                if(info==null){
                    info=result.getPkgs().get(0);
                }
                setData(info);
            }
            @Override
            public void onError(String errorNo, String strMsg) {
                toast(strMsg);
            }
        });
    }

    /**
     * Makes the given package current and redraws everything that depends on it; info must be
     * non-null. Runs on the first load and on each list click, so it also fetches the HTML detail
     * again for that package.
     */
    void setData(XueXiBaoInfo info){
        this.info=info;
        setBaseToolBarTitle(info.getCourseShortName());
        // Without a banner URL, the subject name and train type text take the place of the image;
        // with one, the text block hides and the image loads with a placeholder.
        if(TextUtils.isEmpty(info.getBannerUrl())){
            subject_ll.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            subjectName.setTitleFromHtml(info.getSubjectName());
            typeName.setText(info.getTrainTypeName());
        }else{
            subject_ll.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            GlideTools.downloadImage(this,info.getBannerUrl(),banner,R.drawable.loading_small_icon);
        }


        getBaseToolBar().setTitle(info.getCourseName());

        title.setTitleFromHtml(info.getCourseName());
        // The old prices show only when price and discount price differ; equal values leave
        // nothing to strike through.
        if(info.getPrice()==info. getDiscountPrice()){
            oldPrice.setVisibility(View.GONE);
            oldPrice2.setVisibility(View.GONE);
        }else{
            oldPrice.setVisibility(View.VISIBLE);
            oldPrice2.setVisibility(View.VISIBLE);
        }

        // price gets the discount string without the ￥ sign, unlike price2 and both old prices.
        price.setText(info.getDiscountPriceStr());
        oldPrice.setText("￥"+info.getPriceStr());

        price2.setText("￥"+info.getDiscountPriceStr());
        oldPrice2.setText("￥"+info.getPriceStr());

        rcAdapter.setNewDatas(LocalTools.getList(info.getKword(),","));

        // normalAdapter is refreshed so each ViewHolder re-reads info and the selection highlight
        // moves to the new package.
        normalAdapter.notifyDataSetChanged();
        rcAdapter.notifyDataSetChanged();

        presenter.loadPkgMobileDetail(TextUtils.isEmpty(info.getSubjectCode())?Constant.SUBJECT_CODE:info.getSubjectCode(), info.getTcId(), new DataCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // An empty reply hides webView but keeps webData. If the same HTML arrives later,
                // the view is shown again without reloading the content it still holds.
                if (TextUtils.isEmpty(result)) {

                    webView.setVisibility(View.GONE);
                } else {

                    webView.setVisibility(View.VISIBLE);
                    if (webData.equals(result)) {
                        return;
                    }
                    webData = result;
                    webView.loadDataWithBaseURL("about:blank", result, "text/html", "utf-8", null);
                }
            }

            @Override
            public void onError(String errorNo, String strMsg) {

                // A failed detail request hides the HTML area instead of showing an error.
                webView.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.buy, R.id.kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buy:
                // Buying needs a logged-in user and a current package, and the login check comes
                // first.
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (info == null) return;
                presenter.buyLearningPackage(info.getTcId(), new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {

                        // The string returned by the purchase call is passed on as the old trade
                        // number to fetch the created order.
                        presenter.loadOrderDetailByOldTradeNo(result, new DataCallBack<OrderInfo>() {
                            @Override
                            public void onSuccess(OrderInfo result) {

                                OrderMainInfo orderMainInfo = result.getMainOrder();
                                if(orderMainInfo==null){
                                    orderMainInfo = new OrderMainInfo();
                                }
                                // Status "Payed" means nothing remains to pay, so only a toast
                                // appears; any other status opens the payment screen for the
                                // order's show trade number.
                                if(orderMainInfo.getStatus().equals("Payed")){
                                    toast("购买成功");
                                }else {

                                    Jump.jumpOrderPayActivity(activity,orderMainInfo.getShowTradeNo());

                                }
                            }

                            @Override
                            public void onError(String errorNo, String strMsg) {
                                toast(strMsg);
                            }
                        });
                    }

                    @Override
                    public void onError(String errorNo, String strMsg) {
                        toast(strMsg);
                    }
                });
                break;
            case R.id.kefu:
                // kefu opens online service through OnlineServiceTools, with the presenter passed
                // along.
                OnlineServiceTools.toOnlineService(this, presenter);
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_learning_package;
    }


    /**
     * Event-bus messages are ignored on this screen.
     */
    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    /**
     * Row for one package in the others list. As an inner class it reads the activity's info field
     * to mark the current package as selected.
     */
    class ViewHolder extends BaseViewHolder<XueXiBaoInfo> {

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);

        }

        @BindView(R.id.title)
        WordImgTextView title;


        @Override
        public void setContent(XueXiBaoInfo item, int position) {
            title.setTitleFromHtml(item.getCourseShortName());
            title.setSelected(info!=null&&info.getTcId()==item.getTcId());
        }

    }


    /**
     * Row for one string from rcAdapter, shown as plain text.
     */
    class ScViewHolder extends BaseViewHolder<String> {

        public ScViewHolder(Context context, View itemView) {
            super(context, itemView);

        }


        @BindView(R.id.tv_title)
        TextView tv_title;
        @Override
        public void setContent(String item, int position) {
            tv_title.setText(item);
        }

    }
}
