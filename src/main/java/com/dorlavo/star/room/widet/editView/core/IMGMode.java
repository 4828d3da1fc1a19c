package com.dorlavo.star.room.widet.editView.core;

/**
 * What the image editor does with touches: NONE only shows the image, CLIP shows the crop window.
 */
public enum IMGMode {
    NONE,
    CLIP
}
