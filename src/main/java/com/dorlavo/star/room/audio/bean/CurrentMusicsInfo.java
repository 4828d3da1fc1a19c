/*
 * Serializable value holder for one music entry: its name, URL, author and size, the uploader's
 * name, avatar and uid, a long timestamp, two boolean flags, and an int status and progress. Every
 * field is read and written only through plain getters and setters that do no checks, so Strings
 * stay null and numbers and flags stay 0 or false until set.
 */
package com.dorlavo.star.room.audio.bean;

import java.io.Serializable;

public class CurrentMusicsInfo implements Serializable {
    private String musicName;
    private String musicUrl;
    private String musicAuthor;
    private String musicSize;
    private long operatorTime;
    private String avatar;
    private String uploadName;
    private int uid;
    /**
     * The accessors are named isSelete/setSelete and isGuess/setGuess, so tools that derive bean
     * property names from accessors see selete and guess rather than the field names.
     */
    private boolean isSelete;
    private boolean isGuess;

    private int status;
    /**
     * Neither status nor progress is range-checked here; any int is stored as given.
     */
    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUploadName() {
        return uploadName;
    }

    public void setUploadName(String uploadName) {
        this.uploadName = uploadName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getOperatorTime() {
        return operatorTime;
    }

    public void setOperatorTime(long operatorTime) {
        this.operatorTime = operatorTime;
    }

    public boolean isSelete() {
        return isSelete;
    }

    public void setSelete(boolean selete) {
        isSelete = selete;
    }

    public boolean isGuess() {
        return isGuess;
    }

    public void setGuess(boolean guess) {
        isGuess = guess;
    }


    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicAuthor() {
        return musicAuthor;
    }

    public void setMusicAuthor(String musicAuthor) {
        this.musicAuthor = musicAuthor;
    }

    public String getMusicSize() {
        return musicSize;
    }

    public void setMusicSize(String musicSize) {
        this.musicSize = musicSize;
    }


    public String getMusicName() {
        return musicName;
    }


    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }
}
