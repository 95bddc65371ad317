/*
 * Stand-in for SWT's Windows-only OLE classes, for running the project's OLE code on Linux.
 * It is not the real OLE host.
 */
package org.eclipse.swt.ole.win32;

/**
 * The OLE constants the project uses (same values as in SWT's win32 OLE).
 */
public class OLE {
	public static final int OLEIVERB_PRIMARY = 0;
	public static final int OLEIVERB_INPLACEACTIVATE = -5;
}
