/*
 * Static helpers for Swing clients. Most delegate straight to HDClientCommonAPI. Launching an
 * external program and choosing an image file are done here, and the latter reads and stores the
 * last opened directory through PropertiesTools.
 */
package com.evmeren.slsd.hd.client.tools;

import com.evmeren.slsd.hd.logger.HDLogger;
import com.evmeren.slsd.hd.tools.PropertiesTools;

import java.awt.Component;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * 客户端控件相关方法Api，通用部分由HDClientCommonAPI实现
 */
public class HDClientControlAPI {

	/**
	 * 根据Component获取其父亲级窗口Dialog
	 */
	public static JDialog getParentDlg(Component obj) {
		return HDClientCommonAPI.getParentDlg(obj);
	}

	/**
	 * 根据Component获取其父亲级窗口JFrame
	 */
	public static JFrame getParentFrm(Component obj) {
		return HDClientCommonAPI.getParentFrm(obj);
	}

	/**
	 * 删除列表中选中的项目
	 */
	public static void deleteSelectListItem(JList list) {
		HDClientCommonAPI.deleteSelectListItem(list);
	}

	/**
	 * 向上调整列表项目顺序
	 */
	public static void moveUpListItem(JList list) {
		HDClientCommonAPI.moveUpListItem(list);
	}

	/**
	 * 向下调整列表项目顺序
	 */
	public static void moveDownListItem(JList list) {
		HDClientCommonAPI.moveDownListItem(list);
	}

	/**
	 * 将数据保存到文件
	 */
	public static void saveDataToFile(byte[] datas, String filename) {
		HDClientCommonAPI.saveDataToFile(datas, filename);
	}

	/**
	 * 启动外部程序，不等待其结束
	 * @param cmd 命令行，如 "java -jar x.jar"
	 */
	public static void execProgOutside(String cmd) {
		try {
			// exec(String) splits the command on whitespace and runs it without a shell; this
			// method returns without waiting, and a failure is logged, not thrown.
			Runtime.getRuntime().exec(cmd);
		} catch (IOException e) {
			HDLogger.getLogger().error("启动外部程序失败: " + cmd, e);
		}
	}

	/**
	 * 弹出图片文件选择框
	 * @param parent 父组件
	 * @param startDir 起始目录，为null时使用上次打开的目录
	 * @param includeSVG 是否包含SVG格式
	 * @return 选中文件的路径，取消时返回null
	 */
	public static String selectImageFilePath(Component parent, String startDir, boolean includeSVG) {
		JFileChooser fc = new JFileChooser(startDir != null ? startDir : PropertiesTools.getOpenDir());

		Set<String> formats = new LinkedHashSet<String>();
		// Reader format names include case variants such as JPG and jpg; lowercasing them into a
		// LinkedHashSet keeps one of each in first-seen order.
		for (String name : ImageIO.getReaderFormatNames()) {
			formats.add(name.toLowerCase());
		}
		if (includeSVG) {
			formats.add("svg");
		}
		String[] exts = formats.toArray(new String[formats.size()]);
		fc.setFileFilter(new FileNameExtensionFilter("图片文件", exts));

		// Cancel, closing the chooser or an error all return null without touching the stored
		// directory.
		if (fc.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION || fc.getSelectedFile() == null) {
			return null;
		}
		String path = fc.getSelectedFile().getAbsolutePath();
		// The chosen file's absolute path is handed to setOpenDir; later calls with a null
		// startDir start from getOpenDir.
		PropertiesTools.setOpenDir(path);
		return path;
	}
}
