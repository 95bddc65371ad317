/*
 * Parses remote service link settings from an XML configuration file; ConfigReader's
 * readConfiguration calls onParseXml with the parsed document. Each server element becomes one
 * RemoteLinkInfo. A non-empty url attribute gives a single main link; otherwise mains/main and
 * baks/bak children give the main and backup links. Any link without a type or beanId gets rmi and
 * the default bean id for the server key. readLinkConfig and readProxyConfig return the list, or
 * null when reading fails or there is no servers element.
 */
package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.common.config.ConfigReader;
import com.evmeren.slsd.hd.tools.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

class RemoteLinkInfoReader extends ConfigReader {
	private static final Logger log = Logger.getLogger(RemoteLinkInfoReader.class);

	@Override
	protected Object onParseXml(Document doc) {
		// 获取全部的链接配置
		List<RemoteLinkInfo> linkInfoList = null;
		Node serversNode = CommonUtil.getXFirstChildNode(doc, "servers");
		if (serversNode == null)
			return linkInfoList;
		// A servers element with no server children yields an empty list rather than null.
		List<Node> serverList = CommonUtil.getXChildNode(serversNode, "server");
		linkInfoList = new ArrayList<RemoteLinkInfo>();
		for (Node serverNode : serverList) {
			RemoteLinkInfo proxyInfo = new RemoteLinkInfo();
			proxyInfo.setPlant(CommonUtil.getXAttribute(serverNode, "plant"));    // 厂站
			proxyInfo.setKey(CommonUtil.getXAttribute(serverNode, "key"));
			proxyInfo.setName(CommonUtil.getXAttribute(serverNode, "name"));
			proxyInfo.setType(CommonUtil.getXAttribute(serverNode, "type"));

			String interfaceType = CommonUtil.getXAttribute(serverNode, "interfaceType");
			String url = CommonUtil.getXAttribute(serverNode, "url");   // 直接的链接配置

			try {
				// If the class cannot be loaded, the error is logged, interfaceType stays null and
				// parsing continues with this server.
				proxyInfo.setInterfaceType(Class.forName(interfaceType));
			} catch (ClassNotFoundException e) {
				log.error(interfaceType + "类型没有找到");
			}

			// With a direct url the backup list is never set and stays null, so hasBakService
			// reports false for this server.
			if (!url.isEmpty()) {
				// 当直接指定了，以该地址为链接地址
				List<LinkInfo> urlList = new ArrayList<LinkInfo>();
				LinkInfo linkInfo = new LinkInfo();
				linkInfo.setType(proxyInfo.getType());  // 与所属服务一致
				linkInfo.setUrl(url);
				// Example: key NC_HISDATA gives bean id ncHisDataServiceRMI, while an unlisted key
				// gives null.
				linkInfo.setBeanId(getDefaultRmiBeanId(proxyInfo.getKey()));
				urlList.add(linkInfo);
				proxyInfo.setMainLinkList(urlList);
			}
			else {
				proxyInfo.setMainLinkList(readMainLinks(serverNode));
				proxyInfo.setBakLinkList(readBakLinks(serverNode));
			}
			linkInfoList.add(proxyInfo);
		}
		return linkInfoList;
	}

	// 读取一个远程服务器的主线路
	private List<LinkInfo> readMainLinks(Node serverNode) {
		List<LinkInfo> linkList = new ArrayList<LinkInfo>();
		Node node = CommonUtil.getXFirstChildNode(serverNode, "mains");
		if (node != null) {
			List<Node> nodeList = CommonUtil.getXChildNode(node, "main");
			if (nodeList.size() > 0) {
				for (Node linkNode : nodeList) {
					LinkInfo linkInfo = new LinkInfo();
					String type = CommonUtil.getXAttribute(linkNode, "type");
					// A blank or whitespace-only type counts as missing.
					if (type == null || type.trim().isEmpty())
						type = "rmi";   // 默认为rmi服务
					linkInfo.setType(type);
					linkInfo.setUrl(CommonUtil.getXAttribute(linkNode, "url"));
					String beanId = CommonUtil.getXAttribute(linkNode, "beanId");
					// The default comes from the enclosing server's key, not from this link
					// element.
					if (beanId == null || beanId.trim().isEmpty())
						beanId = getDefaultRmiBeanId(CommonUtil.getXAttribute(serverNode, "key"));
					linkInfo.setBeanId(beanId);
					linkList.add(linkInfo);
				}
			}
		}
		return linkList;
	}
	// 为常用的服务类设置默认的beanId
	private String getDefaultRmiBeanId(String key) {
		// Returns null for a blank or unknown key; keys are compared case-sensitively.
		String beanId = null;
		if (key == null || key.trim().isEmpty())
			return beanId;
		if (key.equals("WDS_HISDATA"))
			beanId = "wdsHisDataServiceRMI";
		else if (key.equals("NC_HISDATA"))
			beanId = "ncHisDataServiceRMI";
		else if (key.equals("GEN_HISDATA"))
			beanId = "genHisDataServiceRMI";
		else if (key.equals("PUB_DATA"))
			beanId = "pubDataServiceRMI";
		else if (key.equals("HPS_DATA"))
			beanId = "hpsHisDataServiceRMI";
		else if (key.equals("ST_HISDATA"))
			beanId = "stHisDataServiceRMI";
		else if (key.equals("ST325_HISDATA"))
			beanId = "st325HisDataServiceRMI";
		else if (key.equals("STRV_HISDATA"))
			beanId = "strvHisDataServiceRMI";
		return beanId;
	}
	// 读取一个远程服务器的备用线路
	private List<LinkInfo> readBakLinks(Node serverNode) {
		List<LinkInfo> linkList = new ArrayList<LinkInfo>();
		Node node = CommonUtil.getXFirstChildNode(serverNode, "baks");
		if (node != null) {
			List<Node> nodeList = CommonUtil.getXChildNode(node, "bak");
			if (nodeList.size() > 0) {
				for (Node linkNode : nodeList) {
					LinkInfo linkInfo = new LinkInfo();
					String type = CommonUtil.getXAttribute(linkNode, "type");
					if (type == null || type.trim().isEmpty())
						type = "rmi";   // 默认为rmi服务
					linkInfo.setType(type);
					linkInfo.setUrl(CommonUtil.getXAttribute(linkNode, "url"));
					String beanId = CommonUtil.getXAttribute(linkNode, "beanId");
					if (beanId == null || beanId.trim().isEmpty())
						beanId = getDefaultRmiBeanId(CommonUtil.getXAttribute(serverNode, "key"));
					linkInfo.setBeanId(beanId);
					linkList.add(linkInfo);
				}
			}
		}
		return linkList;
	}

	/*
	 * 从默认文件中读取服务链接信息
	 */
	public static List<RemoteLinkInfo> readLinkConfig() {
		return readProxyConfig("remoteLinkInfo.xml");
	}

	/*
	 * 从指定文件中读取服务链接信息
	 */
	public static  List<RemoteLinkInfo> readProxyConfig(String fileName) {
		List<RemoteLinkInfo> linkInfos = null;
		try {
			RemoteLinkInfoReader crRxml = RemoteLinkInfoReader.class.newInstance();
			Object object = crRxml.readConfiguration(fileName);
			linkInfos = (List<RemoteLinkInfo>) object;
		} catch (Exception e) {
			// Failures are printed and null is returned, which callers must tell apart from an
			// empty list.
			e.printStackTrace();
		}
		return linkInfos;
	}
}
