/*
 * Parses one screen layout from XML text and keeps both the raw text and the parsed results. The
 * string and stream constructors both end in LoadEntityFromXml, which records the text, parses it,
 * and reads the theme, name and layout attributes of the root element plus every area element.
 * IsLoad reports whether the last parse completed, and getViewXml and clone work from the stored
 * text rather than the DOM. The function-item list is built separately by GainValidateFuncItems
 * and is read back through getValidateFuncItems.
 */
package com.evmeren.slsd.hd.view;

import com.evmeren.slsd.hd.client.common.ValidateFuncItem;
import com.evmeren.slsd.hd.client.tools.HDClientCommonAPI;
import com.evmeren.slsd.hd.common.FuncActionItem;
import com.evmeren.slsd.hd.util.CommonTool;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * 画面配置实体类
 */
public class ViewEntity {
    /**
     * The stream constructor sets this to a new UUID and the string constructor leaves it null;
     * ViewManager overwrites it with the stored record id.
     */
    public String Id;// 画面表示Id
    public String themeName;// 画面主题
    public String Name;// 画面名
    /**
     * Holds every element named area anywhere in the document, in document order, not only the
     * root's direct children.
     */
    public NodeList Areas;// 布局区域
    /**
     * Holds the Document itself, not its root element.
     */
    public Node RootNode;// 根节点
    public String Layout; // 布局样式
    /**
     * True only after a parse that completed; LoadEntityFromXml sets it back to false before each
     * attempt.
     */
    public boolean IsLoad = false;// 是否加载成功

    /**
     * 构造函数
     *
     * @param xml xml字符串
     */
    public ViewEntity(String xml) {
        LoadEntityFromXml(xml);
    }

    /**
     * 构造函数
     */
    public ViewEntity() {

    }

    /**
     * 构造函数
     *
     * @param iStream xml流
     */
    public ViewEntity(InputStream iStream) {
        // The Id is assigned before reading, so it is set even when reading or parsing fails.
        Id = CommonTool.createUUID();
        String xmlString = "";
        try {
            // Lines are rejoined with "\n" whatever their original endings; if reading throws,
            // LoadEntityFromXml is not called, so viewXml stays null and IsLoad stays false.
            BufferedReader in = new BufferedReader(new InputStreamReader(iStream, "UTF-8"));
            String str;
            while ((str = in.readLine()) != null) {
                xmlString += str + "\n";
            }
            in.close();
            LoadEntityFromXml(xmlString);
        } catch (Exception e) {
        }
    }

    private String viewXml;

    /**
     * 加载Xml
     *
     * @param xml xml字符串
     */
    public void LoadEntityFromXml(String xml) {
        // The raw text is stored before parsing, so getViewXml returns it even when the parse
        // fails.
        viewXml = xml;
        IsLoad = false;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // The feature settings have their own try block, so a parser that rejects one of them
        // still goes on to parse.
        try {
            // 禁止解析外部实体
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (Exception e) {
        }
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            StringReader sReader = new StringReader(xml);
            InputSource isInputSource = new InputSource();
            isInputSource.setEncoding("UTF-8");
            isInputSource.setCharacterStream(sReader);
            Document doc = db.parse(isInputSource);
            Element el = doc.getDocumentElement();
            RootNode = doc;
            Areas = doc.getElementsByTagName("area");
            // getAttribute returns an empty string for a missing attribute, so after a successful
            // parse these three fields are not null.
            themeName = el.getAttribute("theme");
            Name = el.getAttribute("name");
            Layout = el.getAttribute("layout");
            IsLoad = true;
        } catch (Exception e) {
        }
    }

    /**
     * 获取画面验证基础元素
     */
    private void GainValidateFuncItems() {
        // Each call starts a new list; only funcitem elements with a non-empty sysfunc become
        // items, and child node lists are handed to GainSubValidateFuncItems.
        validateFuncItems = new Vector<ValidateFuncItem>();
        for (int i = 0; i < Areas.getLength(); i++) {
            Node node = Areas.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                if (node.getNodeName().equals("funcitem")) {
                    Element element = (Element) node;
                    String text = element.getAttribute("text");
                    String sysfunc = element.getAttribute("sysfunc");
                    String load = element.getAttribute("load");
                    String param = element.getAttribute("param");
                    String caption = element.getAttribute("caption");
                    String tip = element.getAttribute("tip");
                    String uparam = element.getAttribute("uparam");
                    String icon = element.getAttribute("icon");
                    if (sysfunc != null && !sysfunc.equals("")) {
                        FuncActionItem fItem = HDClientCommonAPI.GetFuncActionItem(text, sysfunc, load, param, uparam,
                                tip, caption, icon, false);
                        addFuncItem(new ValidateFuncItem(fItem, false));
                    }
                }
                if (node.getChildNodes().getLength() > 0) {
                    GainSubValidateFuncItems(node.getChildNodes());
                }
            }
        }
    }

    /**
     * 获得子项集合基础功能
     *
     * @param nList 节点集合
     */
    private void GainSubValidateFuncItems(NodeList nList) {

    }

    /**
     * 添加画面基础功能
     *
     * @param vfItem 画面基础功能
     */
    private void addFuncItem(ValidateFuncItem vfItem) {
        // Equality is decided by ValidateFuncItem.equals; the first equal item is kept and later
        // ones are dropped.
        for (ValidateFuncItem vItem : validateFuncItems) {
            if (vItem.equals(vfItem)) {
                return;
            }
        }
        validateFuncItems.add(vfItem);
    }

    private Vector<ValidateFuncItem> validateFuncItems;

    /**
     * 获取画面验证功能项
     *
     * @return 画面验证功能项
     */
    public Vector<ValidateFuncItem> getValidateFuncItems() {
        // Returns null until GainValidateFuncItems has run.
        return validateFuncItems;
    }

    /**
     * 获取画面Xml字符串
     *
     * @return 画面Xml字符串
     */
    public String getViewXml() {
        return getViewXml(false);
    }

    /**
     * 获取画面Xml字符串
     *
     * @param needFormatXml 是否格式化
     * @return 画面Xml字符串
     */
    public String getViewXml(boolean needFormatXml) {
        if (needFormatXml == false) {
            return viewXml;
        } else {
            // Trace: "<a>\n<b/>" becomes "<a><b/>" after the first replace, then "<a>\n<b/>\n", so
            // each closing bracket ends a line exactly once.
            String xString = viewXml;
            // 美化xml
            xString = xString.replace(">\n", ">");
            xString = xString.replace(">\n\n", ">");
            xString = xString.replace(">", ">\n");
            return xString;
        }
    }

    @Override
    public String toString() {
        // Null if no parse has succeeded.
        return Name;
    }

    /**
     * 克隆
     *
     * @return 由同一Xml生成的画面实体
     */
    @Override
    public ViewEntity clone() {
        // Re-parses the stored text; because the string constructor sets no Id, the copy's Id is
        // null.
        return new ViewEntity(viewXml);
    }
}
