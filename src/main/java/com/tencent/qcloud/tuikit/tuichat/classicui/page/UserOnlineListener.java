/*
 * Callback interface that receives a user's online state as an int.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public interface UserOnlineListener {
    void onUserOnline(int onlineState);
}
