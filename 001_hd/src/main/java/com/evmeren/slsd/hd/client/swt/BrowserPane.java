/*
 * Hosts an SWT Browser inside the Swing panel from SWTPane and shows either literal HTML text or a
 * loaded URL, depending on isEditStatus. Content set before the pane gets its native peer is only
 * stored, because getDisplay() is still null then. addSWTComponent loads that content once the
 * shell exists.
 */
package com.evmeren.slsd.hd.client.swt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Display;

public class BrowserPane extends SWTPane {

	private static final long serialVersionUID = 1L;
	private Browser browser;
	/**
	 * 是直接编辑的或url
	 */
	private boolean isEditStatus;
	private String htmlOrUrl = "";

	/**
	 * The no-arg form starts in URL mode with a bare scheme as the first address, while the
	 * one-string form treats its argument as HTML text.
	 */
	public BrowserPane() {
		super();
		isEditStatus = false;
		htmlOrUrl = "http://";
	}

	public BrowserPane(String htmlOrUrl) {
		super();
		isEditStatus = true;
		this.htmlOrUrl = htmlOrUrl;
	}

	public BrowserPane(boolean isEditStatus, String htmlOrUrl) {
		super();
		this.isEditStatus = isEditStatus;
		this.htmlOrUrl = htmlOrUrl;
	}

	@Override
	public void addSWTComponent() {
		browser = new Browser(getShell(), SWT.NONE);
		if (getDisplay() != null) {
			getDisplay().syncExec(new Runnable() {
				public void run() {
					if (isEditStatus) {
						browser.setText(htmlOrUrl);
					} else {
						browser.setUrl(htmlOrUrl);
					}
				}
			});
		}
	}

	/**
	 * This empty override means that calling dispose() on this pane skips SWTPane's shell disposal
	 * and disposeOther.
	 */
	@Override
	public void dispose() {

	}

	@Override
	public Display getDisplay() {
		return super.getDisplay();
	}

	@Override
	public void disposeOther() {

	}

	public Browser getBrowser() {
		return browser;
	}

	public void setBrowser(Browser browser) {
		this.browser = browser;
	}

	public String getHtmlOrUrl() {
		return htmlOrUrl;
	}

	/**
	 * 设置url并在浏览器中加载(isEditStatus 未使用,始终按url展现)
	 * 
	 * @param isEditStatus
	 * @param htmlOrUrl
	 */
	public void setHtmlOrUrl(final boolean isEditStatus, final String htmlOrUrl) {
		this.htmlOrUrl = htmlOrUrl;
		if (super.getDisplay() != null) {
			super.getDisplay().syncExec(new Runnable() {
				public void run() {
					browser.setUrl(htmlOrUrl);
				}
			});
		}
	}
}
