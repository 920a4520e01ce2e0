/*
 * Stores course records in greenDAO keyed by Id and lists the ones linked to a given user. Finding
 * a user's courses loads the whole table and checks each row's uid list in memory.
 */
package com.ralvario.helper;

import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.green.ResourcesCouresInfoDao;
import com.ralvario.info.ResourcesCouresInfo;

import java.util.ArrayList;
import java.util.List;

public class ResourcesCouresInfoHelper {

    private ResourcesCouresInfoDao dao;

    public ResourcesCouresInfoHelper() {
        dao = GreenDaoManager.getInstance()
                .getDaoSession()
                .getResourcesCouresInfoDao();
    }

    public static final ResourcesCouresInfoHelper getInstance() {
        return Holder.instance;
    }


    private static class Holder {
        private static final ResourcesCouresInfoHelper instance = new ResourcesCouresInfoHelper();
    }

    public List<ResourcesCouresInfo> loadAll() {
        return dao.loadAll();
    }

    /**
     * Cost grows with the total row count, not with the user's share. The returned list keeps
     * loadAll's order and is empty when nothing matches.
     */
    public List<ResourcesCouresInfo> loadAllFromUid(long uid) {
        List<ResourcesCouresInfo> list = loadAll();
        List<ResourcesCouresInfo> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUidList().contains(uid)) {
                newList.add(list.get(i));
            }
        }
        return newList;
    }


    /**
     * unique() returns null when no row has this Id and throws if more than one does.
     */
    public ResourcesCouresInfo query(int courseId) {
        return dao.queryBuilder()
                .where(ResourcesCouresInfoDao.Properties.Id.eq(courseId))
                .unique();
    }

    /**
     * Plain insertOrReplace writes one row without an explicit transaction, replacing any row with
     * the same key.
     */
    public void insertOrReplace(ResourcesCouresInfo info) {
        dao.insertOrReplace(info);
    }

    public void updapte(ResourcesCouresInfo info) {
        dao.update(info);
    }

    /**
     * Deletes in SQL without detaching cached entities, so an object loaded earlier keeps the
     * deleted data.
     */
    public void delete(int courseId) {
        dao.queryBuilder()
                .where(ResourcesCouresInfoDao.Properties.Id.eq(courseId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }



}
