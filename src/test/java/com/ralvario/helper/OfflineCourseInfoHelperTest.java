/*
 * Robolectric test of OfflineCourseInfoHelper over greenDAO. The table is emptied and three
 * courses are saved, and then formTcId lookups are checked. A course is found by its tcId, or by
 * its code when its tcId is 0. A course whose tcId and code are both set and differ is found by
 * neither. An update keeps the row count and is read back through a new session. delete(5) removes
 * the course with tcId 5 and leaves the others.
 */
package com.ralvario.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.info.OfflineCourseInfo;
import com.ralvario.info.VideoCatalogInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Offline courses are saved through greenDAO and found again by course id: the course's own tcId,
 * or its backup code when tcId is unset.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCourseInfoHelperTest {

    /**
     * Builds an unsaved course; passing 0 leaves tcId or code unset.
     */
    private static OfflineCourseInfo course(int tcId, int code, String name) {
        OfflineCourseInfo info = new OfflineCourseInfo();
        info.setTcId(tcId);
        info.setCode(code);
        info.setName(name);
        return info;
    }

    @Test
    public void savedCoursesAreFoundByTcIdOrCodeAndDeleted() {
        // Empties the table so the counts below start from zero rows.
        GreenDaoManager.getInstance().getDaoSession().getOfflineCourseInfoDao().deleteAll();
        OfflineCourseInfoHelper helper = OfflineCourseInfoHelper.getInstance();

        OfflineCourseInfo own = course(5, 0, "管理学原理");
        own.setCatalogStr("[{\"id\":11,\"tcId\":5}]");
        helper.instarOrupdate(own);
        helper.instarOrupdate(course(0, 7, "英语二"));
        helper.instarOrupdate(course(8, 9, "高等数学"));
        // Saving assigns the row key to this same object, which the later update and load rely on.
        assertNotNull(own.get_id());
        assertEquals(3, helper.getAll().size());

        OfflineCourseInfo found = helper.formTcId(5);
        assertEquals("管理学原理", found.getName());
        // The catalog list is parsed from the JSON string set before saving: one entry, whose tcId
        // is 5.
        List<VideoCatalogInfo> catalogs = found.getKeChengCatalogs();
        assertEquals(1, catalogs.size());
        assertEquals(5, catalogs.get(0).getTcId());
        // found by the backup code when tcId is 0
        assertEquals("英语二", helper.formTcId(7).getName());
        // tcId and code differ: neither id alone finds it
        assertNull(helper.formTcId(8));
        assertNull(helper.formTcId(9));

        // an update is stored under the same row
        own.setName("管理学原理（新）");
        helper.update(own);
        assertEquals(3, helper.getAll().size());
        // A new session bypasses the helper's session cache, so the name is read back from the
        // database.
        OfflineCourseInfo stored = GreenDaoManager.getInstance().getDaoMaster().newSession()
                .getOfflineCourseInfoDao().load(own.get_id());
        assertEquals("管理学原理（新）", stored.getName());

        // delete is given tcId 5; the course found by code 7 must survive.
        helper.delete(5);
        List<String> names = new ArrayList<>();
        for (OfflineCourseInfo info : helper.getAll()) {
            names.add(info.getName());
        }
        assertEquals(2, names.size());
        assertFalse(names.contains("管理学原理（新）"));
        assertNull(helper.formTcId(5));
        assertEquals("英语二", helper.formTcId(7).getName());
    }
}
