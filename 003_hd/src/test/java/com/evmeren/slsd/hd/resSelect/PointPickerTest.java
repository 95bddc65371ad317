/*
 * Drives the point pickers end to end over the models PickerKit saves: a BeforeAll call stores the
 * station, its two sensors and a custom directory once per JVM and reloads the client caches. Each
 * test opens one picker, works its Swing components inside onEdt, presses confirm, then polls
 * until the dialog hides before reading isOK and the selected points. The helpers ids and contains
 * reduce returned points and list models to ids. selectStation finds the station under 常用站点. The
 * tests share the static pub service and the static tree and cyzd node of SelectIdDialog.
 */
package com.evmeren.slsd.hd.resSelect;

import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.field;
import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.mouseClick;
import static com.evmeren.slsd.hd.ClientKit.onEdt;
import static com.evmeren.slsd.hd.ClientKit.show;
import static com.evmeren.slsd.hd.ClientKit.waitFor;
import static com.evmeren.slsd.hd.resSelect.PickerKit.DV_POINT;
import static com.evmeren.slsd.hd.resSelect.PickerKit.LEVEL;
import static com.evmeren.slsd.hd.resSelect.PickerKit.PRESSURE;
import static com.evmeren.slsd.hd.resSelect.PickerKit.STATION;
import static com.evmeren.slsd.hd.resSelect.PickerKit.child;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.common.IPointProperty;
import com.evmeren.slsd.hd.common.ISelectIdDialog;
import com.evmeren.slsd.hd.model.VPubuserAllmodel;
import com.evmeren.slsd.hd.model.VPubuserAllmodelId;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The point pickers over the server's models. */
public class PointPickerTest {
	/**
	 * Set once by models(); the KKS test uses it to store a custom code for 水位.
	 */
	static IPubDataService pub;

	/**
	 * Runs before any test, so every picker built later sees the station and sensors; PickerKit
	 * writes the models only on its first call but reloads the caches and rebuilds the advanced
	 * search panels each time.
	 */
	@BeforeAll
	static void models() throws Exception {
		pub = PickerKit.models();
	}

	/**
	 * Keeps the order of the chosen points, so two selections compare as Arrays.toString strings
	 * such as "[27101, 27102]".
	 */
	static long[] ids(IPointProperty[] points) {
		return Arrays.stream(points).mapToLong(IPointProperty::getId).toArray();
	}

	/**
	 * Reads the id of each entry whatever the list holds: VPubuserAllmodel for the suggestion
	 * combo, VPubuserAllmodelId, and anything else is cast to IPointProperty, so an entry of
	 * another type throws ClassCastException; an empty model gives false.
	 */
	static boolean contains(ListModel model, long id) {
		for (int i = 0; i < model.getSize(); i++) {
			Object o = model.getElementAt(i);
			Object oid = o instanceof VPubuserAllmodel ? ((VPubuserAllmodel) o).getId().getId()
					: o instanceof VPubuserAllmodelId ? ((VPubuserAllmodelId) o).getId() : ((IPointProperty) o).getId();
			// The primitive id is boxed to a Long here, so a match needs the entry id to be an
			// equal Long; an Integer or String id never matches.
			if (oid.equals(id))
				return true;
		}
		return false;
	}

	/** Selects the station 水库A under 常用站点 in the picker's tree. */
	static void selectStation() {
		// child returns null if the station is missing, and station.getPath then throws
		// NullPointerException; callers run this on the event thread.
		DefaultMutableTreeNode station = child(SelectIdDialog.cyzd, STATION);
		SelectIdDialog.tree.setSelectionPath(new TreePath(station.getPath()));
	}

	/**
	 * Typing "sw" must offer 水位 but not 水压 in the delayed suggestions; choosing it moves it to the
	 * right list, and confirm must return only that point with its name.
	 */
	@Test
	public void pinyinSearchPicksAPointAndConfirmReturnsIt() throws Exception {
		SelectIdDialog dlg = new SelectIdDialog(SelectIdDialog.SelectModelType.selectPoint_Model, null, "com.evmeren.slsd.hd.model.WdsHydroElements");
		show(dlg);
		// One-element array, so the lambda run on the event thread can hand the combo box back to
		// the test thread.
		JComboBox[] suggestions = new JComboBox[1];
		onEdt(() -> {
			// 常用站点 › 水库A › 水位
			DefaultMutableTreeNode station = child(SelectIdDialog.cyzd, STATION);
			assertNotNull(station);
			assertNotNull(child(station, LEVEL));
			suggestions[0] = find(dlg.field, JComboBox.class);
			dlg.field.setText("sw");
		});
		// the suggestions follow 550 ms after typing: 水位 by its pinyin initials, not 水压
		waitFor(() -> contains(suggestions[0].getModel(), LEVEL));
		onEdt(() -> {
			assertFalse(contains(suggestions[0].getModel(), PRESSURE));
			// Selecting the suggestion whose id is LEVEL is what adds 水位 to rightList, as the next
			// assertion checks; the cast assumes every suggestion is a VPubuserAllmodel.
			for (int i = 0; i < suggestions[0].getModel().getSize(); i++)
				if (((VPubuserAllmodel) suggestions[0].getModel().getElementAt(i)).getId().getId() == LEVEL)
					suggestions[0].setSelectedIndex(i);
			assertTrue(contains(dlg.rightList.getModel(), LEVEL));
			dlg.confirm.doClick();
		});
		// confirm hides the dialog; isOK and getSelectedPoints are read only after that.
		waitFor(() -> !dlg.isShowing());
		assertTrue(dlg.isOK());
		IPointProperty[] points = dlg.getSelectedPoints();
		assertEquals(1, points.length);
		assertEquals(LEVEL, points[0].getId());
		assertEquals("水位", points[0].getName());
	}

