package com.evmeren.slsd.hd.client.tools;

import com.evmeren.slsd.hd.common.TemplItem;

import java.io.Serializable;

/**
 * 窗口菜单对象类
 */
public class PopuMenuTempl implements Serializable {
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Fields start as empty strings and a new TemplItem, so getters return non-null values until a
     * setter passes null.
     */
    private String name = new String("");    //菜单名称
    private TemplItem templItem = new TemplItem(); //模块对象
    private int menuType;  //（0,自定义 1,常规）
    private String key = new String("");  //热键
    private String userParam = new String(""); //自定义参数


    /**
     * 构造函数
     */
    public PopuMenuTempl() {
        this.menuType = 0;
    }
    
    
    /**
     * 获取菜单名称
     * @return String 菜单名称
     */
    public String getName() {
        return name;
    }


    /**
     * 设置菜单名称
     * @param name 菜单名称
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     * 获得模板文件对象 TemplItem
     * @return  TemplItem 模板文件对象
     */
    public TemplItem getTemplItem() {
        return templItem;
    }


    /**
     * 设置模板文件对象
     * @param templItem 模板文件对象
     */
    public void setTemplItem(TemplItem templItem) {
        this.templItem = templItem;
    }


    /**
     * 获取热键
     * @return String 热键
     */
    public String getKey() {
        return key;
    }


    /**
     * 设置热键
     * @param key 热键
     */
    public void setKey(String key) {
        this.key = key;
    }


    /**
     * 获取自定义参数
     * @return String 自定义参数
     */
    public String getUserParam() {
        return userParam;
    }


    /**
     * 设置自定义参数
     * @param userParam 自定义参数
     */
    public void setUserParam(String userParam) {
        this.userParam = userParam;
    }


    /**
     * 克隆
     * @param pTempl 窗口菜单对象
     */
    public void copy(PopuMenuTempl pTempl) {
        // Strings are shared since they are immutable. The template item is cloned so later edits
        // do not reach the source. If the source item is null, this object keeps its current one.
        this.name = pTempl.name;
        this.key = pTempl.key;
        this.userParam = pTempl.userParam;
        this.menuType = pTempl.menuType;

        if (pTempl.getTemplItem() != null)
            this.templItem = (TemplItem) pTempl.getTemplItem().clone();
    }


    public int getMenuType() {
        return menuType;
    }


    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }


    @Override
    public String toString() {
        // The menu name is what lists and combo boxes display.
        return name;
    }
}
