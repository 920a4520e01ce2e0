/*
 * Holds one activity entry as an expandable node for the com.chad adapter library's node tree.
 * Strings get the same null-to-empty handling as the detail record, but needNum is kept as text.
 * The display name is computed from the type code through isPinTuan, isJiZan and isShare. Setting
 * the type is therefore what changes the name shown. The node reports no children, so it sits as a
 * leaf in the tree.
 */
package com.zenbetia.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class WxMiniHuoDongInfo extends BaseExpandNode {

    private int actConfId; //活动配置id
    private String actTitle; //活动名字
    private String actImg; //活动图标
    private String actKeyword; //活动关键词
    private String actType; //活动类型 Collect:集赞，Group:拼团，Share:分享
    private String actIntro; //活动介绍
    private String needNum; //活动邀请人数
    private String actUrl; //活动链接
    private int actJoinNum; //已参与活动数量
    private String hasReceive;//是否领取  Y领取 N未领取
    private int actTagId;
    private String actName;



    // Name is derived from the activity type; the stored actName is ignored
    public String getActName() {
        // The checks run in the order Group, Collect, Share. For example, type Share gives 分享, and
        // an unknown or unset type gives an empty string.
        if(isPinTuan()){
            return "拼团";
        }else if(isJiZan()){
            return "集赞";
        }else if(isShare()){
            return "分享";
        }else{
            return "";
        }

    }

    /**
     * Exact, case-sensitive match; a null type was already turned into an empty string, so this
     * gives false instead of throwing.
     */
    public boolean isPinTuan() {
        return getActType().equals("Group");
    }

    public boolean isJiZan() {
        return getActType().equals("Collect");
    }

    public boolean isShare() {
        return getActType().equals("Share");
    }

    /**
     * Only Y counts as received; N or an unset flag gives false.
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
     * A string here, unlike the int in the detail record, so an unset value reads as an empty
     * string and not 0.
     */
    public String getNeedNum() {
        return needNum == null ? "" : needNum;
    }

    public void setNeedNum(String needNum) {
        this.needNum = needNum == null ? "" : needNum;
    }

    public String getActUrl() {
        return actUrl == null ? "" : actUrl;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl == null ? "" : actUrl;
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
     * getActName never reads this field, so a value set here does not change the name that is
     * shown.
     */
    public void setActName(String actName) {
        this.actName = actName == null ? "" : actName;
    }


    public int getActTagId() {
        return actTagId;
    }

    public void setActTagId(int actTagId) {
        this.actTagId = actTagId;
    }


    /**
     * Returns null instead of a list, so this node offers no children to expand.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
