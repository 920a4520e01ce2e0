/*
 * Stores Polyv video download records in greenDAO and looks them up by a video id, a vid string or
 * a tcId. The video id and the tcId may each sit in one of two columns, so query(int),
 * loadAll(int) and delete(int) match either column when the other is unset or equal. Progress is
 * saved through update(info, percent, total), which writes only when the percent changes.
 */
package com.ralvario.helper;

import android.text.TextUtils;

import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.green.PolyvDownloadInfoDao;
import com.ralvario.info.PolyvDownloadInfo;

import java.util.ArrayList;
import java.util.List;

public class PolyvDownInfoHelper {

    private PolyvDownloadInfoDao dao;

    public PolyvDownInfoHelper() {
        dao = GreenDaoManager.getInstance()
                .getDaoSession()
                .getPolyvDownloadInfoDao();
    }

    public static final PolyvDownInfoHelper getInstance() {
        return Holder.instance;
    }


    private static class Holder {
        private static final PolyvDownInfoHelper instance = new PolyvDownInfoHelper();
    }

    // Matches rows where videoId or videoDetailsId equals the id and the other field is unset (0, empty or null) or equal too.
    public PolyvDownloadInfo query(int videoId) {
        // Example with videoId 9: rows (videoId 9, videoDetailsId 0), (videoId null,
        // videoDetailsId 9) and (9, 9) match; (9, 4) does not.
        List<PolyvDownloadInfo> infos = dao.queryBuilder()
                .where(dao.queryBuilder().or(dao.queryBuilder().and(PolyvDownloadInfoDao.Properties.VideoId.eq(videoId),
                        dao.queryBuilder().or(PolyvDownloadInfoDao.Properties.VideoDetailsId.eq(0),PolyvDownloadInfoDao.Properties.VideoDetailsId.eq(""),PolyvDownloadInfoDao.Properties.VideoDetailsId.isNull())),
                        dao.queryBuilder().and(PolyvDownloadInfoDao.Properties.VideoDetailsId.eq(videoId),
                        dao.queryBuilder().or(PolyvDownloadInfoDao.Properties.VideoId.eq(0),PolyvDownloadInfoDao.Properties.VideoId.eq(""),PolyvDownloadInfoDao.Properties.VideoId.isNull())),
                        dao.queryBuilder().and(PolyvDownloadInfoDao.Properties.VideoDetailsId.eq(videoId),PolyvDownloadInfoDao.Properties.VideoId.eq(videoId))))
                .list();
        // With several matches the last in the returned list wins; no order is set, so that
        // follows the database's return order.
        return infos != null && infos.size() > 0 ? infos.get(infos.size() - 1) : null;
    }

    public List<PolyvDownloadInfo> query(String vid) {
        // TextUtils.isEmpty covers both null and "", so these return a new empty list without
        // querying.
        if (TextUtils.isEmpty(vid)) {
            return new ArrayList<>();
        }
        return dao.queryBuilder()
                .where(PolyvDownloadInfoDao.Properties.Vid.eq(vid))
                .list();
    }


    /**
     * Only NULL is excluded, so a row whose vid is an empty string is still returned.
     */
    public List<PolyvDownloadInfo> queryVidNotNull() {
        return dao.queryBuilder()
                .where(PolyvDownloadInfoDao.Properties.Vid.isNotNull())
                .list();
    }


    /**
     * insertOrReplaceInTx replaces the row whose key already exists instead of failing.
     */
    public void insert(PolyvDownloadInfo info) {
        dao.insertOrReplaceInTx(info);
    }

    public List<PolyvDownloadInfo> loadAll() {
        return dao.loadAll();
    }

    // Matches rows where tcId or parentCode equals the id and the other field is unset (0, empty or null) or equal too.
    public List<PolyvDownloadInfo> loadAll(int tcId) {
        // Unlike query(int), this returns every match; for example, tcId 3 returns rows (3,
        // parentCode 0), (0, parentCode 3) and (3, 3) together.
        return dao.queryBuilder()
                .where(dao.queryBuilder().or(dao.queryBuilder().and(PolyvDownloadInfoDao.Properties.TcId.eq(tcId),dao.queryBuilder().or(PolyvDownloadInfoDao.Properties.ParentCode.eq(0),PolyvDownloadInfoDao.Properties.ParentCode.eq(""),PolyvDownloadInfoDao.Properties.ParentCode.isNull())),
                        dao.queryBuilder().and(PolyvDownloadInfoDao.Properties.ParentCode.eq(tcId),dao.queryBuilder().or(PolyvDownloadInfoDao.Properties.TcId.eq(0),PolyvDownloadInfoDao.Properties.TcId.eq(""),PolyvDownloadInfoDao.Properties.TcId.isNull())),
                        dao.queryBuilder().and(PolyvDownloadInfoDao.Properties.ParentCode.eq(tcId),PolyvDownloadInfoDao.Properties.TcId.eq(tcId))))
                .list();
    }


    public void update(PolyvDownloadInfo info) {
        dao.update(info);
    }

    /**
     * Percent and total are stored only when percent differs from the object's field. A call with
     * the same percent but a new total changes nothing: 50 to 50 skips, while 50 to 51 writes both
     * values.
     */
    public void update(PolyvDownloadInfo info, long percent, long total) {
        if (percent != info.getPercent()) {
            info.setPercent(percent);
            info.setTotal(total);
            update(info);
        }
    }

    /**
     * Null or empty lists return early, before any transaction.
     */
    public void updateList(List<PolyvDownloadInfo> infoList) {
        if (infoList == null || infoList.size() == 0) {
            return;
        }
        dao.updateInTx(infoList);
    }

    public void delete(PolyvDownloadInfo info) {
        dao.delete(info);
    }

    /**
     * Same condition as loadAll(int); matching rows are deleted in SQL without detaching cached
     * entities, so loaded objects can outlive their rows.
     */
    public void delete(int tcId) {
        dao.queryBuilder()
                .where(dao.queryBuilder().or(dao.queryBuilder().and(PolyvDownloadInfoDao.Properties.TcId.eq(tcId),dao.queryBuilder().or(PolyvDownloadInfoDao.Properties.ParentCode.eq(0),PolyvDownloadInfoDao.Properties.ParentCode.eq(""),PolyvDownloadInfoDao.Properties.ParentCode.isNull())),
                        dao.queryBuilder().and(PolyvDownloadInfoDao.Properties.ParentCode.eq(tcId),dao.queryBuilder().or(PolyvDownloadInfoDao.Properties.TcId.eq(0),PolyvDownloadInfoDao.Properties.TcId.eq(""),PolyvDownloadInfoDao.Properties.TcId.isNull())),
                        dao.queryBuilder().and(PolyvDownloadInfoDao.Properties.ParentCode.eq(tcId),PolyvDownloadInfoDao.Properties.TcId.eq(tcId))))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteAll() {
        dao.deleteAll();
    }

}
