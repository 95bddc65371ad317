/*
 * Checks two client helpers on the event thread. The first test runs the layout example's main,
 * finds the frame it shows, lays it out and compares the bounds of the toolbar's container, the
 * containers of the "left", "right" and "center" labels, and the "down" label against a
 * border-layout tiling of the content pane. The second reads strings through a ResourceManager
 * under Locale.CHINA, then builds designer-style panels whose controls take their text, bounds and
 * font from resources. It saves the JVM and Swing default locales first and restores both in
 * finally, whatever the calls in between left behind.
 */
package com.evmeren.slsd.hd.client.ResourceManager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evmeren.slsd.hd.GuiKit;
import com.evmeren.slsd.hd.client.layout.BorderDynamicLayoutTest;
import com.evmeren.slsd.hd.client.user.HDUserPaneViewConfig;

import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import org.junit.jupiter.api.Test;

/** The layout example and the resource utilities. */
public class LayoutAndResourceUtilitiesTest {

	@Test
	public void theLayoutExampleFramePlacesItsPartsAsABorderLayout() throws Exception {
		GuiKit.onEdt(() -> BorderDynamicLayoutTest.main(new String[0]));
		JFrame[] frame = new JFrame[1];
		GuiKit.onEdt(() -> {
			// If several showing frames match, the last one wins; if none matches, frame[0] stays
			// null and validate throws, failing the test.
			for (Window w : Window.getWindows())
				if (w instanceof JFrame && w.isShowing() && ((JFrame) w).getContentPane() instanceof BorderDynamicLayoutTest)
					frame[0] = (JFrame) w;
			// Validating first makes the layout run, so the bounds read below are the laid-out
			// ones.
			frame[0].validate();
			Component pane = frame[0].getContentPane();
			assertEquals(3, GuiKit.find(pane, JToolBar.class, t -> true).getComponentCount());
			Rectangle up = GuiKit.find(pane, JToolBar.class, t -> true).getParent().getBounds();
			Rectangle left = label(pane, "left").getParent().getBounds();
			Rectangle right = label(pane, "right").getParent().getBounds();
			Rectangle center = label(pane, "center").getParent().getBounds();
			Rectangle down = label(pane, "down").getBounds();
			// Example: a 400x300 pane with a 30-high top and the down label at y 280 gives a
			// center of y 30, height 250; a 50-wide left and right.x 350 give a center of x 50,
			// width 300.
			assertEquals(new Rectangle(0, 0, pane.getWidth(), up.height), up);
			assertEquals(pane.getHeight(), down.y + down.height);
			assertEquals(up.height, left.y);
			assertEquals(0, left.x);
			assertEquals(pane.getWidth(), right.x + right.width);
			assertEquals(new Rectangle(left.width, up.height, right.x - left.width, down.y - up.height), center);
			frame[0].dispose();
		});
	}

	@Test
	public void theResourceFilesAreRead() throws Exception {
		Locale locale = Locale.getDefault();
		Locale swing = JComponent.getDefaultLocale();
		try {
			ResourceManager rm = new ResourceManager(this);
			rm.setLocale(Locale.CHINA);
			assertEquals("资源标题", rm.getStr("title"));
			// The key "none" comes back as "[none]".
			assertEquals("[none]", rm.getStr("none"));

			// a designer panel applies its <Panel>.<locale>.resx to its controls
			GuiKit.onEdt(() -> {
				DemoPanel panel = new DemoPanel();
				assertEquals("确定", panel.ok.getText());
				// The null layout set in DemoPanel keeps these bounds as applied.
				assertEquals(new Rectangle(12, 30, 80, 24), panel.ok.getBounds());
				assertEquals(Font.decode("Dialog-BOLD-14"), panel.ok.getFont());
				assertEquals("用户配置", GuiKit.find(new HDUserPaneViewConfig(), JLabel.class, l -> true).getText());
			});
		} finally {
			Locale.setDefault(locale);
			JComponent.setDefaultLocale(swing);
		}
	}

	/**
	 * First label whose text equals the argument, searched depth first; null if none.
	 */
	private static JLabel label(Component root, String text) {
		return GuiKit.find(root, JLabel.class, l -> text.equals(l.getText()));
	}

	/** A panel as the designer tools made them: its controls' texts, places and fonts come from DemoPanel.zh_CN.resx. */
	static class DemoPanel extends JPanel {
		private static final long serialVersionUID = 1L;
		JButton ok = new JButton();

		/**
		 * The button gets its name before ApplyResources runs, so the name is in place when
		 * resources are applied to ok.
		 */
		DemoPanel() {
			setLayout(null);
			ok.setName("btnOk");
			add(ok);
			new ResourceManager1(this).ApplyResources(ok);
		}
	}
}
