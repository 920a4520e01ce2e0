/*
 * Holds one activity's detail record. Every string getter and setter turns null into an empty
 * string, so callers never get null text from them. The type checks compare getActType against the
 * exact codes Group, Collect and Share, and isReceive compares the claim flag against Y. Because
 * the getters never return null, these checks give false rather than throwing when a field was
 * never set. The resource list is created empty on first read and kept in the object.
 */
package com.zenbetia.info;

import com.ralvario.info.WxMiniHuoDongResInfo;

import java.util.ArrayList;
import java.util.List;

public class WxMiniHuoDongDetailInfo {

    private int actConfId; //活动配置id
    private String actTitle; //活动名字
    private String actImg; //活动图标
    private String actKeyword; //活动关键词
    private String actType; //活动类型 Collect:集赞，Group:拼团，Share:分享
    private String actIntro; //活动介绍
    private int needNum; //活动邀请人数
    private String actUrl; //活动链接
    private String originId;//源ID
    private int actJoinNum; //已参与活动数量
    private String hasReceive;//是否领取  Y领取 N未领取
    private List<WxMiniHuoDongResInfo> resList;

    /**
     * True only for the exact, case-sensitive code Group; an unset type reads as an empty string
     * and gives false.
     */
    public boolean isPinTuan() {
        return getActType().equals("Group");
    }

    /**
     * Matches only Collect; a value such as collect in lower case gives false.
     */
    public boolean isJiZan() {
        return getActType().equals("Collect");
    }

    public boolean isShare() {
        return getActType().equals("Share");
    }

    /**
     * Any value other than Y, including N or a flag that was never set, counts as not received.
     */
    public boolean isReceive(){
        return getHasReceive().equals("Y");
    }




    public int getActConfId() {
        return actConfId;
    }

    public void setActConfId(int actConfId) {
        this.actConfId = actConfId;
    }

    public String getActTitle() {
        return actTitle == null ? "" : actTitle;
    }

    /**
     * Storing an empty string for null keeps the field and its getter in agreement.
     */
    public void setActTitle(String actTitle) {
        this.actTitle = actTitle == null ? "" : actTitle;
    }

    public String getActImg() {
        return actImg == null ? "" : actImg;
    }

    public void setActImg(String actImg) {
        this.actImg = actImg == null ? "" : actImg;
    }

    public String getActKeyword() {
        return actKeyword == null ? "" : actKeyword;
    }

    public void setActKeyword(String actKeyword) {
        this.actKeyword = actKeyword == null ? "" : actKeyword;
    }

    public String getActType() {
        return actType == null ? "" : actType;
    }

    public void setActType(String actType) {
        this.actType = actType == null ? "" : actType;
    }

    public String getActIntro() {
        return actIntro == null ? "" : actIntro;
    }

    public void setActIntro(String actIntro) {
        this.actIntro = actIntro == null ? "" : actIntro;
    }

    /**
     * An int here, so an unset count reads as 0.
     */
    public int getNeedNum() {
        return needNum;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public String getActUrl() {
        return actUrl == null ? "" : actUrl;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl == null ? "" : actUrl;
    }

    public String getOriginId() {
        return originId == null ? "" : originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId == null ? "" : originId;
    }

    public int getActJoinNum() {
        return actJoinNum;
    }

    public void setActJoinNum(int actJoinNum) {
        this.actJoinNum = actJoinNum;
    }

    public String getHasReceive() {
        return hasReceive == null ? "" : hasReceive;
    }

    public void setHasReceive(String hasReceive) {
        this.hasReceive = hasReceive == null ? "" : hasReceive;
    }



    /**
     * Creates and stores an empty list when the field is null, so repeated calls return the same
     * list and items added to it stay in this object; after setResList(null) the next call makes a
     * fresh list.
     */
    public List<WxMiniHuoDongResInfo> getResList() {
        if (resList == null) {
            resList = new ArrayList<>();
        }

        return resList;
    }

    /**
     * Stores the caller's list as given, null included; later changes made through getResList act
     * on that same list.
     */
    public void setResList(List<WxMiniHuoDongResInfo> resList) {
        this.resList = resList;
    }


}
