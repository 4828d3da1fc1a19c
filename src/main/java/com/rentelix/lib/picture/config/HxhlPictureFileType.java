package com.rentelix.lib.picture.config;

/** What the picker picks: one image, several images, or a video. */
public enum HxhlPictureFileType {
    TYPE_IMAGE,
    TYPE_MULTIPLE_IMAGE,
    TYPE_VIDEO
}
