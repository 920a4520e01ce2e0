/*
 * Stores and reads app download records through the shared greenDAO session, looking a record up
 * by its version number and saving it with or without a new progress value.
 */
package com.ralvario.helper;

import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.green.AppDownloadInfoDao;
import com.ralvario.info.AppDownloadInfo;

public class AppDownInfoHelper {

    private AppDownloadInfoDao dao;

    public AppDownInfoHelper() {
        dao = GreenDaoManager.getInstance()
                .getDaoSession()
                .getAppDownloadInfoDao();
    }

    public static final AppDownInfoHelper getInstance() {
        return Holder.instance;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance and its DAO are
     * created then, once, by JVM class initialization.
     */
    private static class Holder {
        private static final AppDownInfoHelper instance = new AppDownInfoHelper();
    }

    /**
     * unique() gives null when no row has this version and throws if more than one does.
     */
    public AppDownloadInfo query(int version) {
        return dao.queryBuilder()
                .where(AppDownloadInfoDao.Properties.Version.eq(version))
                .unique();
    }

    public void instarOrupdate(AppDownloadInfo info) {
        dao.insertOrReplaceInTx(info);
    }

    /**
     * Sets progress on the passed object before saving, so the caller's object and the stored row
     * agree.
     */
    public void instarOrupdate(AppDownloadInfo info, int progress) {
        info.setProgress(progress);
        dao.insertOrReplaceInTx(info);
    }

    public void deleteAll() {
        dao.deleteAll();
    }
}
