/*
 * Buffers live flow records in a greenDAO table. Records are saved one at a time, read back all at
 * once or in batches of a given size, and removed as a list.
 */
package com.ralvario.helper;

import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.green.LiveFlowWaterInfoDao;
import com.ralvario.info.LiveFlowWaterInfo;

import java.util.List;

public class LiveFlowWaterInfoHelper {

    private LiveFlowWaterInfoDao dao;

    public LiveFlowWaterInfoHelper() {
        dao = GreenDaoManager.getInstance()
                .getDaoSession()
                .getLiveFlowWaterInfoDao();
    }

    public static final LiveFlowWaterInfoHelper getInstance() {
        return Holder.instance;
    }


    private static class Holder {
        private static final LiveFlowWaterInfoHelper instance = new LiveFlowWaterInfoHelper();
    }


    public void instarOrupdate(LiveFlowWaterInfo watchVideoLogInfo) {
        dao.insertOrReplaceInTx(watchVideoLogInfo);
    }



    public List<LiveFlowWaterInfo> loadAll() {
        return dao.loadAll();
    }

    /**
     * Returns at most limit rows; no order is set, so which rows come first follows the database.
     */
    public List<LiveFlowWaterInfo> loadLimit(int limit) {
        return dao.queryBuilder()
                .limit(limit)
                .list();
    }


    /**
     * Deletes the given entities in one transaction, so a batch read by loadLimit can be removed
     * as a unit.
     */
    public void deleteList(List<LiveFlowWaterInfo> infoList) {
        dao.deleteInTx(infoList);
    }

}
