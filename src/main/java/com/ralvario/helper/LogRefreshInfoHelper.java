/*
 * Saves and updates log refresh records in a greenDAO table and finds them by user, video and
 * course plan together. Besides single-row writes, it reads rows in full or in batches of a given
 * size and updates or deletes lists in one transaction.
 */
package com.ralvario.helper;

import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.green.LogRefreshInfoDao;
import com.ralvario.info.LogRefreshInfo;

import java.util.List;

public class LogRefreshInfoHelper {

    private LogRefreshInfoDao dao;

    public LogRefreshInfoHelper() {
        dao = GreenDaoManager.getInstance()
                .getDaoSession()
                .getLogRefreshInfoDao();
    }

    public static final LogRefreshInfoHelper getInstance() {
        return Holder.instance;
    }


    private static class Holder {
        private static final LogRefreshInfoHelper instance = new LogRefreshInfoHelper();
    }

    public void instarOrupdate(LogRefreshInfo info) {
        dao.insertOrReplaceInTx(info);
    }

    /**
     * update rewrites a row by its key and, unlike instarOrupdate, does not insert a missing one.
     */
    public void update(LogRefreshInfo info) {
        dao.update(info);
    }

    /**
     * An empty or null list returns early without opening a transaction.
     */
    public void updateList(List<LogRefreshInfo> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        dao.updateInTx(list);
    }

    /**
     * The three conditions are ANDed, so a row matches only when uid, videoId and coursePlanId all
     * equal the arguments.
     */
    public List<LogRefreshInfo> queryFromUidAndVideoId(long uid, int videoId, int coursePlanId) {
        return dao.queryBuilder()
                .where(LogRefreshInfoDao.Properties.Uid.eq(uid),
                        LogRefreshInfoDao.Properties.VideoId.eq(videoId),
                        LogRefreshInfoDao.Properties.CoursePlanId.eq(coursePlanId))
                .list();
    }

    public List<LogRefreshInfo> loadAll() {
        return dao.loadAll();
    }

    /**
     * At most limit rows come back, and no order is set on the query.
     */
    public List<LogRefreshInfo> loadLimit(int limit) {
        return dao.queryBuilder()
                .limit(limit)
                .list();
    }


    public void deleteList(List<LogRefreshInfo> infoList) {
        dao.deleteInTx(infoList);
    }

}
