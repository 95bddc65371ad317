/*
 * Loads key/value pairs from an XML file into a HashMap, taking the "key" and "value" attributes
 * of each "add" element directly under the root. The name is tried first as a classpath resource,
 * then as a file path, and then under an HD.Application directory found relative to the working
 * directory. Any failure is printed and the map built so far is returned, so callers get an empty
 * or partial map instead of an exception.
 */
package com.evmeren.slsd.hd.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ConfigReader {

	/**
	 * MethodDescription: 读取xml配置文件
	 * @param configFileName 配置文件名
	 * @return HashMap<String, String>
	 */
	public static HashMap<String,String> readConfiguration(String configFileName) {
		HashMap<String, String> nodes = new HashMap<String, String>();

		// 得到DOM解析器的工厂实例
		DocumentBuilderFactory docFactory = DocumentBuilderFactory
				.newInstance();
		// 声明解析XML文档工具对象
		DocumentBuilder docBuilder;
		Document doc = null;
		try {
			// 禁止解析外部实体
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docFactory.setExpandEntityReferences(false);
			// 从DOM工厂中获得DOM解析器
			docBuilder = docFactory.newDocumentBuilder();
			InputStream fis = null;
			
			fis = ConfigReader.class.getResourceAsStream(configFileName);
			
			if (fis == null) {
				File file = new File(configFileName);
				if (file.exists()){
					fis = new FileInputStream(configFileName);
				}else {
					try {
						// The absolute path of "." ends in "/.", so two cuts climb one real level.
						// For example, "/opt/app/bin/." becomes "/opt/app/bin" and then
						// "/opt/app", which gives "/opt/app/HD.Application/" plus the file name.
						String path = new File(".").getAbsolutePath();
						path = path.substring(0, path.lastIndexOf(File.separator));
						path = path.substring(0, path.lastIndexOf(File.separator));
						path += File.separator + "HD.Application" + File.separator + configFileName;
						fis = new FileInputStream(path);
					} catch (Exception e) {
						System.out.println(e.getMessage());
					}
				}
			}
				
			// 解析XML文档
			doc = docBuilder.parse(fis);
			if (doc != null) {
				// 获得根节点
				Element root = doc.getDocumentElement();
				// 获得在root根节点下子节点的节点列表
				NodeList funcList = root.getChildNodes();
				if (funcList != null) {
					// 循环对每个节点处理
					for (int i = 0; i < funcList.getLength(); i++) {
						Node funcNode = funcList.item(i);
						// 判断是否为add元素
						if (funcNode.getNodeType() == Node.ELEMENT_NODE
								&& funcNode.getNodeName().equalsIgnoreCase(
										"add")) {
							// 取属性值
							String key = getStringAttribute(funcNode, "key");
							String valueString = getStringAttribute(funcNode,
									"value");
							nodes.put(key, valueString);
						}
					}
				}
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return nodes;
	}

	/**
	 * Returns null for an absent attribute, so the map can hold a null key or value.
	 */
	private static String getStringAttribute(Node node, String name) {
		Node attribute = node.getAttributes().getNamedItem(name);
		if (attribute != null) {
			return attribute.getNodeValue();
		}
		return null;
	}
	
}
