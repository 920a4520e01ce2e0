/*
 * Keeps the rows of the VideoFlowWaterInfo table through one shared helper. The helper inserts or
 * replaces a row, reads all rows or the first few, and deletes a batch. Every call goes straight
 * to the one greenDAO DAO it fetched when it was created.
 */
package com.ralvario.helper;

import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.green.VideoFlowWaterInfoDao;
import com.ralvario.info.VideoFlowWaterInfo;

import java.util.List;

public class VideoFlowWaterInfoHelper {

    private VideoFlowWaterInfoDao dao;

    /**
     * The DAO is fetched once here, so GreenDaoManager must already give a session when the helper
     * is first built.
     */
    public VideoFlowWaterInfoHelper() {
        dao = GreenDaoManager.getInstance()
                .getDaoSession()
                .getVideoFlowWaterInfoDao();
    }

    public static final VideoFlowWaterInfoHelper getInstance() {
        return Holder.instance;
    }


    /**
     * The JVM builds the instance only when getInstance first touches Holder, once and without
     * locking.
     */
    private static class Holder {
        private static final VideoFlowWaterInfoHelper instance = new VideoFlowWaterInfoHelper();
    }


    /**
     * A row whose key is already stored is overwritten rather than added twice.
     */
    public void instarOrupdate(VideoFlowWaterInfo watchVideoLogInfo) {
        dao.insertOrReplaceInTx(watchVideoLogInfo);
    }



    public List<VideoFlowWaterInfo> loadAll() {
        return dao.loadAll();
    }

    /**
     * No order is set, so this gives the first limit rows in the query's default order.
     */
    public List<VideoFlowWaterInfo> loadLimit(int limit) {
        return dao.queryBuilder()
                .limit(limit)
                .list();
    }


    public void deleteList(List<VideoFlowWaterInfo> infoList) {
        dao.deleteInTx(infoList);
    }

}
