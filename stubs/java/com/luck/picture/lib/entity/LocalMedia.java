// Stand-in for PictureSelector (com.luck.picture.lib.entity.LocalMedia): one picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String realPath;
    private String cutPath;
    private String compressPath;
    private String mimeType;
    private long size;

    /** The picked content (the Uri as text). */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The local copy of the picked file. */
    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The compressed file, else the cropped one, else the local copy. */
    public String getAvailablePath() {
        if (compressPath != null && !compressPath.isEmpty()) return compressPath;
        if (cutPath != null && !cutPath.isEmpty()) return cutPath;
        return realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
