/*
 * Loads a .resx-style XML resource from the classpath and turns each top-level data element into a
 * DlgResourceItem keyed by its name attribute, with the text of its value child as the value. read
 * does all the parsing in one pass over the root's children, and getStringAttribute only pulls out
 * the name attribute. A failed load or parse is logged and gives an empty map instead of an
 * exception.
 */
package com.evmeren.slsd.hd.client.ResourceManager;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <pre>
 * 窗口资源读取类
 * 用于读取resx文件中的在newfrm中使用到的资源信息
 * </pre>
 *
 */
public class DlgResourceReader {

	//当前类消息日志器
	private static final Logger log = Logger.getLogger(DlgResourceReader.class);
	
	/**
	 * <pre>
	 * 从指定的资源文件名加载资源信息
	 * </pre>
	 * @param resFileName 某一窗口资源文件名
	 * @return HashMap 包含资源内容项的集合
	 */
	public static HashMap<String,DlgResourceItem> read(String resFileName){		
		HashMap<String,DlgResourceItem> resItemList = null;	
		
		// A new factory is made on each call, so the entity settings below apply only to this one
		// parse.
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		try
		{
			//禁止解析外部实体
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docFactory.setExpandEntityReferences(false);
		}
		catch(Exception e){
			// If the parser does not support one of these features, the failure is only logged and
			// parsing goes on with the factory defaults.
			log.warn(e.getMessage());
		}
		Document doc = null;
		try
		{
			// The file is looked up through the system class loader, so resFileName is a classpath
			// path. When nothing is found the stream is null, parse then throws, and control lands
			// in the catch below.
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			//获取文档流
			InputStream istream = ClassLoader.getSystemResourceAsStream(resFileName);
			//加载文档
			doc = docBuilder.parse(istream);
		}
		catch(Exception e){
			log.error("Dialog Resource 加载或解析出错:" + e.getMessage());
			// A failed load gives an empty, mutable map, so callers can look up keys without
			// checking for null.
			return new HashMap<String,DlgResourceItem>();
		}
		
		//获取根节点
		Element root = doc.getDocumentElement();
		//获取根节点的所有子节点
		NodeList dataList = root.getChildNodes();
		if(dataList != null){
			resItemList = new HashMap<String,DlgResourceItem>();
			//遍历所有子节点
			for(int i = 0; i < dataList.getLength(); i++)
			{
				Node dataNode = dataList.item(i);
				// Text and comment nodes between elements are skipped, so only element children
				// are read.
				if(dataNode.getNodeType() == Node.ELEMENT_NODE){		
					//节点名称为data
					if(dataNode.getNodeName().equalsIgnoreCase("data")){
						//构造一个DlgResourceItem资源项
						DlgResourceItem resItem = new DlgResourceItem();
						//取得data结点的name属性值
						resItem.name = getStringAttribute(dataNode, "name");
						//遍历其子元素节点
						NodeList valueList = dataNode.getChildNodes();
						// Data elements with at least one child node are read.
						if(valueList != null && valueList.getLength() > 0){
							// If a data element holds several value children, each one overwrites
							// resItem.value and the last one wins. With no value child, value
							// stays null.
							for(int j = 0; j < valueList.getLength(); j++){
								Node valueNode = valueList.item(j);
								if(valueNode.getNodeType() == Node.ELEMENT_NODE){
									if(valueNode.getNodeName().equalsIgnoreCase("value")){
										//取其文本值
										String value = valueNode.getTextContent();
										//设置资源项的值
										resItem.value = value;
									}
								}
							}
						}				
						// A repeated name attribute replaces the earlier item. A data element with
						// no name is stored under the null key, which HashMap allows.
						resItemList.put(resItem.name, resItem);
					}//判断节点名称是否为data
					
				}//判断节点类型是否为Element
				
			}//遍历所有子节点
			
		}//节点列表是否为空
		 
		return resItemList;
	}
	
	/**
	 * <pre>
	 * 获取指定节点的属性值
	 * </pre>
	 * @param node 数据结点
	 * @param name 属性名
	 */
	private static String getStringAttribute(Node node, String name){
		//得到节点的指定属性
		Node attribute = node.getAttributes().getNamedItem(name);
		if(attribute != null)
			return attribute.getNodeValue();
		else
			return null;
	}	
}
