package com.evmeren.slsd.hd.templateSelect;

import com.evmeren.slsd.hd.brl.service.ServiceContext;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/** Finds screen components, answers option panes and picks templates in the DB tab of HDTemplSelectPane (tests only). */
public class TemplKit {

	/** Stores (or overwrites) a template record of the type for plant 1. */
	public static void template(String id, String name, TemplFileTypeEnum type) {
		IPubDataService pub = (IPubDataService) ServiceContext.getService("pubDataService");
		List<PubDataFiledb> files = new ArrayList<PubDataFiledb>();
		files.add(new PubDataFiledb(id, name, Long.valueOf(type.getValue()), new byte[] { 1 }, new Timestamp(System.currentTimeMillis()), 1L));
		pub.insertfiledb(files);
	}

	public static <T> T find(Component root, Class<T> type, Predicate<T> test) {
		if (type.isInstance(root) && test.test(type.cast(root)))
			return type.cast(root);
		if (root instanceof Container)
			for (Component c : ((Container) root).getComponents()) {
				T found = find(c, type, test);
				if (found != null)
					return found;
			}
		return null;
	}

	/** The first showing window of the class holding a component of the given class, waiting at most 20 s. */
	public static <W extends Window> W waitWindow(Class<W> type, Class<?> holding) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing() && find(w, holding, c -> true) != null)
					return type.cast(w);
			Thread.sleep(50);
		}
		throw new AssertionError("no " + holding.getSimpleName() + " shown");
	}

	/** Answers the option pane shown next with the value and returns its message. */
	public static String answer(Object value) throws Exception {
		JDialog dlg = waitWindow(JDialog.class, JOptionPane.class);
		JOptionPane pane = find(dlg, JOptionPane.class, p -> true);
		SwingUtilities.invokeAndWait(() -> {
			pane.setValue(value);
			dlg.dispose();
		});
		return String.valueOf(pane.getMessage());
	}

	/** In the shown template picker: presses the DB entry with the name (as a user clicks it), then OK. */
	public static void pickFromDb(String name) throws Exception {
		HDTemplSelectPane pane = find(waitWindow(Window.class, HDTemplSelectPane.class), HDTemplSelectPane.class, p -> true);
		SwingUtilities.invokeAndWait(() -> {
			press(pane, name);
			find(pane, JButton.class, b -> "确定".equals(b.getText())).doClick();
		});
	}

	/** Presses the row of the DB list showing the name, after selecting its tab. */
	static void press(Container pane, String name) {
		JTabbedPane tabs = find(pane, JTabbedPane.class, t -> true);
		for (int i = 0; i < tabs.getTabCount(); i++) {
			tabs.setSelectedIndex(i);
			JList<?> list = find(tabs.getComponentAt(i), JList.class, l -> true);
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
