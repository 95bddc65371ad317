/*
 * Reads the plant list from the servers element of an XML configuration file. ConfigReader loads
 * the file and hands the parsed document to onParseXml. readPlantConfig creates a reader, runs it
 * and casts the result. With no servers element the result is null, and with no plants or plant
 * children it is an empty list.
 */
package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.common.config.ConfigReader;
import com.evmeren.slsd.hd.tools.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

class PlantInfoReader extends ConfigReader {
	@Override
	protected Object onParseXml(Document doc) {
		// 获取全部的厂站配置
		List<PlantInfo> linkList = null;
		Node serversNode = CommonUtil.getXFirstChildNode(doc, "servers");
		if (serversNode != null)
			linkList = readPlants(serversNode);
		return linkList;
	}

	// 读取厂站列表
	private List<PlantInfo> readPlants(Node serverNode) {
		List<PlantInfo> plantList = new ArrayList<PlantInfo>();
		Node node = CommonUtil.getXFirstChildNode(serverNode, "plants");
		if (node != null) {
			List<Node> nodeList = CommonUtil.getXChildNode(node, "plant");
			if (nodeList.size() > 0) {
				for (Node plantNode : nodeList) {
					PlantInfo linkInfo = new PlantInfo();
					// Only id and name are read, so isOnline keeps its default of true.
					linkInfo.id = CommonUtil.getXAttribute(plantNode, "id");
					linkInfo.name = CommonUtil.getXAttribute(plantNode, "name");
					plantList.add(linkInfo);
				}
			}
		}
		return plantList;
	}

	/*
	 * 从默认文件中读取各个厂站链接信息
	 */
	public static List<PlantInfo> readPlantConfig() {
		// This is the same file name RemoteLinkInfoReader reads by default; plants sit under
		// servers/plants there.
		return readPlantConfig("remoteLinkInfo.xml");
	}
	/*
	 * 从指定文件中读取各个厂站链接信息
	 */
	public static List<PlantInfo> readPlantConfig(String fileName) {
		List<PlantInfo> linkInfos = null;
		try {
			PlantInfoReader crRxml = PlantInfoReader.class.newInstance();
			Object object = crRxml.readConfiguration(fileName);
			linkInfos = (List<PlantInfo>) object;
		} catch (Exception e) {}
		return linkInfos;
	}
}
