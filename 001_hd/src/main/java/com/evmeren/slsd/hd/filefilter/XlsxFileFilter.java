package com.evmeren.slsd.hd.filefilter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * 功能描述：解析Excel 的xlsx格式，过滤
 *
 */

public class XlsxFileFilter extends FileFilter {

	/**
	 * Accepts directories; files match on the name alone, ignoring case: "Book.XLSX" passes, "a.xls" does not.
	 */
	@Override
	public boolean accept(File f) {
		String strfileName = f.getName();
		return f.isDirectory() || strfileName.toLowerCase().endsWith(".xlsx");
	}

	@Override
	public String getDescription() {
		return "xlsx";
	}

}
