/*
 * Stand-in for SWT's Windows-only OLE classes, for running the project's OLE code on Linux.
 * It is not the real OLE host: there is no COM server behind it.
 */
package org.eclipse.swt.ole.win32;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The object an OleAutomation or a dispatch Variant refers to. It keeps the properties set on it,
 * and a read of a property that was never set gives (and keeps) a child object of that name, so
 * chains such as Application.ActiveDocument.Selection.Range work. Several OleAutomations may refer
 * to the same object; disposing one of them does not lose the object's state.
 */
class DispatchObject {

	final String name;
	private final OleClientSite site;
	private final List<String> names = new ArrayList<String>();
	private final Map<String, Integer> ids = new HashMap<String, Integer>();
	private final Map<Integer, Variant> properties = new HashMap<Integer, Variant>();

	DispatchObject(String name, OleClientSite site) {
		this.name = name;
		this.site = site;
	}

	/** Member names are case-insensitive, as in OLE; ids start at 1 and never change. */
	synchronized int getID(String member) {
		String key = member.toLowerCase();
		Integer id = ids.get(key);
		if (id == null) {
			names.add(member);
			id = names.size();
			ids.put(key, id);
		}
		return id;
	}

	synchronized String getName(int id) {
		if (id < 1 || id > names.size()) {
			return null;
		}
		return names.get(id - 1);
	}

	synchronized Variant getProperty(int id) {
		String member = getName(id);
		if (member == null) {
			return null;
		}
		Variant value = properties.get(id);
		if (value == null) {
			value = new Variant(new DispatchObject(member, site));
			properties.put(id, value);
		}
		return value.copy();
	}

	synchronized boolean setProperty(int id, Variant value) {
		if (getName(id) == null) {
			return false;
		}
		properties.put(id, value);
		changed();
		return true;
	}

	/** A method call gives a new object named after the method; its own value is empty. */
	synchronized Variant invoke(int id) {
		String member = getName(id);
		if (member == null) {
			return null;
		}
		changed();
		return new Variant(new DispatchObject(member, site));
	}

	private void changed() {
		if (site != null) {
			site.setDirty(true);
		}
	}
}
