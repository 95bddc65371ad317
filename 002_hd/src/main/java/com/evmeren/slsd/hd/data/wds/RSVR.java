package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * RSVR 实时库容数据
 *
 */
@XmlRootElement
public class RSVR implements Serializable {

    /**
     * String attributes may come back null. The double attributes default to 0.0 when absent, so
     * an absent value and a real zero look the same.
     */
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public String stcdt;// 水位编码（自定
    @XmlAttribute
    public String ymdhm;// 时间
    @XmlAttribute
    public double zi;//库上实时水位
    @XmlAttribute
    public double qi;//实时入库流量 m³/s
    @XmlAttribute
    public double v;//实时库容 万m³
    @XmlAttribute
    public String zichar;//水位特征值
    @XmlAttribute
    public String zitend;//水位趋势
    @XmlAttribute
    public String qmes;//计算说明
    @XmlAttribute
    public double otq;//汛期超蓄水量 万m³
    

}
