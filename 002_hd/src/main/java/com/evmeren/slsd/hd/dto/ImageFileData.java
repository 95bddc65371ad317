/*
 * Adds image decoding to FileData. The byte data is turned into an Image on first use and cached,
 * together with a second copy in which a chosen color is made transparent. Both caches are
 * transient, so they are rebuilt after deserialization. FileData calls fileChange when the data or
 * filename is set, and fileChange drops both caches. The color setters drop only the derived copy,
 * so the next getNonOpaqueBkImage call rebuilds it with the new settings.
 */
package com.evmeren.slsd.hd.dto;

import com.evmeren.slsd.hd.tools.CommonUtil;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ImageFileData extends FileData implements Cloneable {
    private static final long serialVersionUID = 8048196660828581049L;

    private transient Image image;

    private transient Image nonOpaqueImage;

    public transient boolean readSVGflag;

    // 指定的非不透明色
    private HDColor nonOpaqueColor;

    // 指定不是不透明色的情况 同时保留译透明部分
    private boolean enableNonOpaqueColor;

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean lockHWPercent;

    /**
     * @return the background image; the non-opaque color is made transparent if it is enabled
     */
    public Image getNonOpaqueBkImage() {
        // The derived image is made once from getImage and reused until the color, the enable flag
        // or the file data changes. With the flag off or no color set, the plain image is
        // returned.
        if (this.isEnableNonOpaqueColor() && this.nonOpaqueColor != null) {
            if (nonOpaqueImage == null) {
                Image tmpImage = getImage();
                nonOpaqueImage = CommonUtil.createTransparencyImage(tmpImage, this.nonOpaqueColor.getColor());
            }
            return nonOpaqueImage;
        } else {
            return getImage();
        }
    }

    /**
     * @return whether the file has a gif extension
     */
    public boolean isGifImage() {
        String tmpStr = getFileExt();
        if (tmpStr != null && tmpStr.equalsIgnoreCase("gif")) {
            return true;
        }
        return false;
    }

    public boolean isSVGImage() {
        String tmpStr = getFileExt();
        if (tmpStr != null && tmpStr.equalsIgnoreCase("svg")) {
            return true;
        }
        return false;
    }

    /**
     * Returns the text after the last dot, so "a.b.GIF" gives "GIF". A name with no dot, a name
     * ending in a dot, or a null name gives null.
     */
    private String getFileExt() {
        String strFileName = this.getFilename();
        if (strFileName != null) {
            int idx = strFileName.lastIndexOf(".");
            if (idx >= 0 && (idx + 1) < strFileName.length()) {
                strFileName = strFileName.substring(idx + 1);
            } else {
                strFileName = null;
            }
        }
        return strFileName;
    }

    /**
     * If loading fails or there is no data, image stays null and every later call tries to load
     * again.
     */
    public Image getImage() {
        if (image == null) {
            loadImage();
        }
        return image;
    }

    /**
     * Null when no image could be loaded.
     */
    public Icon getIcon() {
        Image img = getImage();
        return img != null ? new ImageIcon(img) : null;
    }

    /**
     * 根据文件加载图片，过大的图片按比例缩小
     * 
     * @return false if loading the image failed
     */
    protected boolean loadImage() {
        // Clears the derived copy first, since it was made from the image being replaced.
        nonOpaqueImage = null;
        boolean rt = true;
        try {
            byte[] bs = this.getData();
            if (bs != null) {
                // GIF images are decoded as they are and never scaled.
                if (isGifImage()) {
                    image = new ImageIcon(bs).getImage();
                } else {
                    image = new ImageIcon(bs).getImage();
                    // The longer side is capped at 3000 pixels and the other side keeps the ratio:
                    // 6000x4000 becomes 3000x2000, and a square 4000x4000 takes the height branch
                    // and becomes 3000x3000.
                    int maxV = 3000;
                    int w = image.getWidth(null);
                    int h = image.getHeight(null);
                    if ((w > h && w > maxV) || (h >= w && h > maxV)) {
                        System.out.println("image is too larger ,width :" + w + " height :" + h);
                        if (w > h) {
                            h = (int) ((float) (maxV * h) / w);
                            w = maxV;
                        } else {
                            w = (int) ((float) (maxV * w) / h);
                            h = maxV;
                        }
                        image = new ImageIcon(image.getScaledInstance(w, h, Image.SCALE_DEFAULT)).getImage();
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            rt = false;
        }
        return rt;
    }

    /**
     * Dropping both caches makes the next getImage decode the new bytes.
     */
    protected void fileChange() {
        image = null;
        nonOpaqueImage = null;
    }

    /**
     * Relies on FileData.clone, which starts from Object.clone, so the copy shares the cached
     * images and the nonOpaqueColor object with this instance until a change clears them.
     */
    public Object clone() {
        ImageFileData f = null;
        f = (ImageFileData) super.clone();
        return f;
    }

    /**
     * @return the nonOpaqueColor
     */
    public HDColor getNonOpaqueColor() {
        return nonOpaqueColor;
    }

    /**
     * @param nonOpaqueColor the nonOpaqueColor to set
     */
    public void setNonOpaqueColor(HDColor nonOpaqueColor) {
        // Drops the derived image so the next call rebuilds it with this color.
        this.nonOpaqueColor = nonOpaqueColor;
        nonOpaqueImage = null;
    }

    /**
     * @return the enableNonOpaqueColor
     */
    public boolean isEnableNonOpaqueColor() {
        return enableNonOpaqueColor;
    }

    /**
     * @param enableNonOpaqueColor the enableNonOpaqueColor to set
     */
    public void setEnableNonOpaqueColor(boolean enableNonOpaqueColor) {
        // Switching the flag either way drops the derived image, so turning it back on rebuilds
        // it.
        this.enableNonOpaqueColor = enableNonOpaqueColor;
        nonOpaqueImage = null;
    }

    /**
     * @return the lockHWPercent
     */
    public boolean isLockHWPercent() {
        return lockHWPercent;
    }

    /**
     * @param lockHWPercent the lockHWPercent to set
     */
    public void setLockHWPercent(boolean lockHWPercent) {
        this.lockHWPercent = lockHWPercent;
    }
}
