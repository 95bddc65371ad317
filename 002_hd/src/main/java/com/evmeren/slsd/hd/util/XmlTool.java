/*
 * Converts between XML text and JAXB-bound objects. Both unmarshal variants send their input
 * through safeSource, a SAX reader with external entities and external DTD loading turned off,
 * before JAXB reads it. On any failure they return null and print the trace only for a
 * JAXBException. marshal builds its context from the object's runtime class and returns indented
 * XML, or null on a JAXBException.
 */
package com.evmeren.slsd.hd.util;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class XmlTool {
	public static Object unmarshal(String xmlStr,Class[] cls){//解析xml字符串
		Object res=null;
		try {
			JAXBContext jc = JAXBContext.newInstance(cls);
			Unmarshaller u = jc.createUnmarshaller();//解析xml字符串
			res=(Object)u.unmarshal(safeSource(new InputSource(new StringReader(xmlStr))));
		} catch (JAXBException e) {
			e.printStackTrace();
		}catch (Exception e) {
		}
		return res;
	}
	
	public static String marshal(Object obj,String encoding){//将obj转化为xml字符串
		try {
			JAXBContext jc = JAXBContext.newInstance(obj.getClass());
			Marshaller m=jc.createMarshaller();
			// Formatted output adds line breaks and indentation, and the encoding property sets
			// the encoding named in the XML declaration.
			m.setProperty("jaxb.formatted.output", true);
			m.setProperty("jaxb.encoding", encoding);
			StringWriter sr=new StringWriter();
			m.marshal(obj, sr);
			return sr.toString();
		} catch (JAXBException e) {
		}
		return null;
	}
	
	public static Object unmarshal(StreamSource source, Class[] cls) {
		Object res=null;
		try {
			JAXBContext jc = JAXBContext.newInstance(cls);
			Unmarshaller u = jc.createUnmarshaller();//解析xml字符串
			// sourceToInputSource turns the stream source into an InputSource so that it can go
			// through the same restricted reader.
			res=(Object)u.unmarshal(safeSource(SAXSource.sourceToInputSource(source)));
		} catch (JAXBException e) {
			e.printStackTrace();
		}catch (Exception e) {
		}
		return res;
	}

	//使用禁止外部实体的解析器读取xml
	private static SAXSource safeSource(InputSource input) throws Exception {
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// JAXB needs namespace awareness to match elements that are bound to namespaces.
		spf.setNamespaceAware(true);
		spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		XMLReader xr = spf.newSAXParser().getXMLReader();
		return new SAXSource(xr, input);
	}
}
