/*
 * Reads a model description XML once into a document shared by all instances, then turns it into
 * ModelDesc objects on request. The constructor loads only while the shared document is null, so
 * setFilePath matters only before the first successful load. extract builds each model's fields
 * from its element children, takes each field's first element child as its source, and reads that
 * source's element children as conditions. Results accumulate in descList, so calling extract
 * twice appends every model again.
 */
package com.evmeren.slsd.hd.modelDesc;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *
 * 功能说明:模式描述文件提取器
 * 用于提取模式描述的文件，在xml用于extract,获取当前目录下的modelDesc.xml
 * 初始函数功能：从modelDesc.xml文件中，获取model的描述信息。
 * 扫描xml文件，提取其中的model描述信息，将model的信息以及每个字段的描述信息保存在descList中。
 * filePath属性为描述文件的路径
 */
public class ModelDescExtractor {
	/**
	 * Looked up first as a resource relative to this class's package, then through the system
	 * class loader, then as a file path.
	 */
	private static String filePath = "modelDesc.xml";
	private static Logger log = Logger.getLogger(ModelDescExtractor.class);
	/**
	 * Stays null when loading or parsing fails, so each later construction tries to load again.
	 */
	private static Document doc = null;
	private List<ModelDesc> descList = null;

	public ModelDescExtractor(){
		this.descList = new ArrayList<ModelDesc>();
		if(doc == null) this.loadXmlFile();
	}

	public List<ModelDesc> getModelDescList(){
		return this.descList;
	}

	/**
	 * 设定模式描述文件的路径
	 * @param setfilePath 描述模式文件路径
	 */
	public static void setFilePath(String setfilePath){
		filePath = setfilePath;
	}

