/*
 * Holds one record of connection settings (id, server ip and port, user name, password, channel
 * id, name, type and a default-show number). The record can be flattened to a single '|'-separated
 * string and rebuilt from it. toString writes the nine fields in a fixed order and the String
 * constructor reads them back in that same order, so the two must change together. Every text
 * getter turns null or the literal text "null" into an empty string, which covers a null field
 * that toString wrote and the constructor read back. Equality compares the id alone.
 */
package com.evmeren.slsd.hd.dto;

import java.io.Serializable;

public class CarmerInfo implements Serializable{
	private static final long serialVersionUID = 2157475336957104822L;
	private long id;
	private String serverip;
	private int serverport;
	private String username;
	private String password;
	private String carmerchannelid;
	private String carmername;
	private String carmertype;
	private int defaultShow;
	
	/**
	 * isDynamicLoad is not part of the '|' string, equals or clone, so a round trip through
	 * toString loses it and a copy starts with false.
	 */
	private boolean isDynamicLoad = false;
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Used when no data is given: port 8080, empty text fields, id and defaultShow 0.
     */
    public CarmerInfo() {
        this(0, "", 8080, "", "", "", "", "", 0);
    }

    /**
     * A null defaultShow becomes 0; the other arguments are stored as given, nulls included.
     */
    public CarmerInfo(long id, String serverIP, int serverPort,
    		String userName, String password, String carmerChannelId,
    		String carmername,String type, Integer defaultShow) {
        this.id = id;
        this.serverip = serverIP;
        this.serverport = serverPort;
        this.carmername = carmername;
        this.username = userName;
        this.password = password;
        this.carmerchannelid = carmerChannelId;
        this.carmertype = type;
        this.defaultShow = defaultShow == null ? 0 : defaultShow;
    }
	// 字符串参数构造方法，将字符串解析为数据项
    public CarmerInfo(String ddString) {
        int slaskCount = 0;
        for (int i = 0; i < ddString.length(); i++) {
            char ch = ddString.charAt(i);//选中的字符
            if (ch == '|')
                slaskCount++;//分割符号
        }

        // If the number of '|' separators is anything other than exactly 8, every field keeps the
        // defaults above and nothing is thrown. A null ddString throws NullPointerException at the
        // length call.
        if (slaskCount != 8) {
            this.id = 0;
            this.serverip = "";
            this.serverport = 8080;
            this.carmername = "";
            this.username =  "";
            this.password =  "";
            this.carmerchannelid =  "";
            this.carmertype ="";
            this.defaultShow = 0;
        } else {
            // Each step takes the text before the first '|' and then drops that field together
            // with its separator. A non-numeric id or port throws NumberFormatException, unlike
            // the last field.
            this.id = Long.parseLong(ddString.substring(0, ddString.indexOf('|')));
            ddString = ddString.substring(ddString.indexOf('|') + 1);
            this.serverip = ddString.substring(0, ddString.indexOf('|'));
            ddString = ddString.substring(ddString.indexOf('|') + 1);
            this.serverport = Integer.valueOf(ddString.substring(0, ddString.indexOf('|')));
            ddString = ddString.substring(ddString.indexOf('|') + 1);
            this.username = ddString.substring(0,ddString.indexOf('|'));
            ddString = ddString.substring(ddString.indexOf('|') + 1);
            this.password = ddString.substring(0,ddString.indexOf('|'));
            ddString = ddString.substring(ddString.indexOf('|') + 1);
            this.carmerchannelid = ddString.substring(0,ddString.indexOf('|'));
            ddString = ddString.substring(ddString.indexOf('|') + 1);
            this.carmername = ddString.substring(0,ddString.indexOf('|'));
            ddString = ddString.substring(ddString.indexOf('|') + 1);
            this.carmertype = ddString.substring(0,ddString.indexOf('|'));
            ddString = ddString.substring(ddString.indexOf('|') + 1);
            // After eight cuts only the defaultShow text is left; if it does not parse, for
            // example an empty tail, defaultShow becomes 0 instead of failing.
            try {
                this.defaultShow = Integer.parseInt(ddString);
            } catch (Exception e) {
                this.defaultShow = 0;
            }
        }
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public int getDefaultShow() {
        return defaultShow;
    }

    public void setDefaultShow(int defaultShow) {
        this.defaultShow = defaultShow;
    }

    /**
     * A stored null or the text "null", even with spaces around it, reads as an empty string; the
     * same rule holds for every text getter below.
     */
    public String getServerip() {
        if (serverip == null || serverip.trim().equals("null"))
            return "";
        return serverip;
    }

    public void setServerip(String serverIP) {
        this.serverip = serverIP;
    }
    public String getUsername() {
        if (username == null || username.trim().equals("null"))
            return "";
        return username;
    }
    public void setUsername(String userName) {
        this.username = userName;
    }
    
    public String getPassword() {
        if (password == null || password.trim().equals("null"))
            return "";
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public String getCarmerCarmerchannelId() {
        if (carmerchannelid == null || carmerchannelid.trim().equals("null"))
            return "";
        return carmerchannelid;
    }
    public void setCarmerChannelId(String carmerChannelId) {
        this.carmerchannelid = carmerChannelId;
    }
   
    
    public String getCarmername() {
        if (carmername == null || carmername.trim().equals("null"))
            return "";
        return carmername;
    }

    public void setCarmername(String carmername) {
        this.carmername = carmername;
    }
    public String getCarmertype() {
        if (carmertype == null || carmertype.trim().equals("null"))
            return "";
        return carmertype;
    }

    public void setCarmertype(String type) {
        this.carmertype = type;
    }
    public int getServerport() {
        return serverport;
    }

    public void setServerport(int serverPort) {
        this.serverport = serverPort;
    }
    
    public boolean isDynamicLoad() {
        return isDynamicLoad;
    }

    public void setDynamicLoad(boolean isDynamicLoad) {
        this.isDynamicLoad = isDynamicLoad;
    }

    /**
     * Every instance has hash code 1, so hash-based collections put all instances together and
     * rely on equals, which compares id only.
     */
    public int hashCode() {
        return 1;
    }

    /**
     * Two records are equal when their ids match, whatever their other fields hold.
     */
    public boolean equals(Object o) {
    	if(o instanceof CarmerInfo){
    		if(((CarmerInfo) o).id ==this.id){
    			return true;
    		}else{
    			return false;
    		}
    	}else{
    		return false;
    	}
    }
    /**
     * Joins the fields in the order the String constructor reads them. A '|' inside any text field
     * changes the separator count, and parsing then falls back to defaults.
     */
    public String toString() {
        return id + "|" + serverip + "|" + serverport+"|"+
        		username+"|"+password+"|"+carmerchannelid+"|"+carmername+"|"+carmertype+"|"+defaultShow;
    }

    /**
     * Copies the nine data fields into a new default instance; isDynamicLoad is not copied and
     * stays false. It never throws CloneNotSupportedException.
     */
    public Object clone() throws CloneNotSupportedException {
    	CarmerInfo co = new CarmerInfo();
        co.id = this.id;
        co.serverip = this.serverip;
        co.serverport = this.serverport;
        co.username = this.username;
        co.password = this.password;
        co.carmerchannelid = this.carmerchannelid;
        co.carmername = this.carmername;
        co.carmertype = this.carmertype;
        co.defaultShow = this.defaultShow;
        co.carmername = this.carmername;
        return co;
    }
}
