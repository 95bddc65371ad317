/*
 * Spinner model whose value is either the FormatDate.UnLimited text or an Integer between minValue
 * and maxValue. Stepping below the minimum turns the value into UnLimited, and stepping up from
 * UnLimited starts at the minimum.
 */
package com.evmeren.slsd.hd.client.common;

import java.io.Serializable;

import javax.swing.AbstractSpinnerModel;

/**
 * <p>Description: 适用于时间属性定义的控件模型</p>
 */

class FormatDateNumberModel
    extends AbstractSpinnerModel
    implements Serializable {
    private Object value = FormatDate.UnLimited;
    private int minValue;
    private int maxValue;

    public FormatDateNumberModel(int maxValue) {
        this(0, maxValue);
    }

    public FormatDateNumberModel(int minvalue, int maxValue) {
        this.maxValue = maxValue;
        this.minValue = minvalue;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
    	// Only an Integer or a String passes this check. A String other than UnLimited is then
    	// ignored without any change. Listeners are notified only when the value actually changes.
    	if (null == value || !(value instanceof Integer || value instanceof String)) 
            throw new IllegalArgumentException("illegal value");
		
        if (value instanceof String && value.equals(FormatDate.UnLimited) && !value.equals(this.value)){
	       	this.value = FormatDate.UnLimited;
	       	fireStateChanged();
   		}else if (value instanceof Integer && !value.equals(this.value)){
   	     	this.value = ((Integer)value).intValue();
   	     	fireStateChanged();
   		}
    }

    public Object getNextValue() {
        if (value instanceof String && value.equals(FormatDate.UnLimited)){		
			return minValue;			
		}else if (value instanceof Integer) {    		
    		// At the maximum, null is returned, which stops the spinner; with a range of 0 to 59,
    		// the value 59 has no next value.
    		if (((Integer)value).intValue() >= maxValue)
    			return null;
    		else
    			return ((Integer)value).intValue() + 1;
        }
        return null;
    }

    public Object getPreviousValue() {
        if (value instanceof String && value.equals(FormatDate.UnLimited)){		
			return null;			
		}else if (value instanceof Integer) {    		
    		// At the minimum, the step down goes to UnLimited, so with a minimum of 0 the downward
    		// sequence is 1, 0, UnLimited, then null.
    		if (((Integer)value).intValue() <= minValue)
    			return FormatDate.UnLimited;
    		else
    			return ((Integer)value).intValue() - 1;
        }
        return null;
    }

    public void setMaximum(Comparable maximum) {
        if (maximum != null && maximum instanceof Integer && ((Integer)maximum).intValue() != maxValue) {
            this.maxValue = ((Integer)maximum).intValue();
            fireStateChanged();
        }
    }

    public Comparable getMaximum() {
        return this.maxValue;
    }
}
