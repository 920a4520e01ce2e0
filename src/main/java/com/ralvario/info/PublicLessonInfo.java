/*
 * Combines a live-lesson entry and a playback entry into one GenseeInfo. updateGenseeBean copies
 * fields from both onto a bean the caller passes in. When either entry is null, its getter returns
 * a fresh empty object, so the copy still runs.
 */
package com.ralvario.info;

import com.ralvario.constant.Constant;

public class PublicLessonInfo {
    private OpenLessonChildInfo zhibo;
    private GenseeInfo playback;

    /**
     * Sets the source from getZhibo().isLiving(): GENNSEE_OPEN_LIVE when it is true, otherwise
     * GENNSEE_OPEN_PLAYBACK. It takes the name and subject code from zhibo, and the number, token,
     * id and tcId from playback. The passed bean is changed in place and returned, so it must not
     * be null.
     */
    public GenseeInfo updateGenseeBean(GenseeInfo bean) {
        if (getZhibo().isLiving()) {
            bean.setSource(Constant.GENNSEE_OPEN_LIVE);
        } else {
            bean.setSource(Constant.GENNSEE_OPEN_PLAYBACK);
        }
        bean.setName(getZhibo().getName());
        bean.setSubjectCode(getZhibo().getSubjectCode());
        bean.setNumber(getPlayback().getNumber());
        bean.setToken(getPlayback().getToken());
        bean.setId(getPlayback().getId());
        bean.setTcId(getPlayback().getTcId());
        return bean;
    }

    /**
     * When zhibo is null, each call returns a new empty object that is not stored, so setting
     * values on it has no lasting effect.
     */
    public OpenLessonChildInfo getZhibo() {
        return zhibo == null ? new OpenLessonChildInfo() : zhibo;
    }

    public void setZhibo(OpenLessonChildInfo zhibo) {
        this.zhibo = zhibo;
    }

    public GenseeInfo getPlayback() {
        return playback == null ? new GenseeInfo() : playback;
    }

    public void setPlayback(GenseeInfo playback) {
        this.playback = playback;
    }
}
