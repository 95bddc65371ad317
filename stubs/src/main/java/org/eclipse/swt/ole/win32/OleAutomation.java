/*
 * Stand-in for SWT's Windows-only OLE classes, for running the project's OLE code on Linux.
 * It is not the real OLE host: calls go to a plain in-memory object (see DispatchObject).
 */
package org.eclipse.swt.ole.win32;

/**
 * A reference to an automation object. Every name is known: getIDsOfNames gives each name a
 * stable id on its object. Properties that are set are kept; reading an unset property gives a
 * child object; invoking a method gives a new child object.
 */
public class OleAutomation {

	private DispatchObject object;

	/** The automation object of the document or control shown in the client site. */
	public OleAutomation(OleClientSite clientSite) {
		this(clientSite.getObject());
	}

	OleAutomation(DispatchObject object) {
		this.object = object;
	}

	DispatchObject getObject() {
		return object;
	}

	public int[] getIDsOfNames(String[] names) {
		int[] result = new int[names.length];
		for (int i = 0; i < names.length; i++) {
			result[i] = object.getID(names[i]);
		}
		return result;
	}

	/** Returns null for an id that no name was given. */
	public String getName(int dispId) {
		return object.getName(dispId);
	}

	public Variant getProperty(int dispIdMember) {
		return object.getProperty(dispIdMember);
	}

	public boolean setProperty(int dispIdMember, Variant rgvarg) {
		return object.setProperty(dispIdMember, rgvarg);
	}

	/** With several values (an indexed property) the last one is the value that is kept. */
	public boolean setProperty(int dispIdMember, Variant[] rgvarg) {
		if (rgvarg == null || rgvarg.length == 0) {
			return false;
		}
		return object.setProperty(dispIdMember, rgvarg[rgvarg.length - 1]);
	}

	public Variant invoke(int dispIdMember) {
		return object.invoke(dispIdMember);
	}

	public Variant invoke(int dispIdMember, Variant[] rgvarg) {
		return object.invoke(dispIdMember);
	}

	/** Releases this reference; the object itself and its state stay. */
	public void dispose() {
		object = null;
	}
}
