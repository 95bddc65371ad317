/*
 * Flat JAXB record for one signal value; every public field, including the numeric codes described
 * below, is written as an XML attribute of the root element.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CharDataWS implements Serializable{
	/**
	 * The time string and the millisecond count in utime are separate fields, and nothing here
	 * keeps them consistent.
	 */
	private static final long serialVersionUID = 1L;

	//遥信量ID
	public @XmlAttribute long senid; 
	//发生时间
	public @XmlAttribute String time; 
	//状态值毫秒
	public @XmlAttribute long utime = 0; 
	//状态值,0分，1合，2为空
	public @XmlAttribute double v; 
	//索引标识,1应答，2掉牌，3告警
	public @XmlAttribute long s; 
	//描述"信号"，"未确认"，"提示"，"告警"
	public @XmlAttribute String valuetype; 
	
	//遥信值描述，简要，0代表分，1代表合
	public @XmlAttribute String charatime; 
	
	//信号 YX,YC,YM,YK,YT
	public @XmlAttribute String rundatatype; 
	
	//遥信值索引,val0标识 0分，1合，2远方,图形前台使用
	public @XmlAttribute int flag; 
	//遥信描述
	public @XmlAttribute String recordDesc;
	//单位 MW，KV这些遥脉单位
	public @XmlAttribute String unit;
}
