/*
 * Shared presenter base that builds request parameters, calls the Retrofit interface and feeds
 * results back to an attached view. Each request method picks a base URL from Constant, builds its
 * parameter map through ParamsUtil.encryptionParm, and unwraps the response with a map step from
 * the function package that turns a server failure into ApiException. Every request except
 * isStudent then subscribes on io and delivers on the main thread. Subscribers pick one of three
 * observers: MyObserver also drives a counted loading dialog, ViewObserver drops results once the
 * view is detached, and NotObserver delivers regardless. The callback adapters reshape paged and
 * extra-data responses for those observers.
 */
package com.ralvario.mvp.presenter;

import com.baseframework.exception.ApiException;
import com.baseframework.tools.NetUtil;
import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.info.LiveHomeInfo;
import com.ralvario.info.RecommendInfo;
import com.ralvario.info.ResourcesDetailInfo;
import com.ralvario.info.ShouYeProductInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.info.base.BaseModelExtraDataMap;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.BaseView;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.mvp.interfaces.DataPageCallBack;
import com.ralvario.mvp.network.ParamsUtil;
import com.ralvario.mvp.network.RetrofitClient;
import com.ralvario.mvp.network.RetrofitInterface;
import com.ralvario.mvp.network.function.RetrofitDataFunc;
import com.ralvario.mvp.network.function.RetrofitFunc;
import com.ralvario.tools.AESTools;

