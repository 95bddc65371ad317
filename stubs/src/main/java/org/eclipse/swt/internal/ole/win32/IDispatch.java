/*
 * Stand-in for SWT's Windows-only OLE classes, for running the project's OLE code on Linux.
 * It is not the real OLE host: the GTK build of SWT has no COM, so this is only a plain type.
 */
package org.eclipse.swt.internal.ole.win32;

/**
 * A COM automation interface pointer. The project uses it only as a type (Automation.execute).
 */
public class IDispatch extends IUnknown {
}
