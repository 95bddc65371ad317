/*
 * Embeds an SWT Browser that always loads a URL. The constructor's setUrl call runs before any
 * display exists, so it only stores the address, and addSWTComponent loads it once the shell is
 * created. Later setUrl calls navigate at once on the display thread.
 */
package com.evmeren.slsd.hd.client.swt;

import java.awt.Dimension;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;

public class GMBrowserPane extends SWTPane {

	private static final long serialVersionUID = 1L;
	private Browser browser;
	private String url;

	public GMBrowserPane(String url) {
		super();
		setUrl(url);
	}

	@Override
	public void addSWTComponent() throws Exception {
		browser = new Browser(getShell(), SWT.NONE);
		if (getDisplay() != null) {
			getDisplay().syncExec(new Runnable() {
				public void run() {
					browser.setUrl(url);
				}
			});
		}
	}

	@Override
	public void disposeOther() {

	}

	public String getUrl() {
		return url;
	}

	public void setUrl(final String url) {
		this.url = url;
		if (super.getDisplay() != null) {
			super.getDisplay().syncExec(new Runnable() {
				public void run() {
					browser.setUrl(url);
				}
			});
		}

	}

	@Override
	public Dimension getMinimumSize() {
		return new Dimension(0, 0);
	}
}
