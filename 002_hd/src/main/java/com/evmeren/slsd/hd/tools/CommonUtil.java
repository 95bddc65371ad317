/*
 * Image and DOM helpers. One makes an ARGB copy of an image with one color made fully transparent,
 * and one converts any Image to a BufferedImage. Three read attributes and element children from
 * an org.w3c.dom tree, returning "", an empty list or null instead of throwing.
 */
package com.evmeren.slsd.hd.tools;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CommonUtil {

	public static Image createTransparencyImage(Image img,
			Color transparencyColor) {
		if (img == null || transparencyColor == null)
			return null;
		int w = img.getWidth(null);
		int h = img.getHeight(null);
		// With a null observer, width or height is -1 while the image is not yet loaded, so such
		// images yield null.
		if (w <= 0 || h <= 0)
			return null;
		BufferedImage tmpImg = new BufferedImage(w, h,
				BufferedImage.TYPE_4BYTE_ABGR);
		Graphics2D g2 = tmpImg.createGraphics();
		g2.drawImage(img, 0, 0, null);
		g2.dispose();
		int rgb = transparencyColor.getRGB();
		for (int y = tmpImg.getMinY(); y < tmpImg.getHeight(); y++) {
			for (int x = tmpImg.getMinX(); x < tmpImg.getWidth(); x++) {
				// Only exact ARGB matches, alpha included, are cleared; writing 0 makes the pixel
				// transparent black.
				if (tmpImg.getRGB(x, y) == rgb) {
					tmpImg.setRGB(x, y, 0);
				}
			}
		}
		return tmpImg;
	}

	public static BufferedImage toBufferedImage(Image image,
			ImageObserver imgObserver) {
		if (image == null)
			return null;
		if (image instanceof BufferedImage)
			return (BufferedImage) image;
		BufferedImage bImage = null;
		// If creation or drawing throws, e.g. for a non-positive size, the exception is swallowed
		// and null is returned.
		try {
			bImage = new BufferedImage(image.getWidth(null),
					image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = bImage.createGraphics();
			g.drawImage(image, 0, 0, imgObserver);
			g.dispose();
		} catch (Exception e) {
		}
		return bImage;
	}
	public static String getXAttribute(Node curNode, String attrName) {
		String AttrValue = "";
		try {
			NamedNodeMap serviceAttrs = curNode.getAttributes();
			// A missing attribute, or a node with no attribute map, throws NullPointerException
			// here, which becomes an empty string.
			AttrValue = serviceAttrs.getNamedItem(attrName).getNodeValue();
		} catch (Exception e) {
			AttrValue = "";
		}
		return AttrValue;
	}
	
	public static List<Node> getXChildNode(Node pNode, String nodeName) {

		List<Node> nodeList = new ArrayList<Node>();

		try {
			NodeList serviceNodeList = pNode.getChildNodes();
			if (serviceNodeList == null || serviceNodeList.getLength() <= 0)
				return nodeList;
			for (int i = 0; i < serviceNodeList.getLength(); i++) {
				Node serviceNode = serviceNodeList.item(i);
				// Only element nodes count, and names match ignoring case, so text and comment
				// children are skipped.
				if (serviceNode.getNodeType() == Node.ELEMENT_NODE
						&& serviceNode.getNodeName().equalsIgnoreCase(nodeName)) {
					nodeList.add(serviceNode);
				}
			}

		} catch (Exception e) {
		}
		return nodeList;
	}

	public static Node getXFirstChildNode(Node pNode, String nodeName) {

		Node node = null;

		List<Node> nodeList = getXChildNode(pNode, nodeName);
		if (nodeList.size() > 0) {
			node = nodeList.get(0);
		}
		return node;
	}
}
