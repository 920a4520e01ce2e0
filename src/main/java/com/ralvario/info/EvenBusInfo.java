/*
 * A message for an event bus: a string tag names the event, and an optional data object carries
 * its payload, which is read back through an unchecked generic cast.
 */
package com.ralvario.info;

/**
 * EventBus消息传递工具类
 */

public class EvenBusInfo {
    private String tag;
    private Object data;

    public EvenBusInfo() {
    }

    public EvenBusInfo(String tag) {
        this.tag = tag;
    }

    public EvenBusInfo(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag != null ? tag : "";
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException where the caller
     * uses the value, not inside this method.
     */
    public <T> T getData() {
        return (T) data;
    }

    public void setData(Object o) {
        this.data = o;
    }

    /**
     * An unset tag matches nothing, not even a null argument.
     */
    public boolean isTag(String tag) {
        return this.tag != null && this.tag.equals(tag);
    }
}
