package com.evmeren.slsd.hd.clientproxy;

/**
 * Holds one plant entry read from configuration: its internal code, display name and an online
 * flag that defaults to true; the no-argument constructor leaves id and name as empty strings.
 */
public class PlantInfo {
    /** 厂站内码 */
    public String id = "";
    /** 厂站名称信息 */
    public String name = "";
    public boolean isOnline = true;

    public PlantInfo() {}

    public PlantInfo(String id, String name) {
    	this.id = id;
    	this.name = name;
    	this.isOnline = true;
    }

    public PlantInfo(String id, String name, boolean isOnline) {
    	this.id = id;
    	this.name = name;
    	this.isOnline = isOnline;
    }
}
