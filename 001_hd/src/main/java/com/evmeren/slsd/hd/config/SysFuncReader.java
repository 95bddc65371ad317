/*
 * Reads an XML resource from the system class path and turns it into a map of FuncEntry objects
 * keyed by id. readConfiguration parses the resource with external entities switched off. It logs
 * any load or parse failure and returns null in that case. It then walks the root's direct
 * children, and for each "add" element it uses getStringAttribute to fetch the id, funcEntry and
 * tip attributes.
 */
package com.evmeren.slsd.hd.config;

import com.evmeren.slsd.hd.client.common.FuncEntry;
import com.evmeren.slsd.hd.common.SysFuncEnum;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SysFuncReader {
	private static final Logger log = Logger.getLogger(SysFuncReader.class);

	public static HashMap<String,FuncEntry> readConfiguration(String fileName) {
        HashMap<String,FuncEntry> nodes = null;

        DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder docBuilder;
        Document doc = null;

        try {
            // 禁止解析外部实体
            docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            docFactory.setExpandEntityReferences(false);

            docBuilder = docFactory.newDocumentBuilder();

            // If the resource is not on the class path this is null, and parse then throws; the
            // catch below logs it and the method returns null.
            InputStream istream = ClassLoader.getSystemResourceAsStream(fileName);

            try {
                doc = docBuilder.parse(istream);
            } finally {
                if (istream != null) {
                    istream.close();
                }
            }
        } catch (Exception e) {
            log.error(fileName + "加载或解析出错:" + e.getMessage());
        }
        // A null result means the file could not be loaded or parsed, while a parsed file with no
        // matching elements yields an empty map.
        if (doc == null) {
            return nodes;
        }

        Element root = doc.getDocumentElement();
		NodeList funcList = root.getChildNodes();

        // Only direct children of the root are read, so nested elements are ignored. Text and
        // whitespace nodes fail the type check, and the name match ignores case, so "ADD" also
        // counts.
        if (funcList != null) {
            nodes = new HashMap<String, FuncEntry>();
            for (int i = 0; i < funcList.getLength(); i++) {
                Node funcNode = funcList.item(i);
                if ((funcNode.getNodeType() == Node.ELEMENT_NODE)
                        && (funcNode.getNodeName().equalsIgnoreCase("add"))) {
                	String id = getStringAttribute(funcNode, "id");
                	String funcEntry = getStringAttribute(funcNode, "funcEntry");
                	String tip = getStringAttribute(funcNode, "tip");
                	// The id must name a SysFuncEnum constant: an unknown or missing id makes
                	// valueOf throw, and that exception is not caught here. A repeated id replaces
                	// the earlier entry.
                	nodes.put(id,new FuncEntry(SysFuncEnum.valueOf(id),funcEntry,tip));
                }
             }
        }

        return nodes;
    }

    /**
     * Returns null when the attribute is absent. It is called only on element nodes, whose
     * attribute map is present.
     */
    private static String getStringAttribute(Node node, String name) {
        String str = null;
        Node attribute = node.getAttributes().getNamedItem(name);
        if (attribute != null) {
            str = attribute.getNodeValue();
        }
        return str;
    }

}
