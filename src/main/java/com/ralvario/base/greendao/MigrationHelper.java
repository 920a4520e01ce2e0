/*
 * Upgrades greenDAO tables while keeping their rows. migrate reads table names from the DAO
 * classes and renames each existing table to NAME_TEMP. The listener then drops and recreates all
 * tables, and restoreData copies the matching columns back and drops the temp table. Tables that
 * did not exist before are only created, empty. The call order (rename, drop and create, restore)
 * is required, because the restore reads from the renamed copies.
 */
package com.ralvario.base.greendao;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库升级：保留旧表数据
 * 1. 旧表改名为临时表；2. 由监听删除并重建全部表；3. 新旧表都有的列拷回新表，删临时表。
 * 新表里旧表没有的 NOT NULL 列填 0。SQL 里只有表名和列名（来自 DAO），没有数据值。
 */
public final class MigrationHelper {

    /**
     * Any existing table named with this suffix is dropped at the start of a migration.
     */
    private static final String TEMP_SUFFIX = "_TEMP";

    private MigrationHelper() {
    }

    /**
     * 重建表的回调，一般转给 DaoMaster.createAllTables / dropAllTables
     */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // DaoConfig supplies the table name defined by each DAO class.
            tables.add(new DaoConfig(db, daoClass).tablename);
        }
        // 1. 旧表改名保存
        List<String> saved = new ArrayList<>();
        for (String table : tables) {
            // A temp table left over from an earlier interrupted run is removed first, so the
            // rename does not collide with it.
            db.execSQL("DROP TABLE IF EXISTS " + quote(table + TEMP_SUFFIX));
            // Only tables that really exist are renamed and recorded, and only those are restored.
            if (tableExists(db, table)) {
                db.execSQL("ALTER TABLE " + quote(table) + " RENAME TO " + quote(table + TEMP_SUFFIX));
                saved.add(table);
            }
        }
        // 2. 重建全部表
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        // 3. 拷回数据
        for (String table : saved) {
            restoreData(db, table);
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            // Returns true when sqlite_master counts at least one table with this exact name.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static void restoreData(Database db, String table) {
        String temp = table + TEMP_SUFFIX;
        List<String> oldColumns = new ArrayList<>();
        readColumns(db, temp, oldColumns, null);
        List<String> newColumns = new ArrayList<>();
        List<String> notNullColumns = new ArrayList<>();
        readColumns(db, table, newColumns, notNullColumns);

        List<String> into = new ArrayList<>();
        List<String> select = new ArrayList<>();
        // Columns are walked in the new table's order. For example, old (_id, NAME) and new (_id,
        // NAME, AGE INTEGER NOT NULL with no default) give INSERT INTO "T" ("_id","NAME","AGE")
        // SELECT "_id","NAME",0 FROM "T_TEMP". Nullable new columns are left out, and old-only
        // columns are dropped.
        for (String column : newColumns) {
            if (oldColumns.contains(column)) {
                into.add(quote(column));
                select.add(quote(column));
            } else if (notNullColumns.contains(column)) {
                into.add(quote(column));
                select.add("0");
            }
        }
        // With no column in common, nothing is copied, but the temp table is still dropped.
        if (!into.isEmpty()) {
            db.execSQL("INSERT INTO " + quote(table) + " (" + TextUtils.join(",", into) + ") SELECT "
                    + TextUtils.join(",", select) + " FROM " + quote(temp));
        }
        db.execSQL("DROP TABLE " + quote(temp));
    }

    /**
     * 读表的列名；notNull 不为空时同时收集没有默认值的 NOT NULL 列
     */
    private static void readColumns(Database db, String table, List<String> columns, List<String> notNull) {
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            int notNullIndex = cursor.getColumnIndex("notnull");
            int defaultIndex = cursor.getColumnIndex("dflt_value");
            int pkIndex = cursor.getColumnIndex("pk");
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                columns.add(name);
                // A column is collected only when it is NOT NULL, has no default and is not part
                // of the primary key, so a new key column is never filled with 0.
                if (notNull != null && cursor.getInt(notNullIndex) == 1 && cursor.isNull(defaultIndex)
                        && cursor.getInt(pkIndex) == 0) {
                    notNull.add(name);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private static String quote(String name) {
        // Wraps the name in double quotes so SQLite reads it as an identifier.
        return "\"" + name + "\"";
    }
}
