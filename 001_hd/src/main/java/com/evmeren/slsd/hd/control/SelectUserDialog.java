/*
 * Builds a dialog for picking users, roles, teams, departments and positions from five tabbed
 * trees, and shows the picks in a list on the right. The constructor lays out the components first
 * and then fills each tree from the public data service. The add button copies the selected nodes
 * of the active tab into one of five maps keyed by id. The remove button deletes the chosen list
 * items from those maps. Both buttons then rebuild the list from the maps through refreshList.
 * After the dialog is hidden, callers read the maps through the getSelected methods, which return
 * clones.
 */
package com.evmeren.slsd.hd.control;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.rights.PurvDeptdef;
import com.evmeren.slsd.hd.rights.PurvPosition;
import com.evmeren.slsd.hd.rights.PurvRoledef;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class SelectUserDialog extends JDialog {
	/**
	 * The five selection maps are the only record of what has been chosen, and the right-hand list
	 * is always rebuilt from them. Keying by id means adding the same item twice just overwrites
	 * one entry, so the list never shows duplicates.
	 */
	private Map<String, PurvUserdef> selectedUserMap = new HashMap<String, PurvUserdef>();
	private Map<String, PurvRoledef> selectedRoleMap = new HashMap<String, PurvRoledef>();
	private Map<String, PurvTeamdef> selectedTeamMap = new HashMap<String, PurvTeamdef>();
	private Map<String, PurvDeptdef> selectedDeptMap = new HashMap<String, PurvDeptdef>();
	private Map<String, PurvPosition> selectedPositionMap = new HashMap<String, PurvPosition>();
	private static final long serialVersionUID = 1L;
	private JPanel userPanel;
	private JTabbedPane tabPanel;
	private JPanel deptPanel;
	private JPanel positionPanel;
	private JPanel rolePanel;
	private JPanel teamPanel;
	private JScrollPane jScrollPane1;
	private JTree positionTree;
	private JScrollPane jScrollPane2;
	private JList lstSelectedUser;
	private JScrollPane jScrollPane3;
	private JButton btnOK;
	private JButton btnCancel;
	private JTree userTree;
	private JScrollPane jScrollPane4;
	private JTree deptTree;
	private JScrollPane jScrollPane5;
	private JTree roleTree;
	private JScrollPane jScrollPane6;
	private JTree teamTree;
	private JButton btnAdd;
	private JButton btnRemove;
	/**
	 * The proxy is resolved during field initialisation, before the constructor body runs, so the
	 * create*Tree calls in the constructor can already query it.
	 */
	private IPubDataService pubDataService = ClientProxy
			.getPubDataServiceProxy(Configuration.getLocalPlantId());

	/**
	 * The order matters here. initComponents creates the trees through the lazy getters. The
	 * create*Tree methods then use the tree fields directly and would throw NullPointerException
	 * if those fields were still null.
	 */
	public SelectUserDialog(Window owner) {
		super(owner);
		initComponents();
		createUserTree();
		createRoleTree();
		createTeamTree();
		createDeptTree();
		createPositionTree();
	}

	/**
	 * The null layout means every child places itself with setBounds: the tab pane on the left,
	 * the selected list on the right, add and remove between them, and OK and cancel along the
	 * bottom. The window size is fixed at 649 by 460.
	 */
	private void initComponents() {
		this.setTitle("用户选择");
		this.setFont(new Font("Dialog", 0, 12));
		this.setBackground(Color.white);
		this.setForeground(Color.black);
		this.setLayout(null);
		add(getTabPanel());
		add(getJScrollPane3());
		add(getBtnOk());
		add(getBtnCacel());
		add(getBtnAdd());
		add(getBtnRemove());
		this.setSize(649, 460);
	}

	/**
	 * Each lazy getter builds its component on the first call and returns the same instance
	 * afterwards. This keeps panel identity stable, which AddSelectedItemListener relies on when
	 * it compares the active tab with the panel fields.
	 */
	private JPanel getUserPanel() {
		if (userPanel == null) {
			userPanel = new JPanel();
			userPanel.setLayout(new BorderLayout());
			userPanel.add(getJScrollPane4(), BorderLayout.CENTER);
		}
		return userPanel;
	}

	/**
	 * The tabs appear in the order users, roles, teams, departments, positions. The component
	 * added to each tab is the panel object that getSelectedComponent later returns.
	 */
	private JTabbedPane getTabPanel() {
		if (tabPanel == null) {
			tabPanel = new JTabbedPane();
			tabPanel.setBounds(9, 10, 265, 343);
			tabPanel.addTab("人员", getUserPanel());
			tabPanel.addTab("角色", getRolePanel());
			tabPanel.addTab("分组", getTeamPanel());
			tabPanel.addTab("部门", getDeptPanel());
			tabPanel.addTab("岗位", getPositionPanel());
		}
		return tabPanel;
	}

	private JButton getBtnAdd() {
		if (btnAdd == null) {
			btnAdd = new JButton();
			btnAdd.setText("添加 >>");
			btnAdd.setBounds(303, 104, 81, 26);
			btnAdd.addActionListener(new AddSelectedItemListener());
		}
		return btnAdd;
	}

	private JButton getBtnRemove() {
		if (btnRemove == null) {
			btnRemove = new JButton();
			btnRemove.setText("移除 <<");
			btnRemove.setBounds(303, 174, 81, 26);
			btnRemove.addActionListener(new RemoveSelectedItemListener());
		}
		return btnRemove;
	}

	private JTree getDeptTree() {
		if (deptTree == null) {
			deptTree = new JTree();
		}
		return deptTree;
	}

	private JTree getRoleTree() {
		if (roleTree == null) {
			roleTree = new JTree();
		}
		return roleTree;
	}

	private JTree getGroupTree() {
		if (teamTree == null) {
			teamTree = new JTree();
		}
		return teamTree;
	}

	private JScrollPane getJScrollPane4() {
		if (jScrollPane4 == null) {
			jScrollPane4 = new JScrollPane();
			jScrollPane4.setViewportView(getUserTree());
		}
		return jScrollPane4;
	}

	private JTree getUserTree() {
		if (userTree == null) {
			userTree = new JTree();
		}
		return userTree;
	}

	private JScrollPane getJScrollPane3() {
		if (jScrollPane3 == null) {
			jScrollPane3 = new JScrollPane();
			jScrollPane3.setBounds(416, 31, 216, 325);
			jScrollPane3.setViewportView(getLstSelected());
		}
		return jScrollPane3;
	}

	private JList getLstSelected() {
		if (lstSelectedUser == null) {
			lstSelectedUser = new JList();
			// refreshList casts the model back to DefaultListModel, so the list must keep this
			// model type.
			DefaultListModel listModel = new DefaultListModel();
			lstSelectedUser.setModel(listModel);
		}
		return lstSelectedUser;
	}

	private JButton getBtnCacel() {
		if (btnCancel == null) {
			btnCancel = new JButton();
			btnCancel.setText("取消");
			btnCancel.setBounds(449, 375, 81, 26);
			btnCancel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Clearing the maps and refreshing before hiding means the dialog reopens with
					// an empty list, and the getters return empty lists after a cancel.
					selectedUserMap.clear();
					selectedRoleMap.clear();
					selectedTeamMap.clear();
					selectedDeptMap.clear();
					selectedPositionMap.clear();
					refreshList();
					SelectUserDialog.this.setVisible(false);
				}
			});
		}
		return btnCancel;
	}

	private JButton getBtnOk() {
		if (btnOK == null) {
			btnOK = new JButton();
			btnOK.setText("确定");
			btnOK.setBounds(97, 375, 81, 26);
			// OK hides the dialog and keeps the selection maps. Cancel clears them, so the getters
			// return empty lists after a cancel.
			btnOK.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					SelectUserDialog.this.setVisible(false);
				}
			});
		}
		return btnOK;

	}

	private JScrollPane getJScrollPane2() {
		if (jScrollPane2 == null) {
			jScrollPane2 = new JScrollPane();
			jScrollPane2.setViewportView(getPositionTree());
		}
		return jScrollPane2;
	}

	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getDeptTree());
		}
		return jScrollPane1;
	}

	private JScrollPane getJScrollPane5() {
		if (jScrollPane5 == null) {
			jScrollPane5 = new JScrollPane();
			jScrollPane5.setViewportView(getRoleTree());
		}
		return jScrollPane5;
	}

	private JScrollPane getJScrollPane6() {
		if (jScrollPane6 == null) {
			jScrollPane6 = new JScrollPane();
			jScrollPane6.setViewportView(getGroupTree());
		}
		return jScrollPane6;
	}

	private JTree getPositionTree() {
		if (positionTree == null) {
			positionTree = new JTree();
		}
		return positionTree;
	}

	private JPanel getPositionPanel() {
		if (positionPanel == null) {
			positionPanel = new JPanel();
			positionPanel.setLayout(new BorderLayout());
			// Under BorderLayout, NORTH gives the scroll pane only its preferred height, while the
			// user, team and department tabs use CENTER and fill the whole tab.
			positionPanel.add(getJScrollPane2(), BorderLayout.NORTH);
		}
		return positionPanel;
	}

	private JPanel getDeptPanel() {
		if (deptPanel == null) {
			deptPanel = new JPanel();
			deptPanel.setLayout(new BorderLayout());
			deptPanel.add(getJScrollPane1(), BorderLayout.CENTER);
		}
		return deptPanel;
	}

	private JPanel getRolePanel() {
		if (rolePanel == null) {
			rolePanel = new JPanel();
			rolePanel.setLayout(new BorderLayout());
			rolePanel.add(getJScrollPane5(), BorderLayout.NORTH);
		}
		return rolePanel;
	}

	private JPanel getTeamPanel() {
		if (teamPanel == null) {
			teamPanel = new JPanel();
			teamPanel.setLayout(new BorderLayout());
			teamPanel.add(getJScrollPane6(), BorderLayout.CENTER);
		}
		return teamPanel;
	}

	/**
	 * 生成角色树结构
	 */
	private void createRoleTree() {
		// Roles form a flat tree: each role becomes a direct child of a root that holds a plain
		// String. The role object is stored as the node's user object, so the tree displays its
		// toString and the add listener can recover it by type. Because the root holds a String,
		// selecting it fails the instanceof check and adds nothing.
		List<PurvRoledef> roleList = pubDataService.getPurvRoleList();
		DefaultMutableTreeNode roleTreeRootNode = new DefaultMutableTreeNode("角色信息");
		for (PurvRoledef role : roleList) {
			DefaultMutableTreeNode roleNode = new DefaultMutableTreeNode(role);
			roleTreeRootNode.add(roleNode);
		}
		DefaultTreeModel treeModel = new DefaultTreeModel(roleTreeRootNode);
		roleTree.setModel(treeModel);
	}

	/**
	 * 生成分组树结构
	 */
	private void createTeamTree() {
		List<PurvTeamdef> teamList = pubDataService.getPurvTeamList();
		DefaultMutableTreeNode teamTreeRootNode = new DefaultMutableTreeNode("分组信息");
		for (PurvTeamdef team : teamList) {
			DefaultMutableTreeNode teamNode = new DefaultMutableTreeNode(team);
			teamTreeRootNode.add(teamNode);
		}
		DefaultTreeModel treeModel = new DefaultTreeModel(teamTreeRootNode);
		teamTree.setModel(treeModel);
	}

	/**
	 * 生成岗位树结构
	 */
	private void createPositionTree() {
		List<PurvPosition> positionList = pubDataService.getPurvPosList();
		DefaultMutableTreeNode positionTreeRootNode = new DefaultMutableTreeNode("岗位信息");
		for (PurvPosition position : positionList) {
			DefaultMutableTreeNode positionNode = new DefaultMutableTreeNode(position);
			positionTreeRootNode.add(positionNode);
		}
		DefaultTreeModel treeModel = new DefaultTreeModel(positionTreeRootNode);
		positionTree.setModel(treeModel);
	}

	/**
	 * 生成部门树结构
	 */
	private void createDeptTree() {
		// Only departments with a null parent id become top-level nodes, and addDept hangs their
		// descendants beneath them. For example, A(parent null), B(parent A) and C(parent B) give
		// root, then A, then B, then C. A department whose parent id matches no reachable
		// department never appears. The false argument keeps users out of this tree.
		List<PurvDeptdef> deptList = pubDataService.getPurvDepList();
		DefaultMutableTreeNode deptTreeRootNode = new DefaultMutableTreeNode("部门信息");
		for (PurvDeptdef dept : deptList) {
			if (dept.getParentId() == null) {
				DefaultMutableTreeNode rootDeptNode = new DefaultMutableTreeNode(dept);
				deptTreeRootNode.add(rootDeptNode);
				addDept(deptList, dept.getId(), rootDeptNode, false);
			}
		}
		TreeModel deptTreeModel = new DefaultTreeModel(deptTreeRootNode);
		deptTree.setModel(deptTreeModel);
	}

	private void createUserTree() {
		List<PurvUserdef> userList = pubDataService.getPurvUserList();
		DefaultMutableTreeNode userTreeRootNode = new DefaultMutableTreeNode("用户信息");
		for (PurvUserdef user : userList) {
			DefaultMutableTreeNode userNode = new DefaultMutableTreeNode(user);
			userTreeRootNode.add(userNode);
		}
		DefaultTreeModel treeModel = new DefaultTreeModel(userTreeRootNode);
		userTree.setModel(treeModel);
	}

	private void addUserByDept(String deptId, DefaultMutableTreeNode deptNode) {
		// A null result from the service is tolerated and simply adds no children.
		List<PurvUserdef> userList = pubDataService.getUsersByDeptId(deptId);
		if (userList != null) {
			for (PurvUserdef user : userList) {
				DefaultMutableTreeNode userNode = new DefaultMutableTreeNode(user);
				deptNode.add(userNode);
			}
		}
	}

	/**
	 * Each call scans the whole list for children of parentId and then recurses into each child it
	 * finds. The cost therefore grows with list size times tree depth. When loadUser is true, a
	 * department's users are attached before its sub-departments, so they appear first under that
	 * node.
	 */
	private void addDept(final List<PurvDeptdef> deptList, String parentId, DefaultMutableTreeNode parentNode, boolean loadUser) {
		for (PurvDeptdef dept : deptList) {
			if (dept.getParentId() != null && dept.getParentId().equals(parentId)) {
				DefaultMutableTreeNode deptNode = new DefaultMutableTreeNode(dept);
				parentNode.add(deptNode);
				if (loadUser) {
					addUserByDept(dept.getId(), deptNode);
				}
				addDept(deptList, dept.getId(), deptNode, loadUser);
			}
		}
	}

	class AddSelectedItemListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// The cast holds because every tab is a JPanel. At most one of the following branches
			// matches the active panel. getSelectionPaths returns null when nothing is selected.
			// Only the last component of each path is used, so selecting a department adds that
			// department alone, not its subtree.
			JPanel activePanel = (JPanel) tabPanel.getSelectedComponent();
			if (activePanel == userPanel) {
				TreePath[] selectPaths = userTree.getSelectionPaths();
				if (selectPaths != null) {
					for (TreePath path : selectPaths) {
						DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) path.getLastPathComponent();
						// A root node or a node of another type is skipped. Only objects of this
						// tab's type enter the map.
						if (treeNode.getUserObject() instanceof PurvUserdef) {
							PurvUserdef user = (PurvUserdef) treeNode.getUserObject();
							selectedUserMap.put(user.getUserid(), user);
						}
					}
				}
			}
			if (activePanel == deptPanel) {
				TreePath[] selectPaths = deptTree.getSelectionPaths();
				if (selectPaths != null) {
					for (TreePath path : selectPaths) {
						DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) path.getLastPathComponent();
						if (treeNode.getUserObject() instanceof PurvDeptdef) {
							PurvDeptdef dept = (PurvDeptdef) treeNode.getUserObject();
							selectedDeptMap.put(dept.getId(), dept);
						}
					}
				}
			}
			if (activePanel == rolePanel) {
				TreePath[] selectPaths = roleTree.getSelectionPaths();
				if (selectPaths != null) {
					for (TreePath path : selectPaths) {
						DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) path.getLastPathComponent();
						if (treeNode.getUserObject() instanceof PurvRoledef) {
							PurvRoledef role = (PurvRoledef) treeNode.getUserObject();
							selectedRoleMap.put(role.getRoleid(), role);
						}
					}
				}
			}
			if (activePanel == teamPanel) {
				TreePath[] selectPaths = teamTree.getSelectionPaths();
				if (selectPaths != null) {
					for (TreePath path : selectPaths) {
						DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) path.getLastPathComponent();
						if (treeNode.getUserObject() instanceof PurvTeamdef) {
							PurvTeamdef team = (PurvTeamdef) treeNode.getUserObject();
							selectedTeamMap.put(team.getId(), team);
						}
					}
				}
			}
			if (activePanel == positionPanel) {
				TreePath[] selectPaths = positionTree.getSelectionPaths();
				if (selectPaths != null) {
					for (TreePath path : selectPaths) {
						DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) path.getLastPathComponent();
						if (treeNode.getUserObject() instanceof PurvPosition) {
							PurvPosition position = (PurvPosition) treeNode.getUserObject();
							selectedPositionMap.put(position.getId(), position);
						}
					}
				}
			}
			// The list is refreshed even when nothing was added, which is harmless because it is
			// rebuilt from the maps.
			refreshList();
		}

	}

	class RemoveSelectedItemListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// The list also holds header strings and blank strings. These match none of the
			// instanceof checks and are ignored, so selecting a header removes nothing.
			Object[] selectedItems = lstSelectedUser.getSelectedValues();
			if (selectedItems != null) {
				for (Object obj : selectedItems) {
					if (obj instanceof PurvUserdef) {
						PurvUserdef user = (PurvUserdef) obj;
						selectedUserMap.remove(user.getUserid());
					}
					if (obj instanceof PurvTeamdef) {
						PurvTeamdef team = (PurvTeamdef) obj;
						selectedTeamMap.remove(team.getId());
					}
					if (obj instanceof PurvRoledef) {
						PurvRoledef role = (PurvRoledef) obj;
						selectedRoleMap.remove(role.getRoleid());
					}
					if (obj instanceof PurvDeptdef) {
						PurvDeptdef dept = (PurvDeptdef) obj;
						selectedDeptMap.remove(dept.getId());
					}
					if (obj instanceof PurvPosition) {
						PurvPosition position = (PurvPosition) obj;
						selectedPositionMap.remove(position.getId());
					}
				}

				// The refresh runs only when selectedItems is not null.
				refreshList();
			}
		}

	}

	/**
	 * The list is rebuilt from scratch. The groups appear in the order users, roles, teams,
	 * departments, positions, and each non-empty group starts with a header. Within a group, items
	 * follow HashMap iteration order, not the order they were added.
	 */
	private void refreshList() {
		DefaultListModel listModel = (DefaultListModel) lstSelectedUser.getModel();
		listModel.removeAllElements();
		// 人员分组名称
		if (selectedUserMap.size() > 0) {
			listModel.addElement("－－－－－－－人员－－－－－－－");
			for (Map.Entry<String, PurvUserdef> userEntry : selectedUserMap.entrySet()) {
				listModel.addElement(userEntry.getValue());
			}
		}
		// 角色分组名称
		if (selectedRoleMap.size() > 0) {
			// The blank string is added before every non-user header, even when the user group is
			// empty. If only one role is chosen, the list reads: blank, role header, role.
			listModel.addElement("");
			listModel.addElement("－－－－－－－角色－－－－－－－");
			for (Map.Entry<String, PurvRoledef> roleEntry : selectedRoleMap.entrySet()) {
				listModel.addElement(roleEntry.getValue());
			}
		}
		// 小组分组名称
		if (selectedTeamMap.size() > 0) {
			listModel.addElement("");
			listModel.addElement("－－－－－－－分组－－－－－－－");
			for (Map.Entry<String, PurvTeamdef> teamEntry : selectedTeamMap.entrySet()) {
				listModel.addElement(teamEntry.getValue());
			}
		}
		// 部门分组名称
		if (selectedDeptMap.size() > 0) {
			listModel.addElement("");
			listModel.addElement("－－－－－－－部门－－－－－－－");
			for (Map.Entry<String, PurvDeptdef> deptEntry : selectedDeptMap.entrySet()) {
				listModel.addElement(deptEntry.getValue());
			}
		}
		// 岗位分组名称
		if (selectedPositionMap.size() > 0) {
			listModel.addElement("");
			listModel.addElement("－－－－－－－岗位－－－－－－－");
			for (Map.Entry<String, PurvPosition> positionEntry : selectedPositionMap.entrySet()) {
				listModel.addElement(positionEntry.getValue());
			}
		}

	}

	/**
	 * 获取用户选择的用户
	 */
	public List<PurvUserdef> getSelectedUsers() {
		// Each getter returns new clones so callers cannot change the stored selections. A
		// CloneNotSupportedException is rethrown as an unchecked RuntimeException. The result is
		// empty when nothing was chosen or after a cancel, and its order follows HashMap
		// iteration.
		List<PurvUserdef> users = new ArrayList<PurvUserdef>();
		for (Map.Entry<String, PurvUserdef> userEntry : selectedUserMap.entrySet()) {
			PurvUserdef user = userEntry.getValue();
			try {
				users.add((PurvUserdef) user.clone());
			} catch (CloneNotSupportedException e) {
				throw new RuntimeException("PurvUserdef克隆失败");
			}
		}

		return users;
	}

	/**
	 * 获取用户选择的部门
	 */
	public List<PurvDeptdef> getSelectedDepts() {
		// Departments are returned one by one, so picking a parent department does not also return
		// its sub-departments unless they were added separately.
		List<PurvDeptdef> depts = new ArrayList<PurvDeptdef>();
		for (Map.Entry<String, PurvDeptdef> deptEntry : selectedDeptMap.entrySet()) {
			PurvDeptdef dept = deptEntry.getValue();
			try {
				depts.add((PurvDeptdef) dept.clone());
			} catch (CloneNotSupportedException e) {
				throw new RuntimeException("PurvDeptdef克隆失败");
			}
		}
		return depts;
	}

	/**
	 * 获取用户选择的角色
	 */
	public List<PurvRoledef> getSelectedRoles() {
		// This follows the same clone-and-collect pattern as the user getter, reading from the
		// role map keyed by role id.
		List<PurvRoledef> roles = new ArrayList<PurvRoledef>();
		for (Map.Entry<String, PurvRoledef> roleEntry : selectedRoleMap.entrySet()) {
			PurvRoledef role = roleEntry.getValue();
			try {
				roles.add((PurvRoledef) role.clone());
			} catch (CloneNotSupportedException e) {
				throw new RuntimeException("PurvDeptdef克隆失败");
			}
		}
		return roles;
	}

	/**
	 * 获取用户选择的分组
	 */
	public List<PurvTeamdef> getSelectedTeams() {
		// This follows the same clone-and-collect pattern, reading from the team map keyed by team
		// id.
		List<PurvTeamdef> teams = new ArrayList<PurvTeamdef>();
		for (Map.Entry<String, PurvTeamdef> teamEntry : selectedTeamMap.entrySet()) {
			PurvTeamdef team = teamEntry.getValue();
			try {
				teams.add((PurvTeamdef) team.clone());
			} catch (CloneNotSupportedException e) {
				throw new RuntimeException("PurvDeptdef克隆失败");
			}
		}
		return teams;
	}

	/**
	 * 获取用户选择的岗位
	 */
	public List<PurvPosition> getSelectedPosition() {
		// This follows the same clone-and-collect pattern, reading from the position map keyed by
		// position id.
		List<PurvPosition> positions = new ArrayList<PurvPosition>();
		for (Map.Entry<String, PurvPosition> deptEntry : selectedPositionMap.entrySet()) {
			PurvPosition pos = deptEntry.getValue();
			try {
				positions.add((PurvPosition) pos.clone());
			} catch (CloneNotSupportedException e) {
				throw new RuntimeException("PurvPosition克隆失败");
			}
		}
		return positions;
	}

	public static void main(String[] args) {
		// Passing a null owner makes the dialog stand alone. The service must be reachable,
		// because the constructor queries it for all five trees.
		SelectUserDialog dialog = new SelectUserDialog(null);
		dialog.setVisible(true);
	}
}