	/** Single select acts on the picker itself, as made by the factory (UserParamSettingPanel picks one point so). */
	@Test
	public void singleSelectKeepsOneOfWhatTheStationAdds() throws Exception {
		// The factory's dialog must be a SelectIdDialog for the cast and the field access below.
		ISelectIdDialog single = SelectIdDialogFactory.createDialog(null);
		assertTrue(single instanceof SelectIdDialog);
		// With single select on, adding the whole station keeps only one point, and the assertion
		// below expects 水压 (PRESSURE), not 水位.
		single.setSingleSelectModel(true);
		// setVisible is queued on the event thread, and the test thread polls isShowing instead of
		// waiting on the call.
		SwingUtilities.invokeLater(() -> single.setVisible(true));
		SelectIdDialog dlg = (SelectIdDialog) single;
		waitFor(dlg::isShowing);
		onEdt(() -> {
			selectStation();
			dlg.right.doClick();
			dlg.confirm.doClick();
		});
		waitFor(() -> !dlg.isShowing());
		assertEquals(1, single.getSelectedPoints().length);
		assertEquals(PRESSURE, single.getSelectedPoints()[0].getId());

		// A picker without single select, for comparison: the same station adds both sensors,
		// returned in the order LEVEL, PRESSURE.
		SelectIdDialog all = new SelectIdDialog(SelectIdDialog.SelectModelType.selectPoint_Model, null);
		show(all);
		onEdt(() -> {
			selectStation();
			all.right.doClick();
			all.confirm.doClick();
		});
		waitFor(() -> !all.isShowing());
		assertEquals(Arrays.toString(new long[] { LEVEL, PRESSURE }), Arrays.toString(ids(all.getSelectedPoints())));
	}

	@Test
	public void kksCodeListsItsModelAndAClickPicksIt() throws Exception {
		// Stores "10LAB27" as the KKS code of 水位 under the station, so the search below has
		// exactly one hit.
		pub.saveOrUpdateObjCustomCode(String.valueOf(LEVEL), String.valueOf(STATION), "10LAB27");
		SelectIdDialogKKS dlg = new SelectIdDialogKKS(0, null, "com.evmeren.slsd.hd.model.WdsHydroElements");
		SwingUtilities.invokeLater(() -> dlg.setVisible(true));
		waitFor(dlg::isShowing);
		onEdt(() -> {
			// Searching with the lower-case text must still list exactly one entry.
			dlg.kksField.setText("10lab27");
			dlg.kksSearch.doClick();
			assertEquals(1, dlg.toSelList.getModel().getSize());
			dlg.toSelList.setSelectedIndex(0);
			// Selecting the row alone is not asserted; the mouse click on the list is what moves
			// the entry into rightList.
			mouseClick(dlg.toSelList);
			assertTrue(contains(dlg.rightList.getModel(), LEVEL));
			dlg.confirm.doClick();
		});
		waitFor(() -> !dlg.isShowing());
		assertTrue(dlg.isOK());
		assertEquals(Arrays.toString(new long[] { LEVEL }), Arrays.toString(ids(dlg.getSelectedPoints())));
	}

	@Test
	public void advancedSearchFindsByIdAndCustomDirectoriesListTheirDvPoints() throws Exception {
		// The advanced picker starts at the root listing every point model; filtering by the id
		// keeps 水位 and drops 水压; only 水位 is added, so only it is returned, although the custom
		// directory shows the DV point.
		SelectIdAdvDialog dlg = new SelectIdAdvDialog((JFrame) null);
		show(dlg);
		SelectIDPanel panel = find(dlg, SelectIDPanel.class);
		JList idList = field(panel, "treeIdSelectList");
		onEdt(() -> {
			// the root is chosen at the start: every point model, the sensors among them
			assertTrue(contains(idList.getModel(), LEVEL));
			assertTrue(contains(idList.getModel(), PRESSURE));
			((JTextField) field(panel, "searchEdit")).setText(String.valueOf(LEVEL));
			mouseClick((JButton) field(panel, "serachFilteButton"));
			assertFalse(contains(idList.getModel(), PRESSURE));
			assertTrue(contains(idList.getModel(), LEVEL));
			// Assumes 水位 is the first row of the filtered list.
			idList.setSelectedIndex(0);
			mouseClick((JButton) field(panel, "addButton"));

			// a directory of the custom tree lists the points it holds, a DV point too
			((JTextField) field(panel, "searchEdit")).setText("");
			CustomSelectTree custom = field(panel, "customTree");
			DefaultMutableTreeNode root = (DefaultMutableTreeNode) custom.getModel().getRoot();
			DefaultMutableTreeNode dir = null;
			// Directories are matched by the text of their user object, which carries the label
			// 自定义27 saved by PickerKit; with several matches the last one wins.
			for (int i = 0; i < root.getChildCount(); i++)
				if (String.valueOf(((DefaultMutableTreeNode) root.getChildAt(i)).getUserObject()).contains("自定义27"))
					dir = (DefaultMutableTreeNode) root.getChildAt(i);
			assertNotNull(dir);
			custom.setSelectionPath(new TreePath(dir.getPath()));
			assertTrue(contains(idList.getModel(), DV_POINT));

			button(dlg, "确定").doClick();
		});
		waitFor(() -> !dlg.isShowing());
		assertTrue(dlg.isOK());
		assertEquals(Arrays.toString(new long[] { LEVEL }), Arrays.toString(ids(dlg.getSelectedPoints())));
	}
}
