/*
 * Stand-in for SWT's Windows-only OLE classes, for running the project's OLE code on Linux.
 * It is not the real OLE host: it is a plain Composite that holds the client sites.
 */
package org.eclipse.swt.ole.win32;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Container of OleClientSites; the client site fills the frame.
 */
public class OleFrame extends Composite {

	private MenuItem[] fileMenus = new MenuItem[0];

	public OleFrame(Composite parent, int style) {
		super(parent, style);
		setLayout(new FillLayout());
	}

	/**
	 * Keeps the container's File menu items (a real OLE host merges them into the object's menu bar).
	 */
	public void setFileMenus(MenuItem[] fileMenus) {
		this.fileMenus = fileMenus == null ? new MenuItem[0] : fileMenus;
	}

	public MenuItem[] getFileMenus() {
		return fileMenus;
	}

	@Override
	protected void checkSubclass() {
		// SWT only allows subclasses inside its widgets package unless this is overridden.
	}
}
