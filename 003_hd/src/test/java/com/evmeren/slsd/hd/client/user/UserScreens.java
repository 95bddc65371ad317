package com.evmeren.slsd.hd.client.user;

import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.click;
import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.onEdt;
import static com.evmeren.slsd.hd.ClientKit.settle;
import static com.evmeren.slsd.hd.ClientKit.waitWindow;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/** Drives the user screens' own components: fields by their labels, tabs, table rows, pickers. */
class UserScreens {

	/** The component added right after the label with this text (the screens lay out label, field). */
	static Component fieldAfter(Component root, String label) {
		JLabel l = find(root, JLabel.class, x -> x.getText() != null && x.getText().startsWith(label));
		Component[] cs = l.getParent().getComponents();
		for (int i = 0; i < cs.length - 1; i++)
			if (cs[i] == l)
				return cs[i + 1];
		return null;
	}

	/** The tab's component, by tab title. */
	static Component tab(Component root, String title) {
		JTabbedPane tabs = find(root, JTabbedPane.class, t -> t.indexOfTab(title) >= 0);
		return tabs.getComponentAt(tabs.indexOfTab(title));
	}

	/** Selects the table row whose model column has the value, then clicks it (count 1 or 2). */
	static void clickRow(JTable table, int column, String value, int count, boolean wait) throws Exception {
		Runnable r = () -> {
			for (int i = 0; i < table.getRowCount(); i++)
				if (value.equals(table.getModel().getValueAt(table.convertRowIndexToModel(i), column))) {
					table.setRowSelectionInterval(i, i);
					table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, count, false, MouseEvent.BUTTON1));
					return;
				}
			throw new IllegalStateException("no row " + value);
		};
		if (wait)
			onEdt(r);
		else
			SwingUtilities.invokeLater(r);
	}

	/** In the shown picker dialog of this type, selects the items with these texts and presses 确定. */
	static void pick(Class<? extends JDialog> type, String... texts) throws Exception {
		JDialog dlg = waitWindow(type, d -> true);
		onEdt(() -> {
			JList list = find(dlg, JList.class);
			list.clearSelection();
			for (String text : texts)
				for (int i = 0; i < list.getModel().getSize(); i++)
					if (text.equals(String.valueOf(list.getModel().getElementAt(i)))) {
						list.addSelectionInterval(i, i);
						break;
					}
			if (list.getSelectedIndices().length != texts.length)
				throw new IllegalStateException("not all of " + String.join(",", texts) + " listed");
		});
		click(button(dlg, "确定"));
		settle();
	}

	/** The items of the first list under c, as text. */
	static String items(Component c) throws Exception {
		JList list = find(c, JList.class);
		return onEdt(() -> {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < list.getModel().getSize(); i++)
				sb.append(i > 0 ? "," : "").append(list.getModel().getElementAt(i));
			return sb.toString();
		});
	}
}
