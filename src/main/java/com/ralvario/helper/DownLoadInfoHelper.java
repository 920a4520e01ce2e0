/*
 * Keeps download records in a greenDAO table, found by url or id and saved with progress. Writes
 * go through insertOrReplaceInTx, so saving a record whose key already exists replaces that row.
 * Progress saves are skipped when the value is unchanged, and deletes can target a url, an id, an
 * entity or the whole table.
 */
package com.ralvario.helper;

import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.green.DownLoadInfoDao;
import com.ralvario.info.DownLoadInfo;

import java.util.List;

public class DownLoadInfoHelper {

    private DownLoadInfoDao dao;

    public DownLoadInfoHelper() {
        dao = GreenDaoManager.getInstance()
                .getDaoSession()
                .getDownLoadInfoDao();
    }

    public static final DownLoadInfoHelper getInstance() {
        return Holder.instance;
    }


    /**
     * The holder class is loaded on the first getInstance call, so the instance and its DAO are
     * created then, once.
     */
    private static class Holder {
        private static final DownLoadInfoHelper instance = new DownLoadInfoHelper();
    }

    public List<DownLoadInfo> query() {
        return dao.queryBuilder()
                .list();
    }


    /**
     * When several rows share the url, the first one the query returns is used; no match gives
     * null.
     */
    public DownLoadInfo query(String url) {
        List<DownLoadInfo> infos = dao.queryBuilder()
                .where(DownLoadInfoDao.Properties.Url.eq(url))
                .list();
        return infos != null && infos.size() > 0 ? infos.get(0) : null;
    }

    public DownLoadInfo queryFromId(int id) {
        List<DownLoadInfo> infos = dao.queryBuilder()
                .where(DownLoadInfoDao.Properties.Id.eq(id))
                .list();
        return infos != null && infos.size() > 0 ? infos.get(0) : null;
    }

    public void instarOrupdate(DownLoadInfo downLoadInfo) {
        dao.insertOrReplaceInTx(downLoadInfo);
    }

    /**
     * Writes only when progress differs from the field already on the object; for example,
     * repeated reports of 40 cause one write, and a later 41 causes another.
     */
    public void instarOrupdate(DownLoadInfo downLoadInfo, int progress) {
        if (downLoadInfo.getProgress() != progress) {
            downLoadInfo.setProgress(progress);
            instarOrupdate(downLoadInfo);
        }
    }

    /**
     * Rows are deleted in SQL without detaching cached entities from the session, so objects
     * already loaded may still hold the deleted data.
     */
    public void delete(String url) {
        dao.queryBuilder()
                .where(DownLoadInfoDao.Properties.Url.eq(url))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void delete(int id) {
        dao.queryBuilder()
                .where(DownLoadInfoDao.Properties.Id.eq(id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void delete(DownLoadInfo downLoadInfo) {
        dao.delete(downLoadInfo);
    }

    public void deleteAll() {
        dao.deleteAll();
    }
}
