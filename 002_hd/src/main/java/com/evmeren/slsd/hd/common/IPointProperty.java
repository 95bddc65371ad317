/*
 * Contract for a point that carries a Long id and a name.
 */
package com.evmeren.slsd.hd.common;

/**
 * 带有ID、名称两个属性的接口
 */
public interface IPointProperty {
    Long getId();
    void setId(Long id);
    String getName();
    void setName(String name);

}
