/*
 * Room stores the public fields as columns and ignores artistNames, a parsed cache of
 * artistNamesJson. getArtistNames fills the cache on first read, setArtistNamesJson empties it,
 * and setArtistName sets list and JSON together. Through these accessors the two stay in step, but
 * assigning the public field directly leaves an already parsed list in place.
 */
package com.dorlavo.star.room.music.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A music file on the device as the music screens list it and the LocalMusicInfo table stores it
 * (the columns of LocalMusicDataBaseManage_Impl). The artists are kept as a JSON array in
 * artistNamesJson; artistNames is that list.
 */
@Entity
public class LocalMusicInfo {
    /**
     * localId alone is the primary key, so Room treats rows with the same localId as one song.
     */
    @PrimaryKey
    public long localId;
    public String songId;
    /**
     * The empty default and the null-to-empty setter keep songName non-null when it is set through
     * this class.
     */
    @NonNull
    public String songName = "";
    public String albumId;
    public String albumIndex;
    public String albumName;
    /**
     * artistIdsJson is stored as given; unlike the names, no list is parsed from it here.
     */
    public String artistIdsJson;
    public String artistIndex;
    public String artistNamesJson;
    public String remoteUri;
    public String localUri;
    public String quality;
    public String year;
    public long duration;
    public long createTime;
    public boolean isDeleted;
    public boolean isInPlayerList;
    public long fileSize;
    public String lyricUrl;
    public String songAlbumCover;
    /**
     * isNew is stored as an int, and this class gives its values no meaning.
     */
    public int isNew;

    /**
     * This field is not a column. Null means either not parsed yet or no JSON to parse.
     */
    @Ignore
    private List<String> artistNames;

    public long getLocalId() { return localId; }
    public void setLocalId(long localId) { this.localId = localId; }
    public String getSongId() { return songId; }
    public void setSongId(String songId) { this.songId = songId; }
    @NonNull
    public String getSongName() { return songName; }
    public void setSongName(String songName) { this.songName = songName == null ? "" : songName; }
    public String getAlbumId() { return albumId; }
    public void setAlbumId(String albumId) { this.albumId = albumId; }
    public String getAlbumIndex() { return albumIndex; }
    public void setAlbumIndex(String albumIndex) { this.albumIndex = albumIndex; }
    public String getAlbumName() { return albumName; }
    public void setAlbumName(String albumName) { this.albumName = albumName; }
    public String getArtistIdsJson() { return artistIdsJson; }
    public void setArtistIdsJson(String artistIdsJson) { this.artistIdsJson = artistIdsJson; }
    public String getArtistIndex() { return artistIndex; }
    public void setArtistIndex(String artistIndex) { this.artistIndex = artistIndex; }
    public String getArtistNamesJson() { return artistNamesJson; }
    public void setArtistNamesJson(String artistNamesJson) {
        this.artistNamesJson = artistNamesJson;
        // Dropping the cache makes the next getArtistNames parse the new JSON instead of returning
        // the old list.
        this.artistNames = null;
    }
    public String getRemoteUri() { return remoteUri; }
    public void setRemoteUri(String remoteUri) { this.remoteUri = remoteUri; }
    public String getLocalUri() { return localUri; }
    public void setLocalUri(String localUri) { this.localUri = localUri; }
    public String getQuality() { return quality; }
    public void setQuality(String quality) { this.quality = quality; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public boolean isDeleted() { return isDeleted; }
    public void setDeleted(boolean deleted) { isDeleted = deleted; }
    public boolean isInPlayerList() { return isInPlayerList; }
    public void setInPlayerList(boolean inPlayerList) { isInPlayerList = inPlayerList; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public String getLyricUrl() { return lyricUrl; }
    public void setLyricUrl(String lyricUrl) { this.lyricUrl = lyricUrl; }
    public String getSongAlbumCover() { return songAlbumCover; }
    public void setSongAlbumCover(String songAlbumCover) { this.songAlbumCover = songAlbumCover; }
    public int getIsNew() { return isNew; }
    public void setIsNew(int isNew) { this.isNew = isNew; }

    /** The artists, read from artistNamesJson. */
    public List<String> getArtistNames() {
        // Parsing runs only while the cache is empty. A null artistNamesJson returns null, and
        // JSON such as ["A","B"] yields a two-item list.
        if (artistNames == null && artistNamesJson != null) {
            artistNames = new Gson().fromJson(artistNamesJson, new TypeToken<ArrayList<String>>() {}.getType());
        }
        // The cached list itself is returned, so a caller's edits to it are not written back to
        // artistNamesJson.
        return artistNames;
    }

    /**
     * This singular-named alias returns the same list as getArtistNames.
     */
    public List<String> getArtistName() { return getArtistNames(); }

    /** Sets the artists and their JSON column. */
    public void setArtistName(List<String> names) {
        // The caller's list is kept as is, so later edits to it do not update the JSON column.
        artistNames = names;
        // A null list clears the JSON column too; otherwise Gson writes the list, so [A, B]
        // becomes ["A","B"].
        artistNamesJson = names == null ? null : new Gson().toJson(names);
    }
}
