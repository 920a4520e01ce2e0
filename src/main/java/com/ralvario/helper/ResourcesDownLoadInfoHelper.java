/*
 * Stores resource download records in greenDAO grouped by courseId, each marked complete or not.
 * Course and vid filters run in SQL, while the complete flag is checked in Java after loading, so
 * each complete/not-complete pair splits the same loaded set into two disjoint lists. Writes cover
 * single rows and whole lists in one transaction.
 */
package com.ralvario.helper;

import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.green.ResourcesDownLoadInfoDao;
import com.ralvario.info.ResourcesDownLoadInfo;

import java.util.ArrayList;
import java.util.List;

public class ResourcesDownLoadInfoHelper {

    private ResourcesDownLoadInfoDao dao;

    public ResourcesDownLoadInfoHelper() {
        dao = GreenDaoManager.getInstance()
                .getDaoSession()
                .getResourcesDownLoadInfoDao();
    }

    public static final ResourcesDownLoadInfoHelper getInstance() {
        return Holder.instance;
    }


    private static class Holder {
        private static final ResourcesDownLoadInfoHelper instance = new ResourcesDownLoadInfoHelper();
    }

    public List<ResourcesDownLoadInfo> loadAll() {
        return dao.loadAll();
    }

    public List<ResourcesDownLoadInfo> loadAll(int courseId) {
        return dao.queryBuilder()
                .where(ResourcesDownLoadInfoDao.Properties.CourseId.eq(courseId))
                .list();
    }

    /**
     * Filters courseId in SQL, then keeps rows whose isComplete() is true; together with
     * loadNotCompleteFromCourseId, the two results hold every row of loadAll(courseId).
     */
    public List<ResourcesDownLoadInfo> loadCompleteFromCourseId(int courseId) {
        List<ResourcesDownLoadInfo> list = dao.queryBuilder()
                .where(ResourcesDownLoadInfoDao.Properties.CourseId.eq(courseId))
                .list();
        List<ResourcesDownLoadInfo> infoList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isComplete()) {
                infoList.add(list.get(i));
            }
        }
        return infoList;
    }

    public List<ResourcesDownLoadInfo> loadNotCompleteFromCourseId(int courseId) {
        List<ResourcesDownLoadInfo> list = dao.queryBuilder()
                .where(ResourcesDownLoadInfoDao.Properties.CourseId.eq(courseId))
                .list();
        List<ResourcesDownLoadInfo> infoList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isComplete()) {
                infoList.add(list.get(i));
            }
        }
        return infoList;
    }

    /**
     * Reads the whole table and filters in Java, so cost grows with every row stored, across all
     * courses.
     */
    public List<ResourcesDownLoadInfo> queryComplete() {
        List<ResourcesDownLoadInfo> list = loadAll();
        List<ResourcesDownLoadInfo> infoList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isComplete()) {
                infoList.add(list.get(i));
            }
        }
        return infoList;
    }

    public List<ResourcesDownLoadInfo> queryNotComplete() {
        List<ResourcesDownLoadInfo> list = loadAll();
        List<ResourcesDownLoadInfo> infoList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isComplete()) {
                infoList.add(list.get(i));
            }
        }
        return infoList;
    }

    public List<ResourcesDownLoadInfo> queryFromVid(String vid) {
        return dao.queryBuilder()
                .where(ResourcesDownLoadInfoDao.Properties.Vid.eq(vid))
                .list();
    }

    /**
     * Only NULL is excluded, so a row with an empty vid is still returned.
     */
    public List<ResourcesDownLoadInfo> queryVidNotNull() {
        return dao.queryBuilder()
                .where(ResourcesDownLoadInfoDao.Properties.Vid.isNotNull())
                .list();
    }


    /**
     * unique() throws when more than one row matches the pair. The catch turns that, and any other
     * failure, into null, so a caller cannot tell duplicates from a missing row.
     */
    public ResourcesDownLoadInfo queryFromCourseIdAndcourseItemId(int courseId, int courseItemId) {
        try {
            return dao.queryBuilder()
                    .where(ResourcesDownLoadInfoDao.Properties.CourseId.eq(courseId),
                            ResourcesDownLoadInfoDao.Properties.CourseItemId.eq(courseItemId))
                    .unique();
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Plain insertOrReplace writes one row without an explicit transaction, replacing any row with
     * the same key.
     */
    public void insertOrReplace(ResourcesDownLoadInfo info) {
        dao.insertOrReplace(info);
    }

    /**
     * Null or empty lists return early, before a transaction is opened.
     */
    public void insertOrReplaceInTx(List<ResourcesDownLoadInfo> infoList) {
        if (infoList == null || infoList.size() == 0) {
            return;
        }
        dao.insertOrReplaceInTx(infoList);
    }

    public void update(ResourcesDownLoadInfo info) {
        dao.update(info);
    }

    public void update(List<ResourcesDownLoadInfo> infoList) {
        if (infoList == null || infoList.size() == 0) {
            return;
        }
        dao.updateInTx(infoList);
    }

    /**
     * Removes every row of the course in SQL without detaching cached entities, so loaded objects
     * may still show deleted records.
     */
    public void delete(int courseId) {
        dao.queryBuilder()
                .where(ResourcesDownLoadInfoDao.Properties.CourseId.eq(courseId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void delete(ResourcesDownLoadInfo info) {
        dao.delete(info);
    }


}
