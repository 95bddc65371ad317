/*
 * Request parameters bound by JAXB, with scalar values as XML attributes and the id array as
 * repeated child elements. Every field except idarrayLongs is a wrapper or String, so an omitted
 * attribute stays null rather than zero.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/** Web端请求参数 */
public class WebFetchParam implements Serializable {
	private static final long serialVersionUID = 1L;

	@XmlAttribute
	public String apptype; // 应用类型
	@XmlAttribute
	public String calctype; // 计算类型
	@XmlAttribute
	public Integer ex_int; // 展列间隔
	@XmlAttribute
	public Integer ex_interval_int; // 展列间隔数
	@XmlAttribute
	public String sliptype; // 时段选型
	@XmlAttribute
	public Integer slipwin; // 滑动窗口
	@XmlAttribute
	public Integer slipstep; // 滑动步长
	@XmlAttribute
	public Integer filter; // 过滤次数
	@XmlAttribute
	public String rundatatype; // 实时数据类型
	@XmlAttribute
	public String valtype; // 取值场景
	@XmlAttribute
	public String staticvalue; // 静态场景取值
	@XmlAttribute
	public String btmcond;
	@XmlAttribute
	public String etmcond;
	@XmlAttribute
	public String bt;
	@XmlAttribute
	public String et;
	/**
	 * Each array entry becomes its own idarrayLongs element; a null array writes none.
	 */
	@XmlElement
	public long[] idarrayLongs;// 时间序列，格式yyyymmddhhmmss(any < 10, use 0 to pad the time)
	@XmlAttribute
	public Integer orderflag;// 时间序列排序方式，0正序，1逆序
}
