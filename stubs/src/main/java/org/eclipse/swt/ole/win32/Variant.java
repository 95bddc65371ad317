/*
 * Stand-in for SWT's Windows-only OLE classes, for running the project's OLE code on Linux.
 * It is not the real OLE host: a Variant here is a plain Java value or an in-memory object.
 */
package org.eclipse.swt.ole.win32;

import org.eclipse.swt.SWTException;
import org.eclipse.swt.internal.ole.win32.IDispatch;
import org.eclipse.swt.internal.ole.win32.IUnknown;

/**
 * A value passed to or returned by automation calls. Conversions follow OLE: a boolean true is -1
 * as a number, and an object read as a number, boolean or string gives its (empty) value 0, false
 * or "".
 */
public class Variant {

	private Object value;

	public Variant(String val) {
		value = val;
	}

	public Variant(boolean val) {
		value = Boolean.valueOf(val);
	}

	public Variant(int val) {
		value = Integer.valueOf(val);
	}

	public Variant(long val) {
		value = Long.valueOf(val);
	}

	public Variant(double val) {
		value = Double.valueOf(val);
	}

	public Variant(float val) {
		value = Float.valueOf(val);
	}

	public Variant(short val) {
		value = Short.valueOf(val);
	}

	public Variant(OleAutomation automation) {
		value = automation.getObject();
	}

	public Variant(IDispatch idispatch) {
		value = idispatch;
	}

	public Variant(IUnknown unknown) {
		value = unknown;
	}

	Variant(DispatchObject object) {
		value = object;
	}

	/** Throws SWTException when the value is not an automation object. */
	public OleAutomation getAutomation() {
		if (!(value instanceof DispatchObject)) {
			throw new SWTException("cannot change variant type to an automation object: " + this);
		}
		return new OleAutomation((DispatchObject) value);
	}

	public boolean getBoolean() {
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		if (value instanceof String && ("true".equalsIgnoreCase((String) value) || "false".equalsIgnoreCase((String) value))) {
			return "true".equalsIgnoreCase((String) value);
		}
		return getDouble() != 0;
	}

	public int getInt() {
		return (int) getLong();
	}

	public long getLong() {
		if (value instanceof Integer || value instanceof Long || value instanceof Short) {
			return ((Number) value).longValue();
		}
		return Math.round(getDouble());
	}

	public float getFloat() {
		return (float) getDouble();
	}

	public String getString() {
		if (value instanceof DispatchObject || value == null) {
			return "";
		}
		return value.toString();
	}

	private double getDouble() {
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		if (value instanceof Boolean) {
			return (Boolean) value ? -1 : 0;
		}
		if (value instanceof String) {
			try {
				return Double.parseDouble(((String) value).trim());
			} catch (NumberFormatException e) {
				throw new SWTException("cannot change variant type to a number: " + this);
			}
		}
		if (value instanceof DispatchObject || value == null) {
			return 0;
		}
		throw new SWTException("cannot change variant type to a number: " + this);
	}

	/** Another reference to the same value, as each read of a property hands out. */
	Variant copy() {
		Variant copy = new Variant(false);
		copy.value = value;
		return copy;
	}

	/** Drops this reference; the variant is empty afterwards, the object it held stays. */
	public void dispose() {
		value = null;
	}

	@Override
	public String toString() {
		if (value instanceof DispatchObject) {
			return "VT_DISPATCH{" + ((DispatchObject) value).name + "}";
		}
		if (value == null) {
			return "VT_EMPTY";
		}
		return "VT_" + value.getClass().getSimpleName().toUpperCase() + "{" + value + "}";
	}
}
