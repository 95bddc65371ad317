/*
 * Stores a color as four 0-255 ints so it can be serialized, and rebuilds a java.awt.Color on
 * demand. The default is opaque black with alpha 255.
 */
package com.evmeren.slsd.hd.dto;

import java.awt.Color;
import java.io.Serializable;

public class HDColor implements Serializable {

    private static final long serialVersionUID = 1L;
    private int red;
    private int green;
    private int blue;
    private int alpha;

    public HDColor() {
        this.red = 0;
        this.green = 0;
        this.blue = 0;
        this.alpha = 255;
    }

    /**
     * Each component keeps only its low 8 bits, so out-of-range input wraps instead of failing:
     * 256 becomes 0, 300 becomes 44 and -1 becomes 255. The setters below apply the same mask.
     */
    public HDColor(int r, int g, int b, int a) {
        this.blue = b & 0xff;
        this.green = g & 0xff;
        this.red = r & 0xff;
        this.alpha = a & 0xff;
    }

    /**
     * No mask here, since Color already keeps its components in 0-255; a null argument throws
     * NullPointerException.
     */
    public HDColor(Color c) {
        this.red = c.getRed();
        this.green = c.getGreen();
        this.blue = c.getBlue();
        this.alpha = c.getAlpha();
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red & 0xff;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green & 0xff;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue & 0xff;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha & 0xff;
    }

    /**
     * Builds a new Color on every call.
     */
    public Color getColor() {
        return new Color(this.red, this.green, this.blue, this.alpha);
    }

    public HDColor clone() {
        return new HDColor(red, green, blue, alpha);
    }
}
