/*
 * Buffers resource flow records in a greenDAO table. Records are saved one at a time with
 * insert-or-replace, read back in full or in batches of a given size, and removed as a list.
 */
package com.ralvario.helper;

import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.green.ResourcesFlowWaterInfoDao;
import com.ralvario.info.ResourcesFlowWaterInfo;

import java.util.List;

public class ResourcesFlowWaterInfoHelper {

    private ResourcesFlowWaterInfoDao dao;

    public ResourcesFlowWaterInfoHelper() {
        dao = GreenDaoManager.getInstance()
                .getDaoSession()
                .getResourcesFlowWaterInfoDao();
    }

    public static final ResourcesFlowWaterInfoHelper getInstance() {
        return Holder.instance;
    }


    private static class Holder {
        private static final ResourcesFlowWaterInfoHelper instance = new ResourcesFlowWaterInfoHelper();
    }


    public void instarOrupdate(ResourcesFlowWaterInfo watchVideoLogInfo) {
        dao.insertOrReplaceInTx(watchVideoLogInfo);
    }



    public List<ResourcesFlowWaterInfo> loadAll() {
        return dao.loadAll();
    }

    /**
     * Returns at most limit rows; no order is set, so which rows come back follows the database.
     */
    public List<ResourcesFlowWaterInfo> loadLimit(int limit) {
        return dao.queryBuilder()
                .limit(limit)
                .list();
    }


    /**
     * Deletes the given entities in one transaction, so a batch from loadLimit can be removed
     * together.
     */
    public void deleteList(List<ResourcesFlowWaterInfo> infoList) {
        dao.deleteInTx(infoList);
    }

}
