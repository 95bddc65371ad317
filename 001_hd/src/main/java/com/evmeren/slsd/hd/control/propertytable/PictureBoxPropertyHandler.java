/*
 * Property-table handler for an image property that shows the chosen image as an icon, in one
 * label for the editor and another for the table renderer. Both labels go through setValue, but
 * only the editor label updates fileData, which getProperty returns. setEditorPanel must run
 * first, because it creates the editor label that setEditorValue and editProperty use.
 */
package com.evmeren.slsd.hd.control.propertytable;

import com.evmeren.slsd.hd.client.chart.common.IChartMessageBus;
import com.evmeren.slsd.hd.control.ImageSettingPanel;
import com.evmeren.slsd.hd.dto.ImageFileData;
import com.evmeren.slsd.hd.language.Language;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class PictureBoxPropertyHandler implements ICustomPropertyHandler {

	private ImageFileData fileData;
	private JLabel editorLbl;
	private JLabel rendererLbl = new JLabel();

	private JPanel displayPanel;
	public void setEditorPanel(JPanel displayPanel) {
		this.displayPanel = displayPanel;
		
		if (displayPanel != null) 
		{
			editorLbl = new JLabel();
			displayPanel.add(editorLbl);
			// Starts the editor empty, which also resets fileData to null.
			setValue(editorLbl, null);
		}
	}

	public void editProperty() {
		Frame frame = JOptionPane.getFrameForComponent(displayPanel);
		ImageSettingPanel imgPanel = new ImageSettingPanel();
		imgPanel.setDatas(fileData);
		// The image panel is prefilled from the current fileData; OK stores what it saves, and
		// cancel leaves the property unchanged.
		int result = JOptionPane.showConfirmDialog(frame, imgPanel,Language.get("report_image_select_picture"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
		if (result == JOptionPane.OK_OPTION) {
			setEditorValue(imgPanel.saveDatas());
		}
	}

	public Object getProperty() {
		return fileData;
	}

	public void setEditorValue(Object value) {
		setValue(editorLbl, value);
	}
	
	/**
	 * A value that is null or not an ImageFileData clears the icon, and it clears fileData only
	 * when the editor label is passed.
	 */
	private void setValue(JLabel lbl,Object value)
	{
		ImageFileData imgData = null;
		
		if (value != null && value instanceof ImageFileData) {
			imgData = (ImageFileData) value;
			if (lbl.equals(editorLbl))	
				fileData = imgData;
		}
		else if (lbl.equals(editorLbl))				
			fileData = null;
		
		Icon icon = null;
		if (imgData != null)
			icon = imgData.getIcon();
		lbl.setIcon(icon);
	}
	
	public Component getRendererComponent() {
		return rendererLbl;
	}

	public void setRendererValue(Object value) {
		setValue(rendererLbl, value);
	}

	
	/**
	 * No-op; this handler does not use the message bus.
	 */
	public void setChartMessageBus(IChartMessageBus chartMsgBus) {
	}

}
