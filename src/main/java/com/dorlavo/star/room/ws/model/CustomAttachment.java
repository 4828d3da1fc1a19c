/*
 * Base message attachment holding two int codes (first, second), a time, a status and a fastjson
 * payload object. Incoming JSON goes through fromJson into parseData. Outgoing text comes from
 * toJson(boolean), which passes first, second and the result of packData to
 * CustomAttachParser.packData. Here parseData does nothing and packData returns null, so a
 * subclass must override both to carry any payload. The BaseOtherUserInfo getters and toJson()
 * return null, or 0 for the roles.
 */
package com.dorlavo.star.room.ws.model;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannolio.star.user.model.BaseOtherUserInfo;

public class CustomAttachment implements MsgAttachment, BaseOtherUserInfo {

    int first;

    int second;

    long time;
    JSONObject data;
    int status;


    public CustomAttachment() {

    }

    /**
     * A null argument is ignored and leaves every field as it was. The object is handed to
     * parseData only and is not stored in data; only setData assigns that field.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    public JSONObject getData() {
        return data;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    @Nullable
    @Override
    public String getUserAvatar1() {
        return null;
    }

    @Nullable
    @Override
    public String getUserAvatar2() {
        return null;
    }

    @Nullable
    @Override
    public String getUserNick1() {
        return null;
    }

    @Nullable
    @Override
    public String getUserNick2() {
        return null;
    }

    /**
     * The role getters return 0 rather than null, unlike the uid, nick and avatar getters.
     */
    @Override
    public Integer getUserOtherRole1() {
        return 0;
    }

    @Override
    public Integer getUserOtherRole2() {
        return 0;
    }

    @Nullable
    @Override
    public Long getUserUid1() {
        return null;
    }

    @Nullable
    @Override
    public Long getUserUid2() {
        return null;
    }

    public JSONArray packArray() {
        return null;
    }

    /**
     * Returns null here, so toJson(boolean) sends no payload unless a subclass overrides this
     * method.
     */
    public JSONObject packData() {
        return null;
    }

    public void parseData(JSONObject data) {

    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public Json toJson() {
        return null;
    }

    @Override
    public String toString() {
        return "CustomAttachment{" +
                "first=" + first +
                ", second=" + second +
                ", time=" + time +
                ", data=" + data +
                '}';
    }

    /**
     * Builds the sendable string from the two codes and whatever packData returns at call time.
     * time, status and the stored data field are not passed along.
     */
    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(first, second, packData());
    }

    public CustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