import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BasePresenter {
    /**
     * Current view; null before attachView and after detachView, which makes the observers that
     * check it drop their results.
     */
    protected BaseView mView;
    /**
     * Number of requests currently holding the loading dialog, shared by every MyObserver of this
     * presenter, so the dialog shows on the first and hides when the last one releases.
     */
    int loadNumber = 0;
    protected AESTools aesTools;
    /**
     * Retrofit interface proxy through which every request method issues its call.
     */
    protected RetrofitInterface model;

    /**
     * Each presenter gets the client's interface instance and its own AESTools.
     */
    public BasePresenter() {
        // 创建接口代理
        model = RetrofitClient.getInstance();
        aesTools = new AESTools();
    }

    public void attachView(BaseView view) {
        this.mView = view;

        // Reset because observers that find the view detached return early without releasing their
        // increment; a stale count of 1 would let the next request raise it to 2 and never show
        // the dialog for the new view.
        loadNumber = 0;
    }

    /**
     * Nulling the view does not cancel running requests: MyObserver and ViewObserver just ignore
     * their results, and MyObserver requests keep their increment until attachView resets the
     * count.
     */
    public void detachView() {
        this.mView = null;
    }

    protected boolean isViewAttached() {
        return mView != null;
    }

    /** 展示加载dialog */
    private void showLoading() {

        // Counts only while a view is attached; with two overlapping requests the count goes from
        // 0 to 1, which shows the dialog, then from 1 to 2, which does nothing.
        if (mView != null) {
            loadNumber++;
            if (loadNumber == 1)
                mView.showLoading();
        }

    }

    /** 隐藏加载dialog */
    private void hideLoading() {

        if (mView != null) {
            loadNumber--;
            // Clamped at 0 so the count never goes negative; each MyObserver request decrements
            // once, and the dialog hides once the count reaches 0.
            if (loadNumber <= 0) {
                loadNumber = 0;
                mView.hideLoading();
            }
        }
    }

    protected boolean isLogin() {
        return MyApplication.getInstance().isLogin();
    }

    /**
     * Observer that wraps a DataCallBack and ties each request to the shared loading counter;
     * counted records whether this request still holds an increment, so the release happens at
     * most once even though onNext and onComplete both try.
     */
    protected class MyObserver<T> implements Observer<T> {
        DataCallBack<T> data;
        boolean counted;

        public MyObserver(DataCallBack<T> data) {
            this.data = data;
        }

        private void releaseLoading() {
            if (counted) {
                counted = false;
                hideLoading();
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // With no view to receive the result the request is cancelled before it touches the
            // counter, so counted stays false.
            if (!isViewAttached()) {
                d.dispose();
                return;
            }
            showLoading();
            counted = true;

        }

        @Override
        public void onComplete() {

            if (!isViewAttached()) {
                return;
            }
            // After onNext this finds counted already false and does nothing; it only releases for
            // streams that complete without emitting.
            releaseLoading();
        }

        @Override
        public void onNext(T value) {

            if (!isViewAttached()) {
                return;
            }
            releaseLoading();
            if (data != null) {
                // A null value goes to onError with code "0" and message "Data Null" instead of
                // onSuccess; a null callback skips delivery, but the loading increment is still
                // released above.
                if (value == null) {
                    data.onError("0", "Data Null");
                } else data.onSuccess(value);
            }
        }

        @Override
        public void onError(Throwable e) {

            if (!isViewAttached()) {
                return;
            }
            // Released before the error is mapped so the dialog hides whatever the failure.
            releaseLoading();

            String eCode;
            String eMsg;
            // Failures raised by the map step keep their own code and message; any other throwable
            // gets code "-100" and its toString text.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                eCode = apiException.getCode();
                eMsg = apiException.getMsg();
            } else {
                eMsg = e.toString();
                eCode = "-100";
            }

            // Example: an ApiException with code E1 and message bad becomes "ErrorCode:E1，bad".
            String Msg = "ErrorCode:" + eCode + "，" + eMsg;
            // NOT_LOGON posts a ResetAccount event on the default EventBus and empties the
            // message, so the callback still gets the code but blank text.
            if (eCode.equals("NOT_LOGON")) {
                EventBus.getDefault().post(new EvenBusInfo("ResetAccount"));
                Msg = "";
            }
            //网络无法访问返回信息'
            if (!NetUtil.isNetworkConnected(MyApplication.getInstance().getApplicationContext())) {
                Msg = "请检查网络连接";
            }

            if (data != null)
                data.onError(eCode, Msg);
        }

    }


    /**
     * Adapts a page callback to DataCallBack so a BasePage response can go through an observer; it
     * has no view check of its own and relies on the observer that wraps it.
     */
    protected class ModelPageCallBacks<T> implements DataCallBack<BasePage<T>> {

        DataPageCallBack<T> datas;

        public ModelPageCallBacks(DataPageCallBack<T> datas) {
            this.datas = datas;
        }


        @Override
        public void onSuccess(BasePage<T> model) {
            // Last-page flag is true when the current page has reached the total or there are no
            // pages: page 3 of 3 or 0 of 0 gives true, page 2 of 3 gives false.
            datas.onSuccess(model.getDatas(), model.getCurrPage() >= model.getTotalPages() ||
                    model.getTotalPages() == 0);
        }

        @Override
        public void onError(String code, String msg) {
            datas.onError(code, msg);
        }
    }


    /**
     * Splits a BaseModelExtraDataMap into its model and extra data map for a two-value callback,
     * repeating the view check so it stays silent after detach even when driven by NotObserver,
     * which checks nothing.
     */
    protected class ModelExtraDataMapCallBacks<T, E> implements DataCallBack<BaseModelExtraDataMap<T, E>> {

        DataCallBacks<T, E> datas;

        public ModelExtraDataMapCallBacks(DataCallBacks<T, E> datas) {
            this.datas = datas;
        }


        @Override
        public void onSuccess(BaseModelExtraDataMap<T, E> model) {
            if (!isViewAttached()) {
                return;
            }
            datas.onSuccess(model.getModel(), model.getExtraDataMap());
        }

        @Override
        public void onError(String code, String msg) {
            if (!isViewAttached()) {
                return;
            }
            datas.onError(code, msg);
        }
    }


    /**
     * Observer that drops results once the view is detached but never touches the loading counter;
     * its error mapping matches MyObserver's, and data must be non-null because onNext and onError
     * call it without a check.
     */
    protected class ViewObserver<T> implements Observer<T> {
        DataCallBack<T> data;

        public ViewObserver(DataCallBack<T> data) {
            this.data = data;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Disposes when the view is detached; no early return is needed because nothing else
            // happens here.
            if (!isViewAttached()) {
                d.dispose();
            }

        }

        @Override
        public void onNext(T value) {

            if (!isViewAttached()) {
                return;
            }
            if (value == null) {
                data.onError("0", "Data Null");
            } else data.onSuccess(value);


        }

        @Override
        public void onError(Throwable e) {

            if (!isViewAttached()) {
                return;
            }
            String eCode;
            String eMsg;
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                eCode = apiException.getCode();
                eMsg = apiException.getMsg();
            } else {
                eMsg = e.toString();
                eCode = "-100";
            }

            String Msg = "ErrorCode:" + eCode + "，" + eMsg;
            if (eCode.equals("NOT_LOGON")) {
                EventBus.getDefault().post(new EvenBusInfo("ResetAccount"));
                Msg = "";
            }
            //网络无法访问返回信息'
            if (!NetUtil.isNetworkConnected(MyApplication.getInstance().getApplicationContext())) {
                Msg = "请检查网络连接";
            }

            data.onError(eCode, Msg);
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Observer with no view checks and no loading dialog: it delivers to the callback even after
     * detachView, and data must be non-null because every path calls it unchecked.
     */
    protected class NotObserver<T> implements Observer<T> {
        DataCallBack<T> data;

        public NotObserver(DataCallBack<T> data) {
            this.data = data;
        }

        /**
         * The Disposable is not kept, so a request subscribed with this observer cannot be
         * cancelled through it.
         */
        @Override
        public void onSubscribe(Disposable d) {


        }

        @Override
        public void onNext(T value) {
            if (value == null) {
                data.onError("0", "Data Null");
            } else data.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {

            String eCode;
            String eMsg;
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                eCode = apiException.getCode();
                eMsg = apiException.getMsg();
            } else {
                eMsg = e.toString();
                eCode = "-100";
            }

            String Msg = "ErrorCode:" + eCode + "，" + eMsg;
            if (eCode.equals("NOT_LOGON")) {
                EventBus.getDefault().post(new EvenBusInfo("ResetAccount"));
                Msg = "";
            }
            //网络无法访问返回信息'
            if (!NetUtil.isNetworkConnected(MyApplication.getInstance().getApplicationContext())) {
                Msg = "请检查网络连接";
            }

            data.onError(eCode, Msg);
        }

        @Override
        public void onComplete() {
        }
    }


    /**
     * 默认线程管理器
     *
     * @param <T>
     * @return
     */
    public <T> FlowableTransformer<T, T> flowableToMain() {
        // Applied with compose, this makes the upstream request run on the io scheduler and hands
        // every emission to the Android main thread; the Observable and Maybe variants below do
        // the same.
        return rxFlowable -> rxFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public <T> ObservableTransformer<T, T> observableToMain() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 默认线程管理器
     *
     * @param <T>
     * @return
     */
    public <T> MaybeTransformer<T, T> maybeToMain() {
        return rxMaybe -> rxMaybe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends series Def and the given parentId and unwraps the model list with RetrofitFunc.
     */
    public Observable<ArrayList<ExamSubjectInfo>> loadByParentId(int parentId) {
        String url = Constant.BASE_API_URL() + "course/subjectFront/loadByParentId.do";
        Map<String, String> map = new ParamsUtil()
                .put("series", "Def")
                .put("parentId", parentId)
                .encryptionParm()
                .build();
        return model.loadByParentId(url, map)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
    }

    /**
     * 首页最新直播
     *
     * @param subjectCode
     * @return
     */
    public Observable<ArrayList<LiveHomeInfo>> loadPMPHomeLive(String subjectCode) {
        String url = Constant.BASE_API_URL() + "course/course/recentLiving.do";
        // subjectCode is passed straight to the interface method rather than through a ParamsUtil
        // map.
        return model.loadPMPHomeLive(url, subjectCode)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
    }




    /**
     * 加载首页轮播
     *
     * @param seatId
     * @return
     */
    public Observable<ArrayList<BannerInfo>> loadBanner(int seatId,String subjectCode,String classifyId,String specialId) {
        // Constant.isNewVersion selects the endpoint: the new one uses the product base URL with
        // classifyId and specialId and ignores subjectCode, the old one sends subjectCode with
        // addComment false and ignores the classify ids.
        if (Constant.isNewVersion()) {
            return loadNewBanner(seatId, classifyId, specialId);
        } else {
            String url = Constant.BASE_API_URL() + "app/info/circularTmplForSubeject.do";
            Map<String, String> map = new ParamsUtil()
                    .put("subjectCode", subjectCode)
                    .put("seatId", seatId)
                    .put("addComment", "false")
                    .encryptionParm()
                    .build();
            return model.loadBanner(url, map)
                    .map(new RetrofitFunc<>())
                    .compose(observableToMain());
        }
    }

    /**
     * ParentId is sent as classifyId and childId as specialId.
     */
    private Observable<ArrayList<BannerInfo>> loadNewBanner(int seatId, String ParentId, String childId) {
        String url = Constant.BASE_PRODUCT_URL() + "app/tmpl/circular.do";
        Map<String, String> map = new ParamsUtil()
            .put("classifyId", ParentId)
                .put("specialId", childId)
                .put("seatId", seatId)
                .encryptionParm()
                .build();
        return model.loadBanner(url, map)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
    }

    /**
     * 首页轮播下面的 最新开课等等
     *
     * @return
     */
    public Observable<ArrayList<RecommendInfo>> loadRecommendInfos(int seatId, String subjectCode,String classifyId) {

        // Same switch as loadBanner; the old branch hits the same endpoint with the same
        // parameters as the old banner request, but goes through model.loadRecommendInfos typed as
        // RecommendInfo lists.
        if (Constant.isNewVersion()) {
            return loadNewRecommendInfos(seatId, classifyId);
        } else {
            String url = Constant.BASE_API_URL() + "app/info/circularTmplForSubeject.do";
            Map<String, String> map = new ParamsUtil()
                    .put("subjectCode", subjectCode)
                    .put("seatId", seatId)
                    .put("addComment", "false")
                    .encryptionParm()
                    .build();
            return model.loadRecommendInfos(url, map)
                    .map(new RetrofitFunc<>())
                    .compose(observableToMain());
        }
    }

    private Observable<ArrayList<RecommendInfo>> loadNewRecommendInfos(int seatId, String classifyId) {
        String url = Constant.BASE_PRODUCT_URL() + "app/tmpl/circular.do";
        Map<String, String> map = new ParamsUtil()
                .put("classifyId", classifyId)
                .put("seatId", seatId)
                .encryptionParm()
                .build();
        return model.loadRecommendInfos(url, map)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
    }

    /**
     * 获取考试时间
     *
     * @param subjectCode
     * @return
     */
    public Observable<Integer> getExamTime(String subjectCode) {
        String url = Constant.BASE_API_URL() + "app/info/getExamTime.do";
        // RetrofitDataFunc rather than RetrofitFunc because this response nests the value in a
        // BaseData wrapper.
        return model.getExamTime(url, subjectCode)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain());
    }



    /**
     * 新首页
     *
     * @param ParentId
     * @param childId
     * @return
     */
    public Observable<ShouYeProductInfo> loadShouYeProduct(int ParentId, String childId) {
        // ParentId is sent as classifyAppId and childId as classifyId.
        String url = Constant.BASE_PRODUCT_URL() + "app/zjb/index/body.do";
        Map<String, String> map = new ParamsUtil()
                .put("classifyAppId", ParentId)
                .put("classifyId", childId)
                .encryptionParm()
                .build();
        return model.loadShouYeProduct(url, map)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
    }

    /**
     * 加载最近直播
     * 未结束的
     *
     * @param classifyAppId
     * @param classifyId
     * @return
     */
    public Observable<ArrayList<ResourcesDetailInfo>> loadIngLiveResources(int classifyAppId, String classifyId) {
        String url = Constant.BASE_PRODUCT_URL() + "app/product/zhiboPopup.do";
        Map<String, String> map = new ParamsUtil()
                .put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .encryptionParm()
                .build();
        return model.loadIngLiveResources(url, map)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
    }




    /**
     * 加载资料
     *
     * @param subjectCode
     * @param page
     * @param limit
     * @param searchKey
     * @return
     */
    public Observable<BasePage<ZiLiaoInfo>> loadZiliaos(String subjectCode, int page, int limit, String
            searchKey) {
        // Returns the whole BasePage rather than just its items, so a ModelPageCallBacks can
        // compute the last-page flag; page and limit go under the pageInfo keys and searchKey
        // under tag.
        String url = Constant.BASE_API_URL() + "home/jiaoZiApp/LoadstudyMaterialList.do";
        Map<String, String> map = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("pageInfo.page", page)
                .put("pageInfo.limit", limit)
                .put("tag", searchKey)
                .encryptionParm()
                .build();
        return model.loadZiliaos(url, map)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
    }

    /**
     * 加载首页文章列表
     *
     * @return
     */
    public Observable<ArrayList<WenZhangInfo>> loadShouYeWenZhangList() {
        String url = Constant.BASE_API_URL() + "app/article/lanmuArticle.do";
        // The subject code is not a parameter: isMBA picks a fixed code, otherwise
        // Constant.SUBJECT_CODE is sent.
        Map<String, String> map = new ParamsUtil()
                .put("subjectCode", Constant.isMBA() ? "10141049" : Constant.SUBJECT_CODE)
                .encryptionParm()
                .build();
        return model.loadShouYeWenZhangList(url, map)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
    }

    /**
     * Unlike the other requests this one takes no URL and has no compose(observableToMain()), so
     * the caller must choose the schedulers itself.
     */
    public Observable<String> isStudent(String subjectCode) {
        Map<String, String> map = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .encryptionParm()
                .build();
        return model.isStudent(map)
                .map(new RetrofitFunc<>());
    }


}
