/*
 * Exercises two editors on the EDT. IPAddressPane keeps its old value on malformed input and caps
 * each octet at 255. UserParamSettingPanel's rows are added, selected, updated and deleted through
 * its localized buttons. Its getData output is checked as key=value pairs joined by semicolons,
 * and that string is loaded back into a fresh panel.
 */
package com.evmeren.slsd.hd.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import com.evmeren.slsd.hd.GuiKit;
import com.evmeren.slsd.hd.control.unused.IPAddressPane;
import com.evmeren.slsd.hd.language.Language;

/** The IP address pane and the dynamic parameter editor. */
public class ParamEditorsTest {

	@Test
	public void ipAddressRoundTrips() throws Exception {
		GuiKit.onEdt(() -> {
			IPAddressPane pane = new IPAddressPane();
			pane.setText("127.0.0.1");
			assertEquals("127.0.0.1", pane.getText());
			// Only three octets: the text is rejected and the previous address stays.
			pane.setText("1.2.3");
			assertEquals("127.0.0.1", pane.getText());
			// An octet above 255 is capped, so 300 becomes 255 while the other octets stay as
			// given.
			pane.setText("127.0.300.1");
			assertEquals("127.0.255.1", pane.getText());
		});
	}

	/**
	 * Reads a private field of the panel by reflection so the test can type into its text fields
	 * and list directly.
	 */
	private static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	private static void button(UserParamSettingPanel pane, String key) {
		// Buttons are found by their localized label, so the lookup follows the language in use.
		GuiKit.find(pane, JButton.class, b -> Language.getStr(key).equals(b.getText())).doClick();
	}

	/** Rows added, selected, updated and deleted through the buttons; getData gives "k=v;…". */
	@Test
	public void keyValueRowsGiveParamString() throws Exception {
		GuiKit.onEdt(() -> {
			try {
				UserParamSettingPanel pane = new UserParamSettingPanel();
				JTextField key = (JTextField) field(pane, "txtFieldDynkey");
				JTextField value = (JTextField) field(pane, "txtFieldDynParam");
				JTextField name = (JTextField) field(pane, "txtFieldDynSPName");
				JList list = (JList) field(pane, "listDyn");
				assertNull(pane.getData());

				key.setText("p1"); value.setText("1001"); name.setText("Pump");
				button(pane, "Add");
				key.setText("windowsize"); value.setText("800"); name.setText("600");
				button(pane, "Add");
				// A row with an empty key is not added; the getData check below shows only two
				// pairs.
				key.setText(""); value.setText("x"); name.setText("");
				button(pane, "Add");
				// A list row shows the key, then the value and name joined by a comma.
				assertEquals("Key : p1  value :  1001,Pump", list.getModel().getElementAt(0).toString());
				assertEquals("p1=1001,Pump;windowsize=800,600;", pane.getData());

				list.setSelectedIndex(0);
				assertEquals("1001", value.getText());
				assertEquals("Pump", name.getText());
				// Clearing the name drops the ",Pump" suffix, so after the update p1 maps to 1002
				// alone.
				value.setText("1002"); name.setText("");
				button(pane, "update");
				list.setSelectedIndex(1);
				button(pane, "Del");
				assertEquals("p1=1002;", pane.getData());

				UserParamSettingPanel loaded = new UserParamSettingPanel();
				// The trailing pair has no semicolon, yet it is parsed, and getData writes it back
				// with one.
				loaded.loadData(pane.getData() + "k2=v2");
				assertEquals("p1=1002;k2=v2;", loaded.getData());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}
}
