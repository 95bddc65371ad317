package com.evmeren.slsd.hd.filefilter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * 功能描述：解析Excel 的xls格式，过滤
 *
 */
public class XlsFileFilter extends FileFilter {

	/**
	 * Accepts directories; otherwise matches on the name alone, ignoring case: "Book.XLS" passes, "a.xlsx" does not.
	 */
	@Override
	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}
		String strfileName = f.getName();
		return strfileName.toLowerCase().endsWith(".xls");
	}

	@Override
	public String getDescription() {
		return "xls";
	}

}
