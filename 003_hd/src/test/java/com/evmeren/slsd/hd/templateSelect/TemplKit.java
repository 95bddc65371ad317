package com.evmeren.slsd.hd.templateSelect;

import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.holding;
import static com.evmeren.slsd.hd.ClientKit.waitWindow;

import com.evmeren.slsd.hd.brl.service.ServiceContext;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/** Stores templates and picks them in the DB tab of HDTemplSelectPane (tests only). */
public class TemplKit {

	/** Stores (or overwrites) a template record of the type for plant 1. */
	public static void template(String id, String name, TemplFileTypeEnum type) {
		IPubDataService pub = (IPubDataService) ServiceContext.getService("pubDataService");
		List<PubDataFiledb> files = new ArrayList<PubDataFiledb>();
		files.add(new PubDataFiledb(id, name, Long.valueOf(type.getValue()), new byte[] { 1 }, new Timestamp(System.currentTimeMillis()), 1L));
		pub.insertfiledb(files);
	}

	/** In the shown template picker: presses the DB entry with the name (as a user clicks it), then OK. */
	public static void pickFromDb(String name) throws Exception {
		HDTemplSelectPane pane = find(waitWindow(Window.class, holding(HDTemplSelectPane.class)), HDTemplSelectPane.class);
		SwingUtilities.invokeAndWait(() -> {
			press(pane, name);
			button(pane, "确定").doClick();
		});
	}

	/** Presses the row of the DB list showing the name, after selecting its tab. */
	static void press(Container pane, String name) {
		JTabbedPane tabs = find(pane, JTabbedPane.class);
		for (int i = 0; i < tabs.getTabCount(); i++) {
			tabs.setSelectedIndex(i);
			JList<?> list = find(tabs.getComponentAt(i), JList.class);
			for (int j = 0; j < list.getModel().getSize(); j++)
				if (name.equals(list.getModel().getElementAt(j).toString())) {
					pane.validate();
					list.setSelectedIndex(j);
					Rectangle r = list.getCellBounds(j, j);
					list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, r.x + 2,
							r.y + 2, 1, false, MouseEvent.BUTTON1));
					return;
				}
		}
		throw new AssertionError(name + " not listed");
	}
}
