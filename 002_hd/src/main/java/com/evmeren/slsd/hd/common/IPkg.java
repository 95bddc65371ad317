package com.evmeren.slsd.hd.common;

import java.io.Serializable;

/**
 * @ClassName: IPkg
 * 传输包接口
 */
public interface IPkg extends Serializable{
    /**
     * 获取包类型
     */
    public PkgType getPkgType();
}
