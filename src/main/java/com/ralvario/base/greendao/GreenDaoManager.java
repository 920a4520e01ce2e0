/*
 * Holds one app-wide greenDAO database and session, created eagerly when the class loads.
 * Construction opens a writable database through MySQLiteOpenHelper and chooses the file name from
 * product flags in Constant. Callers share the cached session until getNewSession replaces it for
 * every later getDaoSession call.
 */
package com.ralvario.base.greendao;

import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;
import com.ralvario.green.DaoMaster;
import com.ralvario.green.DaoSession;

public class GreenDaoManager {
    /**
     * Built during class initialization, so MyApplication's instance must exist before this class
     * is first used.
     */
    private static final GreenDaoManager instance = new GreenDaoManager();
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private GreenDaoManager() {
        init();
    }

    public static GreenDaoManager getInstance() {
        return instance;
    }

    private void init() {
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(MyApplication.getInstance().getApplicationContext(), Constant.isPMP()||Constant.isKaoBo() || Constant.isNorviRen() ||Constant.isWangGong() ? "pmp_db" : "db_1.db", null);
        mDaoMaster = new DaoMaster(helper.getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public DaoSession getNewSession() {
        mDaoSession = mDaoMaster.newSession();
        return mDaoSession;
    }

}
