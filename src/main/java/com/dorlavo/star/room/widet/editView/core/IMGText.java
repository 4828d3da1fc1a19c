package com.dorlavo.star.room.widet.editView.core;

/**
 * A piece of text for the image editor and its colour.
 */
public class IMGText {
    public String text;
    public int color;

    public IMGText(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
