/*
 * Finds an XML configuration file, parses it with external entities and DTD loading turned off,
 * and passes the document to the subclass's onParseXml. The first source found is used, in this
 * order: the classpath root, the path as given, then an HD.Application folder beside the working
 * directory. Any failure prints its message and yields null, and the stream is closed in every
 * case.
 */
package com.evmeren.slsd.hd.common.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * XML配置读取模板: 子类在onParseXml中解析文档
 */
public abstract class ConfigReader {

	public ConfigReader() {
	}

	/**
	 * 读取xml配置文件并交给onParseXml解析
	 * 查找顺序: classpath根, 给定路径, 工作目录上两级的HD.Application目录
	 * @param fileName 配置文件名
	 * @return onParseXml的结果; 找不到或解析失败时为null
	 */
	public Object readConfiguration(String fileName) {
		InputStream fis = null;
		try {
			// A leading slash makes the lookup absolute, from the classpath root instead of this
			// class's package.
			fis = ConfigReader.class.getResourceAsStream(fileName.startsWith("/") ? fileName : "/" + fileName);
			if (fis == null) {
				File file = new File(fileName);
				if (file.exists()) {
					fis = new FileInputStream(file);
				} else {
					// For working directory /a/b the absolute path is /a/b/. so the two cuts give
					// /a, and the file is read from /a/HD.Application/fileName.
					String path = new File(".").getAbsolutePath();
					path = path.substring(0, path.lastIndexOf(File.separator));
					path = path.substring(0, path.lastIndexOf(File.separator));
					path += File.separator + "HD.Application" + File.separator + fileName;
					fis = new FileInputStream(path);
				}
			}
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			// 禁止解析外部实体
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			docFactory.setExpandEntityReferences(false);
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			Document doc = docBuilder.parse(fis);
			return onParseXml(doc);
		} catch (Exception e) {
			// A missing file or an XML error both end here, so a null return doesn't tell which
			// happened.
			System.out.println(e.getMessage());
			return null;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * 解析配置文档
	 */
	protected abstract Object onParseXml(Document doc);
}
