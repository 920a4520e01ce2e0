/*
 * Stores offline course records in greenDAO, finding and deleting them by one id that may sit in
 * either the tcId or the code column. formTcId and delete(int) build the same three-branch
 * condition, so delete removes exactly the rows formTcId picks from.
 */
package com.ralvario.helper;

import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.green.OfflineCourseInfoDao;
import com.ralvario.info.OfflineCourseInfo;

import java.util.List;

public class OfflineCourseInfoHelper {

    private OfflineCourseInfoDao dao;

    public OfflineCourseInfoHelper() {
        dao = GreenDaoManager.getInstance()
                .getDaoSession()
                .getOfflineCourseInfoDao();
    }

    public static final OfflineCourseInfoHelper getInstance() {
        return Holder.instance;
    }

    private static class Holder {
        private static final OfflineCourseInfoHelper instance = new OfflineCourseInfoHelper();
    }

    public void instarOrupdate(OfflineCourseInfo offlineCourseInfo) {
        dao.insertOrReplaceInTx(offlineCourseInfo);
    }

    /**
     * update writes an existing row by key and does not insert a missing one.
     */
    public void update(OfflineCourseInfo offlineCourseInfo) {
        dao.update(offlineCourseInfo);
    }

    public List<OfflineCourseInfo> getAll() {
        return dao.loadAll();
    }

    // Matches rows where tcId or code equals the id and the other field is unset (0, empty or null) or equal too.
    public OfflineCourseInfo formTcId(int tcId) {
        // Example with tcId 5: rows (tcId 5, code 0), (tcId 0, code 5) and (tcId 5, code 5) match,
        // while (tcId 5, code 7) does not.
        List<OfflineCourseInfo> list = dao.queryBuilder()
                .where(dao.queryBuilder().or(dao.queryBuilder().and(OfflineCourseInfoDao.Properties.TcId.eq(tcId),dao.queryBuilder().or(OfflineCourseInfoDao.Properties.Code.eq(0),OfflineCourseInfoDao.Properties.Code.eq(""),OfflineCourseInfoDao.Properties.Code.isNull())),
                        dao.queryBuilder().and(OfflineCourseInfoDao.Properties.Code.eq(tcId),dao.queryBuilder().or(OfflineCourseInfoDao.Properties.TcId.eq(0),OfflineCourseInfoDao.Properties.TcId.eq(""),OfflineCourseInfoDao.Properties.TcId.isNull())),
                        dao.queryBuilder().and(OfflineCourseInfoDao.Properties.Code.eq(tcId),OfflineCourseInfoDao.Properties.TcId.eq(tcId))))
                .list();
        // With several matches the last one in the returned list is used; no order is set, so
        // which one that is follows the database's return order.
        return list != null && list.size() > 0 ? list.get(list.size() - 1) : null;
    }

    /**
     * Same condition as formTcId, but every match is removed in SQL without detaching cached
     * entities, so loaded objects can still hold deleted rows.
     */
    public void delete(int tcId) {
        dao.queryBuilder()
                .where(dao.queryBuilder().or(dao.queryBuilder().and(OfflineCourseInfoDao.Properties.TcId.eq(tcId),dao.queryBuilder().or(OfflineCourseInfoDao.Properties.Code.eq(0),OfflineCourseInfoDao.Properties.Code.eq(""),OfflineCourseInfoDao.Properties.Code.isNull())),
                        dao.queryBuilder().and(OfflineCourseInfoDao.Properties.Code.eq(tcId),dao.queryBuilder().or(OfflineCourseInfoDao.Properties.TcId.eq(0),OfflineCourseInfoDao.Properties.TcId.eq(""),OfflineCourseInfoDao.Properties.TcId.isNull())),
                        dao.queryBuilder().and(OfflineCourseInfoDao.Properties.Code.eq(tcId),OfflineCourseInfoDao.Properties.TcId.eq(tcId))))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

}
