/*
 * Maps numeric alarm source codes to named categories, each carrying a Chinese display label that
 * toString returns.
 */
package com.evmeren.slsd.hd.common;

public enum AlarmSourceTypeEnum {

	All(99, "全部简报"), 
	JiangCe(1, "工程监测"),
	ShuiQing(2,"水情水调"),
	JiangKong(3, "电厂监控"),
	LiangDong(5,"安防管理"),
	ZongHe(6, "通信监管"),
	FangXun(7, "防汛决策"),
	ShengChan(8, "生产管理"),
	ZhuangJian(9, "状态检修"),
	JingDuan(10, "进程管理"),
	Other(0, "其他简报");
	
    public final int type;
    public final String cname;
    
	AlarmSourceTypeEnum(int type, String cname) {
		this.type = type;
		this.cname = cname;
	}

	/**
	 * Scans every constant in turn; an unmatched code falls back to Other, so getByType(0) and
	 * getByType(42) both give Other.
	 */
	public static AlarmSourceTypeEnum getByType(int type) {  
        for (AlarmSourceTypeEnum s : AlarmSourceTypeEnum.values()) {
            if (s.type == type)
                return s;  
        }  
        return Other;  
    } 

	@Override
	public String toString() {
		return cname;
	}
	
}
