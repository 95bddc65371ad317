/*
 * Stand-in for SWT's Windows-only OLE classes, for running the project's OLE code on Linux.
 * It is not the real OLE host: no document server runs and nothing is drawn; the site keeps the
 * opened document's bytes and an in-memory automation object (see OleAutomation).
 */
package org.eclipse.swt.ole.win32;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.widgets.Composite;

/**
 * Site of one embedded document or control inside an OleFrame.
 */
public class OleClientSite extends Composite {

	private final DispatchObject object;
	private byte[] document = new byte[0];
	private boolean dirty;

	/** Opens the document in the file. */
	public OleClientSite(Composite parent, int style, File file) {
		this(parent, style, null, file);
	}

	/** Creates a new, empty object of the given class (for example "Word.Document"). */
	public OleClientSite(Composite parent, int style, String progId) {
		super(parent, style);
		if (progId == null) {
			dispose();
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		object = new DispatchObject(progId, this);
	}

	/** Opens the document in the file with the given class. */
	public OleClientSite(Composite parent, int style, String progId, File file) {
		super(parent, style);
		if (file == null || !file.isFile()) {
			dispose();
			SWT.error(SWT.ERROR_INVALID_ARGUMENT, null, " : " + file);
		}
		try {
			document = Files.readAllBytes(file.toPath());
		} catch (IOException e) {
			dispose();
			throw new SWTException("cannot open file " + file + " : " + e.getMessage());
		}
		object = new DispatchObject(progId != null ? progId : file.getName(), this);
	}

	DispatchObject getObject() {
		return object;
	}

	void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	/** Activates the object; returns S_OK (0). */
	public int doVerb(int verb) {
		return 0;
	}

	/** True once the object was changed through automation since it was opened or saved. */
	public boolean isDirty() {
		return dirty;
	}

	/**
	 * Writes the document to the file: the bytes of the opened document, or an empty file for a
	 * new object. Returns false when the file cannot be written.
	 */
	public boolean save(File file, boolean includeOleInfo) {
		if (file == null || file.isDirectory()) {
			return false;
		}
		try {
			Files.write(file.toPath(), document);
		} catch (IOException e) {
			return false;
		}
		dirty = false;
		return true;
	}

	@Override
	protected void checkSubclass() {
		// SWT only allows subclasses inside its widgets package unless this is overridden.
	}
}
