package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.common.IPointProperty;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 自选站点编辑树。A node holds either a String (a folder, the root included) or a PointProperty
 * (a station). The right-click menu creates, renames and deletes folders and adds or deletes
 * stations; CustomTreeDialog saves the tree from getRootNode().
 */
@SuppressWarnings("serial")
public class CustomTree extends JTree {

	private DefaultMutableTreeNode rootNode;

	private DefaultTreeModel treeModel;

	private JPopupMenu popupMenu = new JPopupMenu();
	private JMenuItem newFolderItem = new JMenuItem("新建文件夹");
	private JMenuItem addStationItem = new JMenuItem("添加站点");
	private JMenuItem renameItem = new JMenuItem("重命名");
	private JMenuItem deleteItem = new JMenuItem("删除");

	public CustomTree(DefaultMutableTreeNode root) {
		rootNode = root;
		treeModel = new DefaultTreeModel(root);
		this.setModel(treeModel);
		this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Every saved folder starts expanded.
		for (int i = 0; i < getRowCount(); i++) {
			expandRow(i);
		}
		initPopupMenu();
	}

	public DefaultMutableTreeNode getRootNode() {
		return rootNode;
	}

	private void initPopupMenu() {
		popupMenu.add(newFolderItem);
		popupMenu.add(addStationItem);
		popupMenu.add(renameItem);
		popupMenu.add(deleteItem);

		newFolderItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				newFolder();
			}
		});
		addStationItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				addStation();
			}
		});
		renameItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				rename();
			}
		});
		deleteItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				delete();
			}
		});

		this.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				showPopup(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				showPopup(e);
			}
		});
	}

	/**
	 * Right-click selects the node under the mouse (the root when the click is on empty space) and
	 * offers only what fits it: folders take new folders, stations, rename; every node but the
	 * root can be deleted.
	 */
	private void showPopup(MouseEvent e) {
		if (!e.isPopupTrigger()) {
			return;
		}
		TreePath path = getPathForLocation(e.getX(), e.getY());
		if (path == null) {
			path = new TreePath(rootNode);
		}
		setSelectionPath(path);
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
		boolean isFolder = isFolder(node);
		newFolderItem.setEnabled(isFolder);
		addStationItem.setEnabled(isFolder);
		renameItem.setEnabled(isFolder);
		deleteItem.setEnabled(node != rootNode);
		popupMenu.show(this, e.getX(), e.getY());
	}

	private boolean isFolder(DefaultMutableTreeNode node) {
		return !(node.getUserObject() instanceof PointProperty);
	}

	/**
	 * The selected folder, or the root when nothing (or a station) is selected.
	 */
	private DefaultMutableTreeNode getSelectedFolder() {
		TreePath path = getSelectionPath();
		if (path != null) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
			if (isFolder(node)) {
				return node;
			}
		}
		return rootNode;
	}

	/**
	 * 新建文件夹：asks for a name and adds the folder under the selected folder.
	 */
	public void newFolder() {
		DefaultMutableTreeNode parent = getSelectedFolder();
		String name = JOptionPane.showInputDialog(this, "文件夹名称：", "新建文件夹");
		if (name == null || name.trim().length() == 0) {
			return;
		}
		DefaultMutableTreeNode folder = new DefaultMutableTreeNode(name.trim());
		treeModel.insertNodeInto(folder, parent, parent.getChildCount());
		scrollPathToVisible(new TreePath(folder.getPath()));
	}

	/**
	 * 添加站点：the station picker opens modal; each chosen station not yet in the selected folder
	 * is added to it.
	 */
	public void addStation() {
		DefaultMutableTreeNode parent = getSelectedFolder();
		SelectIdAdvDialog dlg = new SelectIdAdvDialog(new ArrayList<IPointProperty>(),
				SelectIdAdvDialog.SelectModelType.selectStation_Model);
		dlg.setVisible(true);
		if (!dlg.isOK()) {
			return;
		}
		ArrayList<PointProperty> stations = dlg.getSelectedPointArray();
		for (PointProperty station : stations) {
			if (!containsStation(parent, station)) {
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(station);
				treeModel.insertNodeInto(node, parent, parent.getChildCount());
			}
		}
		expandPath(new TreePath(parent.getPath()));
	}

	private boolean containsStation(DefaultMutableTreeNode folder, PointProperty station) {
		for (int i = 0; i < folder.getChildCount(); i++) {
			Object obj = ((DefaultMutableTreeNode) folder.getChildAt(i)).getUserObject();
			if (obj instanceof PointProperty && ((PointProperty) obj).getId() != null
					&& ((PointProperty) obj).getId().equals(station.getId())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 重命名：only folders have a name of their own; a station keeps its model name.
	 */
	public void rename() {
		TreePath path = getSelectionPath();
		if (path == null) {
			return;
		}
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
		if (!isFolder(node)) {
			return;
		}
		String name = (String) JOptionPane.showInputDialog(this, "新名称：", "重命名",
				JOptionPane.PLAIN_MESSAGE, null, null, node.getUserObject());
		if (name == null || name.trim().length() == 0) {
			return;
		}
		node.setUserObject(name.trim());
		treeModel.nodeChanged(node);
	}

	/**
	 * 删除：removes the selected folder (with everything in it) or station, after confirmation.
	 * The root cannot be deleted.
	 */
	public void delete() {
		TreePath path = getSelectionPath();
		if (path == null) {
			return;
		}
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
		if (node == rootNode) {
			return;
		}
		int ret = JOptionPane.showConfirmDialog(this, "确定删除“" + node.getUserObject() + "”吗？",
				"删除", JOptionPane.YES_NO_OPTION);
		if (ret == JOptionPane.YES_OPTION) {
			treeModel.removeNodeFromParent(node);
		}
	}
}
