/*
 * Swing panel that displays a single localized label and implements IView without holding any view
 * state: it returns no resource node, no XML configuration, and ignores loaded or added resources.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.interfaces.IView;
import com.evmeren.slsd.hd.language.Language;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.w3c.dom.Node;

@SuppressWarnings("serial")
public class HDUserPaneViewConfig extends JPanel implements IView {

	public HDUserPaneViewConfig() {
		JLabel jLabel = new JLabel(Language.getStr("HDUserPaneViewConfig_UserConfig"));
		this.add(jLabel);
	}

	@Override
	public Node getViewRes() {
		return null;
	}

	@Override
	public void loadView(Node res) {

	}

	@Override
	public void addRes(Object res) {

	}

	@Override
	public void resetView() {

	}

	@Override
	public String toXmlConfig() {
		return "";
	}

}
