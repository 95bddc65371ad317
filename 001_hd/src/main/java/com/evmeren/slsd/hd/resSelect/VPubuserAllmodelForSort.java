/*
 * Wraps a VPubuserAllmodel with an Integer order so view items can be sorted; natural ordering
 * compares only the order values, so items with equal orders compare as equal.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.model.VPubuserAllmodel;

//view排序用对象
public class VPubuserAllmodelForSort implements Comparable{
    private Integer order;
    private VPubuserAllmodel item;
    public Integer getOrder() {
        return order;
    }
    public void setOrder(Integer order) {
        this.order = order;
    }
    public VPubuserAllmodel getItem() {
        return item;
    }
    public void setItem(VPubuserAllmodel item) {
        this.item = item;
    }
    @Override
    public int compareTo(Object o) {
        return order.compareTo(((VPubuserAllmodelForSort)o).order);
    }
}
