/*
 * Renders list entries as "name(id)" for VPubuserAllmodel (through its id object),
 * VPubuserAllmodelId and IPointProperty values; any other value keeps the default label text.
 * Selection colours and focus come from the superclass call, which runs first and supplies the
 * label.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.common.IPointProperty;
import com.evmeren.slsd.hd.model.VPubuserAllmodel;
import com.evmeren.slsd.hd.model.VPubuserAllmodelId;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

public class ListNameIdCellRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = 6712519179880415332L;

	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		JLabel lab = (JLabel) super.getListCellRendererComponent(list, value,
				index, isSelected, cellHasFocus);
		// The three checks are separate ifs, so a value matching more than one type gets the text
		// from the last matching check.
		if (value instanceof VPubuserAllmodel) {
			VPubuserAllmodelId pubuserAllmodelId = ((VPubuserAllmodel) value)
					.getId();

			lab.setText(pubuserAllmodelId.getName() + "("
					+ pubuserAllmodelId.getId() + ")");
		}
		if (value instanceof VPubuserAllmodelId) {
			VPubuserAllmodelId pubuserAllmodelId = (VPubuserAllmodelId) value;

			lab.setText(pubuserAllmodelId.getName() + "("
					+ pubuserAllmodelId.getId() + ")");
		}
		if (value instanceof IPointProperty) {
			IPointProperty newPointPro = ((IPointProperty) value);
			lab.setText(newPointPro.getName() + "(" + newPointPro.getId() + ")");
		}

		return lab;
	}
}
