/*
 * Keeps a process-wide Properties cache backed by a UTF-8 file, localCache.properties in the
 * working directory unless setFileName changes it. The file is loaded lazily on first use.
 * setValue only changes memory, so callers must call store() to persist; the directory setters
 * call it themselves. Directory entries keep only the text up to the last path separator. Report
 * temp files are packed as "path,time;path,time" under one key.
 */
package com.evmeren.slsd.hd.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

public class PropertiesTools {

	private static Properties properties = null;

	private static String fileName = "localCache.properties";

	private static String openDir = "openDir";

	private static String saveDir = "saveDir";

	public PropertiesTools() {

	}

	/**
	 * Loading into an existing Properties merges: keys from the file overwrite, and keys absent
	 * from it remain. A missing file is created empty, and the cache stays as it was.
	 */
	public static void load() {
		if (properties == null)
			properties = new Properties();
		InputStream input = null;
		Reader reader = null;
		try {
			input = new FileInputStream(fileName);
			reader = new InputStreamReader(input, "UTF-8");
			properties.load(reader);
		} catch (FileNotFoundException e) {
			File file = new File(fileName);
			try {
				file.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			if (reader != null)
				reader.close();
			if (input != null)
				input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Missing keys read as "" rather than null.
	 */
	public static String getValue(String key) {
		if (properties == null)
			load();
		String value = properties.getProperty(key);
		if (value == null)
			value = "";
		return value;
	}

	public static void setValue(String key, String value) {
		if (properties == null)
			load();
		if (value == null)
			value = "";
		properties.setProperty(key, value);
	}

	public static void store() {
		if (properties == null)
			load();
		OutputStream output = null;
		Writer writer = null;
		try {
			File file = new File(fileName);
			// Tries to clear a read-only flag first. If opening still fails, the exception is
			// printed and nothing is saved.
			if(!file.canWrite()){
				file.setWritable(true);
			}
			output = new FileOutputStream(fileName);
			writer = new OutputStreamWriter(output, "UTF-8");
			// Rewrites the whole file from memory, including keys that were only set in memory.
			properties.store(writer, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			if (writer != null)
				writer.close();
			if (output != null)
				output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static String getOpenDir(String key) {
		String value = getValue(key);
		// A stored value is returned only if it contains '\' or '/' somewhere; e.g. "C:" alone
		// reads back as "".
		int index = Math.max(value.indexOf("\\"), value.indexOf("/"));
		if (index < 0) {
			value = "";
		}
		return value;
	}

	public static String getOpenDir() {
		return getOpenDir(openDir);
	}

	public static void setOpenDir(String key, String value) {
		if (value == null) {
			setValue(key, "");
			store();
			return;
		}
		// Keeps text up to the last separator: "C:/data/a.txt" becomes "C:/data/". A value already
		// ending in a separator stays as is, and one with no separator is saved as "".
		int index = Math.max(value.lastIndexOf("\\"), value.lastIndexOf("/"));
		if (index < 0) {
			value = "";
		} else if (!value.endsWith("\\") && !value.endsWith("/")) {
			value = value.substring(0, index + 1);
		}
		setValue(key, value);
		store();
	}

	public static void setOpenDir(String value) {
		setOpenDir(openDir, value);
	}

	public static String getSaveDir(String key) {
		String value = getValue(key);
		// Applies the same separator check as getOpenDir, to the save-directory key.
		int index = Math.max(value.indexOf("\\"), value.indexOf("/"));
		if (index < 0) {
			value = "";
		}
		return value;
	}

	public static String getSaveDir() {
		return getSaveDir(saveDir);
	}

	public static void setSaveDir(String key, String value) {
		if (value == null) {
			setValue(key, "");
			store();
			return;
		}
		// Applies the same trimming as setOpenDir, then saves to disk at once.
		int index = Math.max(value.lastIndexOf("\\"), value.lastIndexOf("/"));
		if (index < 0) {
			value = "";
		} else if (!value.endsWith("\\") && !value.endsWith("/")) {
			value = value.substring(0, index + 1);
		}
		setValue(key, value);
		store();
	}

	public static void setSaveDir(String value) {
		setSaveDir(saveDir, value);
	}

	public static String getFileName() {
		return fileName;
	}

	/**
	 * Changes only the path. The cache from the old file stays, and a later load() merges the new
	 * file into it.
	 */
	public static void setFileName(String fileName) {
		PropertiesTools.fileName = fileName;
	}

	public static Hashtable<String, String> getReportTmpFiles() {
		String tmpPaths = getValue("REPORT_TEMP_SAVE");
		// Splits entries on ';' and each entry on its first ','. A token without a comma throws in
		// substring and is skipped. E.g. "a.rpt,1;b.rpt,2" gives {a.rpt=1, b.rpt=2}, and a
		// repeated path keeps its last time.
		StringTokenizer st = new StringTokenizer(tmpPaths, ";");
		Hashtable<String, String> table = new Hashtable<String, String>();
		while (st.hasMoreTokens()) {
			String pathInfo = st.nextToken();
			try {
				String path = pathInfo.substring(0, pathInfo.indexOf(","));
				String time = pathInfo.substring(pathInfo.indexOf(",") + 1);
				table.put(path, time);
			} catch (Exception e) {
			}
		}
		return table;
	}

	/**
	 * Hashtable key order is unspecified, so the saved order can differ from insertion order. Only
	 * memory is updated; store() must follow to persist.
	 */
	public static void setReportTmpFiles(Hashtable<String, String> table) {
		String tmpPaths = "";
		Enumeration<String> tableEnum = table.keys();
		while (tableEnum.hasMoreElements()) {
			String key = tableEnum.nextElement();
			String value = table.get(key);
			tmpPaths += key + "," + value + ";";
		}
		if (!tmpPaths.equals("") && tmpPaths.endsWith(";")) {
			tmpPaths = tmpPaths.substring(0, tmpPaths.length() - 1);
		}
		setValue("REPORT_TEMP_SAVE", tmpPaths);
	}
}