	/**
	 * 载入xml文件，用于描述model 模式描述描述文件
	 */
	private void loadXmlFile(){
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = null;
		InputStream fis = null;

		try {
			//禁止解析外部实体
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docBuilder = docFactory.newDocumentBuilder();

			//从类路径获取文件
			fis = ModelDescExtractor.class.getResourceAsStream(filePath);
			// If neither class loader finds the resource and the file does not exist, fis stays
			// null, the parse call throws, and the catch logs it with doc left null.
			if(fis == null){
				//从系统类路径获取文件
				fis = ClassLoader.getSystemResourceAsStream(filePath);
				if(fis == null){
					//从本地目录获取文件。
					File file = new File(filePath);
					if(file.exists())
						fis = new FileInputStream(filePath);
					else{
						log.error("The file Path:"+filePath+" can not be found!!!");
					}
				}
				doc = docBuilder.parse(fis);
			}
			else doc = docBuilder.parse(fis);

		}
		catch (Exception e) {
			log.error(filePath+"加载或解析出错:"+e.getMessage());
		}
		finally {
			if(fis != null){
				try { fis.close(); } catch (IOException e) { log.error(e.getMessage()); }
			}
		}
	}
	/**
	 * 解析xml描述文件，抽取描述信息
	 */
	public void extract(){
		// With no document there are no models, and descList is left as it was.
		if(doc == null) return;

		Element rootElement = doc.getDocumentElement();

		//获取根元素下面的 model 元素。
		NodeList modelNodeList = rootElement.getElementsByTagName("model");
		// getElementsByTagName matches model elements at any depth below the root, not only direct
		// children.
		int modelCount = modelNodeList.getLength();
		// Each model has its own try, so an exception in one model skips only that model.
		for ( int i = 0; i < modelCount; i++ ){
			try{
				Node modelNode = modelNodeList.item(i);
				String className 	= this.getStringAttribute(modelNode, "class");
				String typeName 	= this.getStringAttribute(modelNode, "type");
				// Null when the attribute is absent or is not an integer.
				Integer typeId 		= this.getIntAttribute(modelNode, "typeId");
				Class c = null;
				// An unknown class name throws ClassNotFoundException and the catch skips this
				// model; a missing class attribute leaves the model class null instead.
				if (className != null) c = Class.forName(className);
				ModelDesc modelDesc = new ModelDesc(typeName, c, typeId);
				// May be null when the model node has no children, and then the ModelDesc lookups
				// return null.
				List<FieldDesc> fdList = getFieldDescList(modelNode);
				modelDesc.setfDescList(fdList);
				descList.add(modelDesc);
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	private List<FieldDesc> getFieldDescList(Node modelNode){
		if(modelNode == null) return null;
		NodeList fieldNodeList = modelNode.getChildNodes();

		if(fieldNodeList == null || fieldNodeList.getLength() == 0) return null;
		int fieldCount = fieldNodeList.getLength();
		List<FieldDesc> fdList = new ArrayList<FieldDesc>();
		for ( int j = 0; j < fieldCount; j++ ){
			Node fieldNode = fieldNodeList.item(j);
			// Any element child counts as a field whatever its tag; whitespace text nodes between
			// elements are skipped here.
			if (fieldNode instanceof Element) {
				//获取 field 节点的所有属性来构造 FieldDesc 对象
				String fieldName 		= this.getStringAttribute(fieldNode, "name");
				String fieldColName 	= this.getStringAttribute(fieldNode, "colName");
				// A missing nullable attribute reads as false, not the true that FieldDesc
				// otherwise defaults to.
				Boolean nullable 		= this.getBooleanAttribute(fieldNode, "nullable");
				String showType 		= this.getStringAttribute(fieldNode, "showType");
				Boolean identifible 	= this.getBooleanAttribute(fieldNode, "identifible");
				FieldSrcDesc fsd 		= this.getFieldSrcDesc(fieldNode);

				FieldDesc fieldDesc = new FieldDesc(fieldName, fieldColName, nullable, showType);
				fieldDesc.setSrcDesc(fsd);
				if(identifible != null)fieldDesc.setIdentifible(identifible);
				fdList.add(fieldDesc);
			}
		}
		return fdList;
	}

	/**
	 * Only the first element child of a field is its source, and later siblings are ignored; a
	 * field with no element child gets a null srcDesc.
	 */
	private FieldSrcDesc getFieldSrcDesc(Node fieldNode){
		if(fieldNode == null) return null;
		//模型的字段的所有子元素里面获取 srcClass 一元素。
		NodeList fieldSrcNodeList = fieldNode.getChildNodes();
		if(fieldSrcNodeList == null || fieldSrcNodeList.getLength() <= 0) return null;
		//取第一个元素节点，没有元素节点时返回null
		Node fieldSrcNode = null;
		for ( int i = 0; i < fieldSrcNodeList.getLength(); i++ ){
			Node childNode = fieldSrcNodeList.item(i);
			if (childNode instanceof Element){
				fieldSrcNode = childNode;
				break;
			}
		}
		if(fieldSrcNode == null) return null;
		String cName 	= this.getStringAttribute(fieldSrcNode, "class");
		String fvName 	= this.getStringAttribute(fieldSrcNode, "fieldValueName");
		String fsName 	= this.getStringAttribute(fieldSrcNode, "fieldShowName");
		Class srcClass = null;
		try {
			// A class that cannot be loaded is reported and leaves srcClass null, but the
			// FieldSrcDesc is still built.
			if (cName != null) srcClass = Class.forName(cName);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		FieldSrcDesc fsd = new FieldSrcDesc(srcClass, fvName, fsName);

		//获取此 Model 模型的字段的约束信息
		List<FieldConDesc> fcdList = this.getConDesc(fieldSrcNode);
		// getConDesc returns null when the source node has no children, which replaces the empty
		// list the constructor created.
		fsd.setConList(fcdList);
		return fsd;
	}

	private List<FieldConDesc> getConDesc(Node fieldSrcNode){
		if(fieldSrcNode == null) return null;
		//获取 srcClass 节点的所有子节点
		NodeList conNodeList = fieldSrcNode.getChildNodes();
		if(conNodeList == null || conNodeList.getLength() <= 0)return null;
		List<FieldConDesc> fcdList = new ArrayList<FieldConDesc>();
		//获取 Model 模型的字段的全部的约束信息
		for ( int i = 0; i < conNodeList.getLength(); i++ ){
			Node conNode 	= conNodeList.item(i);
			// Each element child becomes one condition from its name attribute and text, so
			// name="status" with text 1 yields a FieldConDesc built from ("status", "1").
			if (conNode instanceof Element){
				String fieldName = getStringAttribute(conNode, "name");
				String fieldValue = conNode.getTextContent();
				FieldConDesc fcd = new FieldConDesc(fieldName, fieldValue);
				fcdList.add(fcd);
			}
		}
		return fcdList;
	}

	/**
	 * 用于从 Node 节点获取属性节点信息
	 */
	private String getStringAttribute(Node node, String name){
		if(node == null) return null;
		// getAttributes is non-null here because every caller passes an Element node.
		Node attribute = node.getAttributes().getNamedItem(name);
		if (attribute != null){
			return attribute.getNodeValue();
		}
		return null;
	}

	/**
	 * 用于从 Node 节点获取属性节点信息(字符转换为布尔变量。)
	 */
	private Boolean getBooleanAttribute(Node node, String name){
		String str = this.getStringAttribute(node, name);
		// parseBoolean accepts only "true" ignoring case, so "TRUE" gives true and "yes" gives
		// false.
		if(str == null) return false;
		Boolean rlt = false;
		try{
			rlt = Boolean.parseBoolean(str);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return rlt;
	}
	/**
	 * 用于从 Node 节点获取属性节点信息(字符转换为整型变量。)
	 */
	private Integer getIntAttribute(Node node, String name){
		String str = this.getStringAttribute(node, name);
		if(str == null) return null;
		Integer rlt = null;
		try{
			// "12" gives 12, while "abc" throws NumberFormatException, which is printed and leaves
			// the result null.
			rlt = Integer.parseInt(str);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return rlt;
	}
}
