/*
 * Opens the app database with greenDAO's generated helper and handles schema version changes. On
 * upgrade it gives MigrationHelper a listener, whose callbacks drop and recreate tables through
 * DaoMaster's generated methods, together with the DAO classes whose tables it should handle.
 */
package com.ralvario.base.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralvario.green.AppDownloadInfoDao;
import com.ralvario.green.DaoMaster;
import com.ralvario.green.DownLoadInfoDao;
import com.ralvario.green.LiveFlowWaterInfoDao;
import com.ralvario.green.LogRefreshInfoDao;
import com.ralvario.green.OfflineCourseInfoDao;
import com.ralvario.green.PolyvDownloadInfoDao;
import com.ralvario.green.ResourcesCouresInfoDao;
import com.ralvario.green.ResourcesDownLoadInfoDao;
import com.ralvario.green.ResourcesFlowWaterInfoDao;
import com.ralvario.green.StorageUserDao;
import com.ralvario.green.VideoFlowWaterInfoDao;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {
    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only the eleven DAO classes listed here are passed to the migration, so a new entity's
        // DAO must be added to this list to be included.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // The ifNotExists and ifExists flags are passed through unchanged, so
                // MigrationHelper decides whether tables that already exist, or are already gone,
                // are tolerated.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, AppDownloadInfoDao.class, DownLoadInfoDao.class, LiveFlowWaterInfoDao.class, LogRefreshInfoDao.class,
                OfflineCourseInfoDao.class, PolyvDownloadInfoDao.class, ResourcesCouresInfoDao.class,
                ResourcesDownLoadInfoDao.class, ResourcesFlowWaterInfoDao.class, StorageUserDao.class,
                VideoFlowWaterInfoDao.class);
    }
}
