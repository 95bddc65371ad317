/*
 * Property-table handler for choosing a report, graph or document template. The editor and
 * renderer labels show the template id, and editProperty opens a template selector seeded with the
 * current item. setValue writes the shared item field for either label, so getProperty returns
 * whatever was set last. Any value that is not a TemplItem becomes an empty DB-origin item rather
 * than null.
 */
package com.evmeren.slsd.hd.control.propertytable;

import com.evmeren.slsd.hd.client.chart.common.IChartMessageBus;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.templateSelect.HDTemplSelectPane;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class TemplateSelectPropertyHandler implements ICustomPropertyHandler {

	TemplItem item;
	JPanel panel;
	JLabel editorLbl;
	JLabel rendererLbl = new JLabel();
	
	public Object getProperty() {
		return item;
	}

	public void setEditorValue(Object value) {
		setValue(editorLbl, value);
	}

	private void setValue(JLabel lbl, Object value) {
		if (value != null && value instanceof TemplItem) {
			item = (TemplItem) value;
			lbl.setText(item.getTemplId());
		} else {
			item = new TemplItem("", "", TemplFileOriginEnum.DB);
			lbl.setText("");
		}
	}

	public void editProperty() {
		// The current item is preselected and its origin sets where the selector starts; with no
		// item yet it starts at DB.
		HDTemplSelectPane sel = new HDTemplSelectPane(new TemplFileTypeEnum[] {
				TemplFileTypeEnum.Report, TemplFileTypeEnum.Graph,	TemplFileTypeEnum.Document }, 
				item == null ? null : new TemplItem[] { item }, item == null ? TemplFileOriginEnum.DB : item.getOrigin());
		TemplItem[] items = null;
		// 1 means the dialog was confirmed
		if (sel.showDialog(panel) == 1)
			items = sel.getTempls();
		// Only the first chosen template is kept; a cancelled dialog or an empty choice leaves the
		// property as it was.
		if (items != null && items.length > 0) {
			setEditorValue(items[0]);
		}
	}
		
	public void setEditorPanel(JPanel panel) {
		this.panel = panel;
		// Must be called before setEditorValue or editProperty, because it creates the label those
		// paths write to.
		panel.setLayout(new BorderLayout());
		editorLbl = new JLabel();
		panel.add(editorLbl);
	}

	public Component getRendererComponent() {
		return rendererLbl;
	}

	public void setRendererValue(Object value) {
		setValue(rendererLbl, value);
		
	}
	
	
	public void setChartMessageBus(IChartMessageBus chartMsgBus) {
	}

}
