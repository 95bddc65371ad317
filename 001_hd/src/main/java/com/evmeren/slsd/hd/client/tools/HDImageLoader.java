/*
 * Loads icons and images from classpath resources and falls back to a transparent 16x16 image, so
 * callers never get null.
 */
package com.evmeren.slsd.hd.client.tools;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * 按类路径上的相对路径（如 icon/16-16/find.png）加载图片；找不到时返回透明的16x16空白图片
 */
public class HDImageLoader {

	private static final int BLANK_SIZE = 16;

	/**
	 * 获取图标
	 * @param path 类路径上的相对路径
	 * @return 图标，找不到时为空白图标
	 */
	public static ImageIcon getIcon(String path) {
		URL url = findResource(path);
		if (url != null) {
			ImageIcon icon = new ImageIcon(url);
			// ImageIcon reports width -1 when it cannot decode the resource, which falls through
			// to the blank icon.
			if (icon.getIconWidth() > 0) {
				return icon;
			}
		}
		return new ImageIcon(createBlankImage());
	}

	/**
	 * 获取图片
	 * @param path 类路径上的相对路径
	 * @return 图片，找不到时为空白图片
	 */
	public static Image getImage(String path) {
		return getIcon(path).getImage();
	}

	private static URL findResource(String path) {
		if (path == null || path.length() == 0) {
			return null;
		}
		// Backslashes become slashes and a leading slash is dropped, because
		// ClassLoader.getResource expects root-relative names; for example "\icon\a.png" becomes
		// "icon/a.png".
		String name = path.replace('\\', '/');
		if (name.startsWith("/")) {
			name = name.substring(1);
		}
		// The thread context loader is tried first, then this class's own loader.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL url = loader != null ? loader.getResource(name) : null;
		if (url == null) {
			url = HDImageLoader.class.getClassLoader().getResource(name);
		}
		return url;
	}

	private static Image createBlankImage() {
		// A new ARGB image starts fully transparent; each miss allocates a fresh one.
		return new BufferedImage(BLANK_SIZE, BLANK_SIZE, BufferedImage.TYPE_INT_ARGB);
	}
}
