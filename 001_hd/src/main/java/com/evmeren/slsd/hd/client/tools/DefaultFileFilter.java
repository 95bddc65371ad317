/*
 * Swing file chooser filter that matches one extension case-insensitively and always passes
 * directories.
 */
package com.evmeren.slsd.hd.client.tools;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * 按扩展名过滤文件，目录总是显示以便浏览
 */
public class DefaultFileFilter extends FileFilter {

	/** 扩展名，不含点，如 png */
	private String extension;

	private String description;

	/**
	 * @param extension 扩展名，如 ".png"（前面的点可有可无）
	 * @param description 描述
	 */
	public DefaultFileFilter(String extension, String description) {
		// Only one leading dot is removed, so ".png" and "png" both store png; a null extension
		// throws here.
		this.extension = extension.startsWith(".") ? extension.substring(1) : extension;
		this.description = description;
	}

	@Override
	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}
		// Both sides are lowercased, so photo.PNG matches png; the dot in the suffix keeps a file
		// named xpng from matching.
		return f.getName().toLowerCase().endsWith("." + extension.toLowerCase());
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * @return 扩展名，不含点
	 */
	public String getExtension() {
		return extension;
	}
}
