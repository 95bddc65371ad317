/*
 * Base wrapper for one OLE automation object and the Variant it came from. A wrapper is made
 * either from a ready Variant, such as a collection item, or by reading a named property of a
 * parent automation. Names are resolved to dispatch IDs by getID; getProperty, setProperty and
 * execute treat an unresolved name as absent and return null or do nothing. close disposes the
 * automation and then the Variant, so subclasses must release their children before calling it.
 */
package com.evmeren.slsd.hd.client.swt.word.application;

import org.eclipse.swt.internal.ole.win32.IDispatch;
import org.eclipse.swt.internal.ole.win32.IUnknown;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

public abstract class Automation {

	private Variant variant;

	private OleAutomation oleAutomation;
	
	private String aName;

	/**
	 * Wraps a Variant already obtained, for example from a collection's Item; aName stays null
	 * here.
	 */
	public Automation(Variant variant) throws Exception {
		this.variant = variant;
		if (variant == null) {
			throw new Exception("construct " + variant + " failed");
		}
		this.oleAutomation = variant.getAutomation();
	}
	
	/**
	 * Prints every non-empty member name among dispatch IDs 0 to 4999.
	 */
	protected void debug() {
		System.out.println("--------" + aName + "--------");
		for (int i = 0; i < 5000; i++) {
			String n = getAutomation().getName(i);
			if (n != null && !n.equals("")) {
				System.out.println(i + " : " + n);
			}
		}
	}
	
	/**
	 * Reads each named property in IDs 0 to 999 and prints it as a boolean; values that will not
	 * convert throw, and that is swallowed.
	 */
	public void debug2() {
		for (int i = 0; i < 1000; i++) {
			String n = getAutomation().getName(i);
			if (n != null && !n.equals("")) {
				Variant v = this.getProperty(getAutomation(), n);
				try {
					if (v != null) {
						System.out.println(i + " : " + n + " = " + v.getBoolean());
					}
				} catch (Exception e) {
				}
			}
		}
	}

	public Automation(OleAutomation oleA, String aName) throws Exception {
		this.aName = aName;
		// Null when the parent lacks the name or the read fails, which turns into the exception
		// below.
		this.variant = getProperty(oleA, aName);
		if (variant == null) {
			throw new Exception(aName + " does not exist");
		}
		this.oleAutomation = variant.getAutomation();
	}

	protected OleAutomation getAutomation() {
		return oleAutomation;
	}

	protected Variant getVariant() {
		return variant;
	}
	

	/**
	 * Returns -1 when there is no automation, the name is unknown, or the lookup throws; every
	 * caller treats a negative ID as missing.
	 */
	protected int getID(final OleAutomation oleAutomation, String name) {
		if(oleAutomation == null) return -1;
		try {
			int[] ids = oleAutomation.getIDsOfNames(new String[] { name });
			if (ids == null) {
				return -1;
			}
			if (ids.length < 0) {
				return -1;
			}
			return ids[0];
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * 获取属性
	 * 
	 * @param prop
	 * @return
	 */
	protected Variant getProperty(String prop) {
		return getProperty(oleAutomation, prop);
	}

	/**
	 * 获取属性
	 * 
	 * @param oleAuto
	 * @param prop
	 * @return
	 */
	protected Variant getProperty(OleAutomation oleAuto, String prop) {
		int propId = getID(oleAuto, prop);
		if (propId < 0) {
			return null;
		}
		Variant v = null;
		try {
			v = oleAuto.getProperty(propId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}

	protected void setProperty(String name, String... params) {
		setProperty(oleAutomation, name, params);
	}

	protected void setProperty(OleAutomation oleAutomation, String name,
			String... params) {
		int propId = getID(oleAutomation, name);
		if (propId < 0) {
			return;
		}
		// A single string is set as one Variant; two or more are sent as an array in the given
		// order.
		if (params.length == 1) {
			oleAutomation.setProperty(propId, new Variant(params[0]));
		} else {
			Variant[] vs = new Variant[params.length];
			int index = 0;
			for (String param : params) {
				vs[index] = new Variant(param);
				index++;
			}
			oleAutomation.setProperty(propId, vs);
		}
	}

	public void setProperty(String name, Variant... params) {
		setProperty(oleAutomation, name, params);
	}

	public void setProperty(OleAutomation oleAutomation, String name,
			Variant... params) {
		int propId = getID(oleAutomation, name);
		if (propId < 0) {
			return;
		}
		oleAutomation.setProperty(propId, params);
	}

	public Variant execute(String methodName, Variant... params) {
		return execute(oleAutomation, methodName, params);
	}

	/**
	 * 执行方法
	 * 
	 * @param methodName
	 * @param params
	 * @return
	 */
	public Variant execute(OleAutomation oleAutomation, String methodName,
			Object... params) {
		int mid = getID(oleAutomation, methodName);
		if (mid < 0) {
			return null;
		}
		Variant rtnv;
		// Arguments are mapped by type: null and unknown types become int 0, wrappers become their
		// OleAutomation, boxed primitives and strings their matching Variant. saveAs("x") sends a
		// string then an int 0.
		if (params != null) {
			Variant[] variants = new Variant[params.length];

			for (int i = 0; i < params.length; i++) {
				Object obj = params[i];
				if (obj == null) {
					variants[i] = new Variant(0);
				} else if (obj instanceof Variant) {
					variants[i] = (Variant) obj;
				} else if (obj instanceof Automation) {
					OleAutomation automation = ((Automation) obj)
							.getAutomation();
					variants[i] = new Variant(automation);
				} else if (obj instanceof Double) {
					variants[i] = new Variant((double) (Double) obj);
				} else if (obj instanceof Float) {
					variants[i] = new Variant((float) (Float) obj);
				} else if (obj instanceof Boolean) {
					variants[i] = new Variant((boolean) (Boolean) obj);
				} else if (obj instanceof Integer) {
					variants[i] = new Variant((int) (Integer) obj);
				} else if (obj instanceof IDispatch) {
					variants[i] = new Variant((IDispatch) obj);
				} else if (obj instanceof Long) {
					variants[i] = new Variant((long) (Long) obj);
				} else if (obj instanceof IUnknown) {
					variants[i] = new Variant((IUnknown) obj);
				} else if (obj instanceof OleAutomation) {
					variants[i] = new Variant((OleAutomation) obj);
				} else if (obj instanceof Short) {
					variants[i] = new Variant((short) (Short) obj);
				} else if (obj instanceof String) {
					variants[i] = new Variant((String) obj);
				} else {
					variants[i] = new Variant((int) (0));
				}
			}
			// Returns null both for an unknown method and for a failed invoke.
			rtnv = oleAutomation.invoke(mid, variants);
		} else {
			rtnv = oleAutomation.invoke(mid);
		}

		return rtnv;
	}

	/**
	 * 执行方法
	 * 
	 * @param methodName
	 * @return
	 */
	public Variant execute(String methodName) {
		return execute(oleAutomation, methodName);
	}

	/**
	 * Calls with no extra arguments bind here rather than the varargs overload, since Java prefers
	 * the fixed-arity method.
	 */
	public Variant execute(OleAutomation oleAutomation, String methodName) {
		int mid = getID(oleAutomation, methodName);
		if (mid < 0) {
			return null;
		}
		Variant rtnv = oleAutomation.invoke(mid);
		return rtnv;
	}

	public void close() {
		// Disposes this wrapper's automation and variant. Subclasses close their children before
		// calling this.
		oleAutomation.dispose();
		variant.dispose();
	}
}
