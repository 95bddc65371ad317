package com.evmeren.slsd.hd.client.user;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.CellRendererPane;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/** Drives the user screens' own components: finds them, clicks them, answers their dialogs. */
class UserScreens {
	static final long WAIT = 20000;

	static <T> T find(Component root, Class<T> type, Predicate<T> test) {
		List<T> ret = all(root, type, test);
		return ret.isEmpty() ? null : ret.get(0);
	}

	/** The components of the class under root (depth first, not the table renderers) that pass the test. */
	static <T> List<T> all(Component root, Class<T> type, Predicate<T> test) {
		List<T> ret = new ArrayList<T>();
		if (type.isInstance(root) && test.test(type.cast(root)))
			ret.add(type.cast(root));
		if (root instanceof Container && !(root instanceof CellRendererPane))
			for (Component c : ((Container) root).getComponents())
				ret.addAll(all(c, type, test));
		return ret;
	}

	static AbstractButton button(Component root, String text) {
		AbstractButton b = find(root, AbstractButton.class, x -> text.equals(x.getText()));
		assertNotNull(b, text);
		return b;
	}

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

	static <T> T onEdt(Callable<T> c) throws Exception {
		Object[] ret = new Object[1];
		Exception[] err = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				ret[0] = c.call();
			} catch (Exception e) {
				err[0] = e;
			}
		});
		if (err[0] != null)
			throw err[0];
		@SuppressWarnings("unchecked")
		T t = (T) ret[0];
		return t;
	}

	static void run(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Clicks a button that may open a modal dialog (does not wait for its handler). */
	static void press(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Clicks a button whose handler opens no dialog, and waits for the handler. */
	static void click(AbstractButton b) throws Exception {
		run(b::doClick);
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
			run(r);
		else
			SwingUtilities.invokeLater(r);
	}

	/** Waits for the handlers queued so far (when no dialog is left open). */
	static void settle() throws Exception {
		run(() -> {
		});
	}

	static Set<Window> showing() {
		Set<Window> ret = new HashSet<Window>();
		for (Window w : Window.getWindows())
			if (w.isShowing())
				ret.add(w);
		return ret;
	}

	static <T extends Window> T waitWindow(Class<T> type, Predicate<T> test) throws Exception {
		long end = System.currentTimeMillis() + WAIT;
		while (System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing() && test.test(type.cast(w))) {
					// the event thread is past the showing
					settle();
					return type.cast(w);
				}
			Thread.sleep(20);
		}
		throw new IllegalStateException("no " + type.getSimpleName() + " shown");
	}

	static JOptionPane waitOptionPane() throws Exception {
		long end = System.currentTimeMillis() + WAIT;
		while (System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane pane = find(w, JOptionPane.class, p -> true);
					if (pane != null)
						return pane;
				}
			Thread.sleep(20);
		}
		throw new IllegalStateException("no option pane shown");
	}

	/** Answers the next option pane with the value (and input, for an input dialog); returns its message. */
	static String answer(Object value, String input) throws Exception {
		JOptionPane pane = waitOptionPane();
		run(() -> {
			if (input != null)
				pane.setInputValue(input);
			pane.setValue(value);
			SwingUtilities.getWindowAncestor(pane).dispose();
		});
		return String.valueOf(pane.getMessage());
	}

	static String answer() throws Exception {
		return answer(JOptionPane.OK_OPTION, null);
	}

	/** In the shown picker dialog of this type, selects the items with these texts and presses 确定. */
	static void pick(Class<? extends JDialog> type, String... texts) throws Exception {
		JDialog dlg = waitWindow(type, d -> true);
		run(() -> {
			JList list = find(dlg, JList.class, l -> true);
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
		JList list = find(c, JList.class, l -> true);
		return onEdt(() -> {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < list.getModel().getSize(); i++)
				sb.append(i > 0 ? "," : "").append(list.getModel().getElementAt(i));
			return sb.toString();
		});
	}
}
