package com.evmeren.slsd.hd.dto;

/**
 * <p>
 * Title: 公式Function枚举
 * </p>
 * 公式Function枚举 <br>
 */
public enum FunEnum {
    /**
     * Constant names keep their mixed case, and name() returns them exactly as written.
     */
    getHello, GetRTData, SaveSpanDB, GetWwxData, SaveWwxData, GetSpanData, GetSpanData2, SaveRtDB,NameByParam,ExecquerySql,InTsDB,ResorviorSelect;
}
