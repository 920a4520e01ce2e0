/*
 * Stores a downloaded course as a greenDAO entity row and keeps its whole catalog as one JSON
 * string instead of separate rows. getKeChengCatalogs parses that string into a new list of
 * VideoCatalogInfo on every call. As a tree node it reports no children. The name and catalogStr
 * setters store "" in place of null, so those columns are written as empty text rather than null.
 */
package com.ralvario.info;

import android.text.TextUtils;

import com.baseframework.tools.GsonUtils;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线课程：下载过视频的课程及其目录（目录以 JSON 保存在 catalogStr）
 */
@Entity
public class OfflineCourseInfo extends BaseExpandNode {
    @Id(autoincrement = true)
    private Long _id = null;//本地ID

    private int tcId;//课程id
    private int code;//课程id的备用
    private String name;//课程名
    private String catalogStr;//课程目录

    /**
     * Sets every column including _id. Passing a null _id leaves the key for the database to
     * assign.
     */
    public OfflineCourseInfo(Long _id, int tcId, int code, String name, String catalogStr) {
        this._id = _id;
        this.tcId = tcId;
        this.code = code;
        this.name = name;
        this.catalogStr = catalogStr;
    }

    public OfflineCourseInfo() {
    }

    /**
     * 目录只以 JSON 保存，改动返回的列表不会写回
     */
    public ArrayList<VideoCatalogInfo> getKeChengCatalogs() {
        // An empty or null catalog returns a fresh empty list without parsing. getCatalogStr
        // already maps null to "".
        if (TextUtils.isEmpty(getCatalogStr())) {
            return new ArrayList<>();
        }
        // Parses again on every call and returns a new list. Keep the result if you need it more
        // than once.
        return GsonUtils.getInstance().fromJsonToList(getCatalogStr(), VideoCatalogInfo.class);
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        // Null is normalised on write as well as on read, so the stored field is never null once
        // this setter has run.
        this.name = name == null ? "" : name;
    }

    public String getCatalogStr() {
        return catalogStr == null ? "" : catalogStr;
    }

    public void setCatalogStr(String catalogStr) {
        this.catalogStr = catalogStr == null ? "" : catalogStr;
    }

    /**
     * 没有子节点
     */
    @Override
    public List<BaseNode> getChildNode() {
        // Returns null rather than an empty list, so any code that walks children must handle
        // null.
        return null;
    }
}
