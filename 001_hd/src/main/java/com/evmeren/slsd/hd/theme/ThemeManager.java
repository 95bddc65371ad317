/*
 * Builds a ThemeEntity from a theme's XML file, reading each setting from the first element with a
 * given tag anywhere in the document. Plain text elements give the two names and the theme colour
 * string, and colour text goes through Color.decode. The HDTitle, HDFrame and HDPanel elements
 * supply their values as attributes. An absent tag leaves its field null, so callers get a partly
 * filled entity rather than an error.
 */
package com.evmeren.slsd.hd.theme;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ThemeManager {

	/**
	 * Reads theme/<themename>/themeconfig.xml from the class path (also inside a jar); a missing
	 * file throws IllegalArgumentException. It returns null on parser, IO or SAX errors. A bad
	 * number or colour text throws NumberFormatException, which is not caught here.
	 */
	public static ThemeEntity LoadXml(String themename) {

		ThemeEntity xTheme = new ThemeEntity();
		// 实例化一个DocumentBuilderFactory对象
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {
			// 不解析外部实体
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setExpandEntityReferences(false);
			// 得到DocumentBuilder对象--官方直译为文档生成器
			DocumentBuilder db = dbf.newDocumentBuilder();
			// 通过db解析器对象得到一个所要我们的xml内容的一个Document对象
			Document doc = db.parse(ThemeManager.class.getResourceAsStream("/theme/" + themename + "/themeconfig.xml"));

			
			// Only item(0) is read; later elements with the same tag are ignored.
			NodeList nl = doc.getElementsByTagName("Name");
			if (nl.getLength() > 0) {
				xTheme.Name = nl.item(0).getTextContent().trim();
			}

			nl = doc.getElementsByTagName("ShowName");
			if (nl.getLength() > 0) {	
				xTheme.ShowName = nl.item(0).getTextContent().trim();
			}

			nl = doc.getElementsByTagName("Themecolor");
			if (nl.getLength() > 0) {		
				xTheme.Themecolor = nl.item(0).getTextContent().trim();
			}
			
			nl = doc.getElementsByTagName("Forecolor");
			if (nl.getLength() > 0) {
				// Color.decode accepts decimal, octal or hex text, so "#FF0000" and "0xFF0000"
				// both give red.
				xTheme.Forecolor = Color.decode(nl.item(0).getTextContent().trim());
			}
		
			nl = doc.getElementsByTagName("Backcolor");
			if (nl.getLength() > 0) {
				xTheme.Backcolor = Color.decode(nl.item(0).getTextContent().trim());
			}
						
			nl = doc.getElementsByTagName("Bordercolor");
			if (nl.getLength() > 0) {
				xTheme.Bordercolor = Color.decode(nl.item(0).getTextContent().trim());
			}


			nl = doc.getElementsByTagName("HDTitle");
			if (nl.getLength() > 0) {
				// Face and size come from the font and size attributes, and the style is always
				// PLAIN; for example, size="14" gives a 14-point font.
				xTheme.HDTitle_Font = new Font(((Element) nl.item(0)).getAttribute("font"), java.awt.Font.PLAIN, Integer.valueOf(((Element) nl.item(0)).getAttribute("size")));
				xTheme.HDTitle_Forecolor = Color.decode((((Element) nl.item(0)).getAttribute("forecolor")));
			}
			

			nl = doc.getElementsByTagName("HDFrame");
			if (nl.getLength() > 0) {
				xTheme.HDFrame_Insidebordercolor = Color.decode((((Element) nl.item(0)).getAttribute("insideborder")));
				xTheme.HDFrame_Outsidebordercolor = Color.decode((((Element) nl.item(0)).getAttribute("outsideborder")));
			}
			

			nl = doc.getElementsByTagName("HDPanel");
			if (nl.getLength() > 0) {	
				xTheme.HDPanel_bordercolor = Color.decode((((Element) nl.item(0)).getAttribute("bordercolor")));
				xTheme.HDPanel_bgcolor = Color.decode((((Element) nl.item(0)).getAttribute("bgcolor")));
			}

			// Reached even when some tags were missing, so the entity may be only partly filled.
			return xTheme;

		} catch (ParserConfigurationException ex) {
			
			ex.printStackTrace();
			return null;
		} catch (IOException ex) {
		
			ex.printStackTrace();
			return null;
		} catch (SAXException e) {
					
			e.printStackTrace();
			return null;
		}

	}

}
