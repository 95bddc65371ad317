/*
 * Holds a function type, an entry string and a tip text as public fields. entryClass is not set by
 * the constructor and stays null until it is assigned.
 */
package com.evmeren.slsd.hd.client.common;

import com.evmeren.slsd.hd.common.SysFuncEnum;

/**
 * <p>Description: LU、FU的找快速索引，保存在文本框中的
 * 或ComboBox中的项都是以FuncEntry的一个实例对象存在
 * 的</p>
 */

public class FuncEntry {
    public SysFuncEnum funcType;
    public String entry;
    public Class entryClass;
    public String tip;
    public FuncEntry(SysFuncEnum funcType, String entry, String tip) {
        this.funcType = funcType;
        this.entry = entry;
        this.tip = tip;
    }
}
