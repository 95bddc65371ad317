package com.evmeren.slsd.hd;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Predicate;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Finds a screen's own components and answers the option panes it shows (tests only). */
public class GuiKit {

	/** First component of the class under root (depth first) that passes the test, or null. */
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

	/** Runs on the event thread and waits for it. */
	public static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** The option pane of a shown modal dialog, waiting at most ms; null if none shows. */
	public static JOptionPane waitOptionPane(long ms) throws Exception {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane pane = find(w, JOptionPane.class, p -> true);
					if (pane != null)
						return pane;
				}
			Thread.sleep(20);
		}
		return null;
	}

	/** Answers the option pane with the value (closes its dialog). */
	public static void answer(JOptionPane pane, Object value) throws Exception {
		onEdt(() -> {
			pane.setValue(value);
			SwingUtilities.getWindowAncestor(pane).dispose();
		});
	}
}
