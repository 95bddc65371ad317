/*
 * Embeds an ActiveX control in the Swing panel and offers name-based OLE automation on it.
 * addSWTComponent, run from SWTPane once the panel has a native peer, creates the frame, the
 * client site and the automation object. Until then automation is null, and the single-argument
 * helpers return -1 or null. Property and method calls turn a name into a dispatch ID through
 * getID and stop when that ID is negative. Drop listeners are kept separately and are notified by
 * doDrop.
 */
package com.evmeren.slsd.hd.client.swt;

import com.evmeren.slsd.hd.language.Language;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.ole.win32.OLE;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.OleClientSite;
import org.eclipse.swt.ole.win32.OleFrame;
import org.eclipse.swt.ole.win32.Variant;

/**
 * 内嵌OCX面板<br>
 * 该类只做了OLE部分的抽象和封装<br>
 * 详细处理需要相应ocx有详细了解<br>
 * OLE自动化异常抛出的是org.eclipse.swt.ole.win32.OLEException<br>
 * 此对象需要用dispose()来收回本地占用资源<br>
 * 
 */
public class OCXPane extends SWTPane {

	private static final long serialVersionUID = -236636613126947226L;

	private String ocxName = "";
	private File ocxFile = null;
	private OleClientSite clientSite;
	private OleAutomation automation;
	private OleFrame frame;
	private EventListenerList listenerList;

	public OCXPane(String ocxName) {
		this(ocxName, null);
	}

	public OCXPane(String ocxName, File ocxFile) {
		super();
		this.ocxName = ocxName;
		this.ocxFile = ocxFile;
	}

	@Override
	public void addSWTComponent() throws Exception {
		frame = new OleFrame(getShell(), SWT.NONE);
		try {
			if ((ocxFile != null) && ocxFile.exists() && (!ocxFile.isDirectory())) {
				clientSite = new OleClientSite(frame, SWT.NONE, ocxName, ocxFile);
			} else {
				clientSite = new OleClientSite(frame, SWT.NONE, ocxName);
			}
		} catch (final Exception e) {
			e.printStackTrace();
			// The error dialog is shown from its own thread so this call does not wait on it. The
			// exception is rethrown, and SWTPane.addNotify prints it.
			new Thread(new Runnable() {
				@Override
				public void run() {
					JOptionPane.showMessageDialog(OCXPane.this, new StringBuilder(String.valueOf(Language.getStr("ocx_is_not_registed"))).append(" : ").append(e.getMessage()).toString(),
							Language.getStr("tip"), JOptionPane.ERROR_MESSAGE);
				}
			}).start();
			throw e;
		}
		clientSite.doVerb(OLE.OLEIVERB_INPLACEACTIVATE);
		automation = new OleAutomation(clientSite);
	}

	public void addDropListener(ChangeListener changeListener) {
		// The listener list is created lazily, and removeDropListener drops it again when its
		// count reaches zero; that null is how fireDropChanged knows there is nobody to notify.
		if (listenerList == null) {
			listenerList = new EventListenerList();
		}
		listenerList.add(ChangeListener.class, changeListener);
	}

	public void removeDropListener(ChangeListener changeListener) {
		listenerList.remove(ChangeListener.class, changeListener);
		if (listenerList.getListenerCount() == 0)
			listenerList = null;
	}

	protected void fireDropChanged(ChangeEvent changeEvent) {
		if (listenerList == null) {
			return;
		}

		Object[] listeners = listenerList.getListenerList();
		// getListenerList holds class/listener pairs, so the loop steps by two from the last pair
		// and notifies the most recently added listener first.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == ChangeListener.class) {
				((ChangeListener) listeners[i + 1]).stateChanged(changeEvent);
			}
		}
	}

	public void doDrop(Object object) {
		fireDropChanged(new ChangeEvent(object));
	}

	public OleFrame getOleFrame() {
		return frame;
	}

	/**
	 * Uses the automation object created in addSWTComponent; before that it is null and the result
	 * is -1.
	 */
	public int getID(String name) {
		return getID(automation, name);
	}

	/**
	 * Returns -1 when there is no automation object, when the lookup yields no array, or when it
	 * throws a RuntimeException; otherwise it returns the first dispatch ID.
	 */
	public int getID(OleAutomation oleAutomation, String name) {
		if (oleAutomation == null) {
			return -1;
		}

		int[] ids = null;
		try {
			ids = oleAutomation.getIDsOfNames(new String[] { name });
			if (ids == null)
				return -1;
			if (ids.length < 0)
				return -1;
			return ids[0];
		} catch (RuntimeException e) {
			e.printStackTrace();
			return -1;
		}
	}

	public Variant[] createVariants(String[] paras) {
		Variant[] vr = new Variant[paras.length];
		for (int i = 0; i < paras.length; i++) {
			vr[i] = new Variant(paras[i]);
		}
		return vr;
	}

	public Variant getProperty(String prop) {
		return getProperty(automation, prop);
	}

	public Variant getProperty(OleAutomation oleAutomation, String prop) {
		int propId = getID(oleAutomation, prop);
		Variant v = null;
		try {
			v = oleAutomation.getProperty(propId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}

	/**
	 * With exactly one value, a single Variant is set; any other count, including none, is passed
	 * as a Variant array in the given order.
	 */
	public void setProperty(String name, String... params) {
		setProperty(automation, name, params);
	}

	public void setProperty(OleAutomation oleAutomation, String name, String... params) {
		int propId = getID(oleAutomation, name);
		if (propId < 0)
			return;
		if (params.length != 1) {
			Variant[] vs = new Variant[params.length];
			int vIndex = 0;
			for (String param : params) {
				vs[vIndex] = new Variant(param);
				vIndex++;
			}
			oleAutomation.setProperty(propId, vs);
		} else {
			oleAutomation.setProperty(propId, new Variant(params[0]));
		}
	}

	public void setProperty(String name, Variant... params) {
		setProperty(automation, name, params);
	}

	public void setProperty(OleAutomation oleAutomation, String name, Variant... params) {
		int propId = getID(oleAutomation, name);
		if (propId < 0)
			return;
		oleAutomation.setProperty(propId, params);
	}

	public Variant execute(String methodName, Variant... params) {
		return execute(automation, methodName, params);
	}

	public Variant execute(OleAutomation oleAutomation, String methodName, Variant... params) {
		Variant rtnv = null;
		int mid = getID(oleAutomation, methodName);
		if (mid < 0)
			return null;

		// A null params array, as from an explicit null argument, invokes the method with no
		// arguments.
		if (params == null) {
			rtnv = oleAutomation.invoke(mid);
		} else {
			rtnv = oleAutomation.invoke(mid, params);
		}

		return rtnv;
	}

	public Variant execute(String methodName) {
		return execute(automation, methodName);
	}

	public Variant execute(OleAutomation oleAutomation, String methodName) {
		Variant rtnv = null;
		int mid = getID(oleAutomation, methodName);
		if (mid < 0)
			return null;
		rtnv = oleAutomation.invoke(mid);
		return rtnv;
	}

	public OleClientSite getClientSite() {
		return clientSite;
	}

	public OleAutomation getAutomation() {
		return automation;
	}

	@Override
	public void disposeOther() {
		if (automation != null) {
			automation.dispose();
		}

		if (clientSite != null) {
			clientSite.dispose();
		}
	}
}
