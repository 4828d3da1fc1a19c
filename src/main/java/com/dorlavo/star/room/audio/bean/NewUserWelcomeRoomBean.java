/*
 * Room entry read from and written to an Android Parcel, adding a show type, two tag icon URLs and
 * a list of user avatar strings on top of the RoomInfo fields and its country code.
 */
package com.dorlavo.star.room.audio.bean;

import android.os.Parcel;

import com.lannolio.lite.data.RoomInfo;

import java.util.ArrayList;
import java.util.List;

public class NewUserWelcomeRoomBean extends RoomInfo {

    private Integer roomShowType;
    private List<String> userAvatarList;

    private String tagIconPicAr;
    private String tagIconPicEn;


    /**
     * Fields are read after the superclass's in the exact order writeToParcel writes them;
     * changing either order alone misreads every later value.
     */
    public NewUserWelcomeRoomBean(Parcel in) {
        super(in);
        this.setCountryCode(in.readString());
        this.roomShowType = in.readInt();
        this.tagIconPicEn = in.readString();
        this.tagIconPicAr = in.readString();
        // readList appends into the list it is given, so a fresh empty list is made first.
        userAvatarList = new ArrayList();
        in.readList(userAvatarList, String.class.getClassLoader());
    }

    public List<String> getUserAvatarList() {
        return userAvatarList;
    }

    public void setUserAvatarList(List<String> userAvatarList) {
        this.userAvatarList = userAvatarList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.getCountryCode());
        dest.writeInt(this.roomShowType);
        dest.writeString(this.tagIconPicEn);
        dest.writeString(this.tagIconPicAr);
        dest.writeList(userAvatarList);
    }

}
