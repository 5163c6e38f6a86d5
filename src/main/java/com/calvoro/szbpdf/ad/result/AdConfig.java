/*
 * Plain data holder for one ad slot's settings: its description, id, type, display status, open
 * time, interstitial position and countdown. Each setting is exposed through a getter and setter
 * pair. Whether the ad shows is not read from a stored flag but computed from status on each call.
 */
package com.calvoro.szbpdf.ad.result;

public class AdConfig {

    private String des;             // 广告简要描述
    private String adSpaceId;       // 广告ID
    private int adSpaceType;        // 广告类型
    private int status;             // 广告展示状态 1：打开
    private boolean adShow;          // 广告是否展示
    private int adOpenTimeSeconds;   // 广告开屏页面尝试打开时长
    private int position;            // 插屏处于第几个页面弹出
    private String positionDesc;     // 插屏弹出位置
    private int showTime;           // 广告展示倒计时

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public void setAdSpaceId(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public int getAdSpaceType() {
        return adSpaceType;
    }

    public void setAdSpaceType(int adSpaceType) {
        this.adSpaceType = adSpaceType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns true only when status equals 1, so a status of 0 or 2 yields false. The value passed
     * to setAdShow does not enter this result.
     */
    public boolean isAdShow() {
        if (status == 1) {
            return true;
        }
        return false;
    }

    public void setAdShow(boolean adShow) {
        this.adShow = adShow;
    }

    public int getAdOpenTimeSeconds() {
        return adOpenTimeSeconds;
    }

    public void setAdOpenTimeSeconds(int adOpenTimeSeconds) {
        this.adOpenTimeSeconds = adOpenTimeSeconds;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        this.positionDesc = positionDesc;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }
}
