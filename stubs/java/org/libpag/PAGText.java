// Stand-in for libpag (org.libpag.PAGText): the style of an editable text layer.
package org.libpag;

public class PAGText {
    public String text;
    public float fontSize;
    public int fillColor;
    public String fontFamily;
    public String fontStyle;
    public int strokeColor;
    public boolean applyStroke;
    public float strokeWidth;
    public int justification;
}
