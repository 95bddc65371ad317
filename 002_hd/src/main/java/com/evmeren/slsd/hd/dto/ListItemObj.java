/*
 * Pairs an identifying object with display text. toString shows the text, while equals and
 * hashCode use only the identifier.
 */
package com.evmeren.slsd.hd.dto;

import java.io.Serializable;

/**
 * <p>
 * Title: 对象列表项
 * </p>
 * 对象列表项<br>
 */
public class ListItemObj<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    // 对象标记，两个Item使用此对象判断是否相等
    private T oId;

    // Item显示文本
    private String text;

    public ListItemObj(T oId, String text) {
       super();
       this.oId = oId;
       this.text = text;
    }

    public T getoId() {
       return oId;
    }

    public void setoId(T oId) {
       this.oId = oId;
    }

    public String getText() {
       return text;
    }

    public void setText(String text) {
       this.text = text;
    }

    @Override
    public int hashCode() {
       // Gives 197 when oId is null, otherwise 37*197 plus the id's hash, that is 7289 +
       // oId.hashCode().
       int result = 197;
       if (oId != null) {
           result = 37 * result + oId.hashCode();
       }
       return result;
    }

    @Override
    public boolean equals(Object anObject) {
       // An item whose oId is null equals nothing, not even itself; items with equal ids are equal
       // whatever their text.
       if (oId != null && anObject != null && anObject instanceof ListItemObj) {
           return oId.equals(((ListItemObj) anObject).oId);
       }
       return false;
    }

    @Override
    public String toString() {
       return text;
    }
}
