package com.evmeren.slsd.hd.resSelect;

import static com.evmeren.slsd.hd.ClientKit.answer;
import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.field;
import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.mouseClick;
import static com.evmeren.slsd.hd.ClientKit.onEdt;
import static com.evmeren.slsd.hd.ClientKit.show;
import static com.evmeren.slsd.hd.ClientKit.waitFor;
import static com.evmeren.slsd.hd.ClientKit.waitWindow;
import static com.evmeren.slsd.hd.resSelect.PickerKit.LEVEL;
import static com.evmeren.slsd.hd.resSelect.PickerKit.STATION;
import static com.evmeren.slsd.hd.resSelect.PickerKit.child;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.evmeren.slsd.hd.common.IPointProperty;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.model.VPubuserAllmodelId;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/** The user's own station tree, edited from the pickers, saved on the server. */
public class CustomTreeTest {

	/** The child folder with the name, or null. */
	static DefaultMutableTreeNode folder(DefaultMutableTreeNode node, String name) {
		for (int i = 0; i < node.getChildCount(); i++)
			if (name.equals(((DefaultMutableTreeNode) node.getChildAt(i)).getUserObject()))
				return (DefaultMutableTreeNode) node.getChildAt(i);
		return null;
	}

	/** In the shown editor: a new folder with the name under the root, holding the station 水库A when asked. */
	static void addFolder(CustomTreeDialog editor, String name, boolean withStation) throws Exception {
		SwingUtilities.invokeLater(() -> editor.editTree.newFolder());
		answer(JOptionPane.OK_OPTION, name);
		waitFor(() -> folder(editor.editTree.getRootNode(), name) != null);
		if (!withStation)
			return;
		onEdt(() -> editor.editTree.setSelectionPath(new TreePath(folder(editor.editTree.getRootNode(), name).getPath())));
		SwingUtilities.invokeLater(() -> editor.editTree.addStation());
		// 添加站点 opens the advanced search in station mode: find 水库A, add it, OK
		SelectIdAdvDialog stations = waitWindow(SelectIdAdvDialog.class, d -> true);
		SelectIDPanel panel = find(stations, SelectIDPanel.class);
		onEdt(() -> {
			JList idList = field(panel, "treeIdSelectList");
			for (int i = 0; i < idList.getModel().getSize(); i++)
				if (((VPubuserAllmodelId) idList.getModel().getElementAt(i)).getId() == STATION)
					idList.setSelectedIndex(i);
			mouseClick((JButton) field(panel, "addButton"));
			button(stations, "确定").doClick();
		});
		waitFor(() -> child(folder(editor.editTree.getRootNode(), name), STATION) != null);
	}

	@Test
	public void aFolderWithAStationIsSavedReopenedAndShownInThePickers() throws Exception {
		IPubDataService pub = PickerKit.models();
		// no tree saved yet for admin
		FetchParam param = new FetchParam("APP_MODEL");
		param.ex_int = TemplFileTypeEnum.UserOptionalSP.getValue();
		param.slipwin = Integer.valueOf(Configuration.getLocalPlantId());
		param.idarrayStrings = new String[] { UserManager.getLoginUser().getUserid() };
		List<PubDataFiledb> old = pub.getfiledb(param);
		if (!old.isEmpty())
			pub.deletefiledb(old);

		// 自选站编辑 from the picker: folder F1 with 水库A, saved
		SelectIdDialog picker = new SelectIdDialog(SelectIdDialog.SelectModelType.selectPoint_Model, null);
		show(picker);
		SwingUtilities.invokeLater(() -> picker.edit.doClick());
		CustomTreeDialog editor = waitWindow(CustomTreeDialog.class, d -> true);
		addFolder(editor, "F1", true);
		onEdt(() -> editor.saveButton.doClick());
		waitFor(() -> !editor.isShowing());

		// the picker shows it as its 4th group, also after a click on its selected list rebuilds the groups
		waitFor(() -> child(folder(SelectIdDialog.zxzd, "F1"), STATION) != null);
		onEdt(() -> {
			ArrayList<IPointProperty> selected = new ArrayList<IPointProperty>();
			selected.add(new PointProperty(LEVEL, "水位", "com.evmeren.slsd.hd.model.WdsHydroElements", "", 31, "", "APP_WDS", 0));
			picker.setSelectedPropertyArray(selected);
			picker.rightList.setSelectedIndex(0);
			mouseClick(picker.rightList);
			TreeNode group = SelectIdDialog.root.getChildAt(3);
			assertNotNull(child(folder((DefaultMutableTreeNode) group, "F1"), STATION));
			picker.cancle.doClick();
		});

		// reopened: the same tree
		CustomTreeDialog reopened = new CustomTreeDialog();
		assertNotNull(child(folder(reopened.editTree.getRootNode(), "F1"), STATION));
		assertEquals(1, reopened.editTree.getRootNode().getChildCount());
		reopened.dispose();

		// the KKS picker lists it as its 3rd group, and an edit from there updates its own tree
		SelectIdDialogKKS kks = new SelectIdDialogKKS(0, null);
		assertNotNull(child(folder((DefaultMutableTreeNode) SelectIdDialogKKS.root.getChildAt(2), "F1"), STATION));
		show(kks);
		SwingUtilities.invokeLater(() -> kks.edit.doClick());
		CustomTreeDialog kksEditor = waitWindow(CustomTreeDialog.class, d -> true);
		addFolder(kksEditor, "F2", false);
		onEdt(() -> kksEditor.saveButton.doClick());
		waitFor(() -> folder(SelectIdDialogKKS.zxzd, "F2") != null);
		onEdt(() -> {
			assertNotNull(child(folder(SelectIdDialogKKS.zxzd, "F1"), STATION));
			kks.cancle.doClick();
		});
	}
}
