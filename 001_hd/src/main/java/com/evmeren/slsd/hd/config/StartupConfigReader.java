/*
 * Reads a startup XML file into a list of StartupServiceItem, one for each "serviceitem" element
 * found at any depth under each "service" element, in document order. Only a plain file path is
 * used, and a missing file gives an empty list. Parse or cast failures are printed, and the items
 * collected so far are returned.
 */
package com.evmeren.slsd.hd.config;

import com.evmeren.slsd.hd.common.StartupServiceItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xerces.dom.DeepNodeListImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StartupConfigReader {

	/**
	 * MethodDescription: 读取启动加载的serviceitem的xml配置文件
	 * @param configFileName 配置文件名
	 * @return List<StartupServiceItem>
	 */
	public static List<StartupServiceItem> readConfiguration(String configFileName) {
		List<StartupServiceItem> nodes = new ArrayList<StartupServiceItem>();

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
			
			File file = new File(configFileName);
			if (file.exists()) {
				fis = new FileInputStream(configFileName);
			} else {
				// A missing file returns the empty list without any message.
				return nodes;
			}
				
			// 解析XML文档
			try {
				doc = docBuilder.parse(fis);
			} finally {
				fis.close();
			}
			if (doc != null) {
				// getElementsByTagName searches the whole document, so "service" elements at any
				// depth are included.
				NodeList funcList = doc.getElementsByTagName("service");
				if (funcList != null) {
					// 循环对每个节点处理
					for (int i = 0; i < funcList.getLength(); i++) {
						Node funcNode = funcList.item(i);
						
						// The cast works only when the DOM in use returns Xerces' node list.
						// Otherwise a ClassCastException goes to the outer catch, which ends the
						// read. A serviceitem nested inside two service elements is collected once
						// for each of them.
						DeepNodeListImpl seviceItems = ((DeepNodeListImpl) ((Element) funcNode).getElementsByTagName("serviceitem"));

						for (int j = 0; j < seviceItems.getLength(); j++) {
							Element element = (Element) seviceItems.item(j);

							StartupServiceItem serviceItem = new StartupServiceItem();
							// getAttribute returns an empty string for a missing attribute, so
							// these fields are never null.
							serviceItem.enabled = element.getAttribute("enabled");
							serviceItem.name = element.getAttribute("name");
							serviceItem.icon = element.getAttribute("icon");
							serviceItem.load = element.getAttribute("load");
							serviceItem.param = element.getAttribute("param");
							serviceItem.tip = element.getAttribute("tip");
							serviceItem.userParam = element.getAttribute("uparam");
							
							// A bare icon file name gets the 16x16 icon folder prefix, for example
							// "run.png" becomes "icon/16-16/run.png". Values that already contain
							// "/" are kept as they are.
							if (serviceItem.icon != null && serviceItem.icon.length() > 0 && !serviceItem.icon.contains("/")) {
								serviceItem.icon = "icon/16-16/" + serviceItem.icon;
							}

							nodes.add(serviceItem);
						}
					}
				}
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return nodes;
	}

	private static String getStringAttribute(Node node, String name) {
		Node attribute = node.getAttributes().getNamedItem(name);
		if (attribute != null) {
			return attribute.getNodeValue();
		}
		return null;
	}
	
}
