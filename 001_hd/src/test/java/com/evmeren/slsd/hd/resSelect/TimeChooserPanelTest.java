/*
 * Checks TimeChooserPanel on the EDT. Choosing a span unit sets the underlined unit label and the
 * count list: 15 entries for 天, 60 for 分钟. The date chooser's next-day label and the panel's right
 * and left arrows each move the selected date by one day across the end of February 2024.
 */
package com.evmeren.slsd.hd.resSelect;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;
import java.util.Calendar;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import com.evmeren.slsd.hd.GuiKit;

/** The time chooser bar. */
public class TimeChooserPanelTest {

	private static void click(JLabel label) {
		// A synthetic single click at (1,1) is dispatched straight to the label's mouse listeners.
		label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
	}

	@Test
	public void unitDayGivesFifteenAndRightArrowGoesToNextDay() throws Exception {
		GuiKit.onEdt(() -> {
			TimeChooserPanel pane = new TimeChooserPanel();
			pane.spanComboBox.setSelectedItem("天");
			assertEquals("<html><u>天</u></html>", pane.spanField.getText());
			assertEquals(15, pane.spanValueComboBox.getItemCount());
			assertEquals(1, pane.spanValueComboBox.getItemAt(0));
			assertEquals(15, pane.spanValueComboBox.getItemAt(14));
			pane.spanComboBox.setSelectedItem("分钟");
			assertEquals(60, pane.spanValueComboBox.getItemCount());

			// 2024 is a leap year, so one day after 28 February is the 29th, not 1 March.
			pane.dateChooser.select.set(2024, Calendar.FEBRUARY, 28);
			// The label whose HTML contains &gt&gt is the date chooser's next-day arrow.
			click(GuiKit.find(pane, JLabel.class, l -> l.getText().contains("&gt&gt</u>")));
			assertEquals("<html><u>2024-02-29</u></html>", pane.dateChooser.showDate.getText());
			// The right arrow moves on from the 29th to 1 March, read through the chooser's date
			// format.
			click(pane.rightLabel);
			assertEquals("2024-03-01", pane.dateChooser.sdf.format(pane.dateChooser.select.getTime()));
			click(pane.leftLabel);
			assertEquals("<html><u>2024-02-29</u></html>", pane.dateChooser.showDate.getText());
		});
	}
}
