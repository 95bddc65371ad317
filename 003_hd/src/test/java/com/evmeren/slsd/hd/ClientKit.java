package com.evmeren.slsd.hd;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.evmeren.slsd.hd.common.IStaticMsgCard;
import com.evmeren.slsd.hd.common.MessageBody;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.CellRendererPane;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * What the client tests share: lookups in window trees, the event thread, bounded waits for
 * windows and option panes, a card on the message bus, child JVMs (tests only).
 */
public class ClientKit {
	public static final long WAIT = 20000;

	// ---- lookups

	/** The children searched: a menu's items, a container's components (not the table/list renderers). */
	static Component[] children(Component c) {
		if (c instanceof JMenu)
			return ((JMenu) c).getMenuComponents();
		return c instanceof Container && !(c instanceof CellRendererPane) ? ((Container) c).getComponents() : new Component[0];
	}

	/** The first component of the class under root (depth first, root too) that passes the test, or null. */
	public static <T> T find(Component root, Class<T> type, Predicate<T> test) {
		if (type.isInstance(root) && test.test(type.cast(root)))
			return type.cast(root);
		for (Component c : children(root)) {
			T found = find(c, type, test);
			if (found != null)
				return found;
		}
		return null;
	}

	public static <T> T find(Component root, Class<T> type) {
		return find(root, type, x -> true);
	}

	/** All the components of the class under root (depth first) that pass the test. */
	public static <T> List<T> all(Component root, Class<T> type, Predicate<T> test) {
		List<T> ret = new ArrayList<T>();
		if (type.isInstance(root) && test.test(type.cast(root)))
			ret.add(type.cast(root));
		for (Component c : children(root))
			ret.addAll(all(c, type, test));
		return ret;
	}

	/** The test "holds a component of the class". */
	public static Predicate<Component> holding(Class<?> type) {
		return w -> find(w, type) != null;
	}

	public static AbstractButton button(Component root, String text) {
		AbstractButton b = find(root, AbstractButton.class, x -> text.equals(x.getText()));
		assertNotNull(b, text);
		return b;
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(o);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// ---- the event thread

	public static <T> T onEdt(Callable<T> c) throws Exception {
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

	public static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Waits for the handlers queued so far (when no dialog is left open). */
	public static void settle() throws Exception {
		onEdt(() -> {
		});
	}

	/** Clicks a button that may open a modal dialog (does not wait for its handler). */
	public static void press(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Clicks a button whose handler opens no dialog, and waits for the handler. */
	public static void click(AbstractButton b) throws Exception {
		onEdt(() -> b.doClick());
	}

	/** A single mouse click, for components that listen to clicks rather than actions. */
	public static void mouseClick(Component c) {
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
	}

	// ---- bounded waits

	/** Waits (at most WAIT) until the condition, checked on the event thread, holds. */
	public static void waitFor(BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis() + WAIT;
		while (!onEdt(condition::getAsBoolean)) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("condition not met in " + WAIT + " ms");
			Thread.sleep(20);
		}
	}

	/** Shows a modal window without waiting for it to close; returns once it shows. */
	public static void show(Window w) throws Exception {
		SwingUtilities.invokeLater(() -> w.setVisible(true));
		waitFor(w::isShowing);
	}

	public static Set<Window> showing() {
		Set<Window> ret = new HashSet<Window>();
		for (Window w : Window.getWindows())
			if (w.isShowing())
				ret.add(w);
		return ret;
	}

	/** Disposes the windows showing now that did not show before. */
	public static void disposeNew(Set<Window> before) throws Exception {
		for (Window w : showing())
			if (!before.contains(w))
				onEdt(w::dispose);
	}

	/** The first showing window of the class that passes the test, waiting at most millis; null if none shows. */
	public static <T extends Window> T window(Class<T> type, Predicate<? super T> test, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing() && test.test(type.cast(w))) {
					// the event thread is past the showing
					settle();
					return type.cast(w);
				}
			Thread.sleep(20);
		}
		return null;
	}

	public static <T extends Window> T waitWindow(Class<T> type, Predicate<? super T> test) throws Exception {
		T w = window(type, test, WAIT);
		if (w == null)
			throw new AssertionError("no " + type.getSimpleName() + " shown in " + WAIT + " ms");
		return w;
	}

	public static JOptionPane waitOptionPane() throws Exception {
		return find(waitWindow(JDialog.class, holding(JOptionPane.class)), JOptionPane.class);
	}

	/** Answers the next option pane with the value (and input, for an input dialog); returns its message. */
	public static String answer(Object value, String input) throws Exception {
		JOptionPane pane = waitOptionPane();
		onEdt(() -> {
			if (input != null)
				pane.setInputValue(input);
			pane.setValue(value);
			SwingUtilities.getWindowAncestor(pane).dispose();
		});
		return String.valueOf(pane.getMessage());
	}

	public static String answer() throws Exception {
		return answer(JOptionPane.OK_OPTION, null);
	}

	// ---- the message bus

	/** A card on the message bus that keeps what it receives. */
	public static class Card implements IStaticMsgCard {
		UUID addr;
		public final BlockingQueue<MessageBody> got = new ArrayBlockingQueue<MessageBody>(10);

		public UUID getAddr() {
			return addr;
		}

		public void setAddr(UUID value) {
			addr = value;
		}

		public int getGroup() {
			return 0;
		}

		public int getUsage() {
			return 0;
		}

		public Object receiveMessage(IStaticMsgCard sender, MessageBody msg) {
			got.add(msg);
			return null;
		}
	}

	// ---- child JVMs

	/** A child JVM running the class's main, these paths in front of this JVM's class path; errors go to its output. */
	public static ProcessBuilder java(Class<?> main, String... front) {
		List<String> cp = new ArrayList<String>(List.of(front));
		cp.add(System.getProperty("java.class.path"));
		return new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", String.join(File.pathSeparator, cp),
				main.getName()).redirectErrorStream(true);
	}

	/** All the process prints, up to its end. */
	public static String output(Process p) throws IOException {
		return new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}
}
