/*
 * Restricts a Swing file chooser to one template file type and shows that type as its description.
 */
package com.evmeren.slsd.hd.client.tools;

import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * 选择文件滤镜
 */
public class ReportFilter extends FileFilter{
	private TemplFileTypeEnum type;
	
	public ReportFilter(TemplFileTypeEnum type){
		this.type = type;
	}

	@Override
	public boolean accept(File f) {
		// Directories always pass so the user can navigate; names are lower-cased first, so a
		// suffix with capitals never matches.
		if (f.getName().toLowerCase().endsWith(type.getSuffix()) || f.isDirectory()){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public String getDescription() {
		return type.toString();
	}

}
