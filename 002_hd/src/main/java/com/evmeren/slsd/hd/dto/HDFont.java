/*
 * Stores a font as name, style and size so it can be serialized, and rebuilds a java.awt.Font on
 * each getFont call. Two static helpers measure text against a Graphics2D and turn a top edge into
 * the baseline y used for drawing.
 */
package com.evmeren.slsd.hd.dto;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;

public class HDFont implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Read only by the no-argument constructor, so changing it affects fonts created afterwards
     * and leaves existing ones as they are.
     */
    public static String defaultFontName = "宋体";

    String fontName;

    int style;

    int size;

    public HDFont() {
        this.fontName = defaultFontName;
        this.style = Font.PLAIN;
        this.size = 12;
    }

    public HDFont(String fName, int fStyle, int fSize) {
        this.fontName = fName;
        this.style = fStyle;
        this.size = fSize;
    }

    /**
     * A null font keeps the values set by the no-argument constructor: the default name, plain
     * style and size 12.
     */
    public HDFont(Font f) {
        this();
        if (f != null) {
            this.fontName = f.getFontName();
            this.style = f.getStyle();
            this.size = f.getSize();
        }
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public Font getFont() {
        Font font = new Font(fontName, style, size);
        return font;
    }
    public static Rectangle2D measureStringSize(Graphics2D g2,Font f,String str){
    	FontRenderContext frc = g2.getFontRenderContext();
    	Rectangle2D rectangle = f.getStringBounds(str, frc);
    	return rectangle;
    }
    /**
     * Bounds from getStringBounds are relative to the baseline, so their y is the negative ascent:
     * with y 10 and a rect y of -12, the baseline is at 22.
     */
    public static int getFontBaseY(Rectangle2D rect,int y){
    	return (int)(y-rect.getY());
    }
}
