/*
 * Swing dialog pane for managing teams, with a team table on top and, below a vertical split, an
 * editor holding tabs for the chosen team's users, roles and any custom config panels passed in.
 * The table's buttons create, save and delete teams through the user server. A single click loads
 * a team into the editor through loadTeamInfo, and a double click renames it. The teamId field
 * links the two halves, since whichever handler sets it decides which team saveData writes.
 * saveData replaces the team's user and role relations with the editor's list contents, then lets
 * each custom panel fold its settings into the team's views string.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.param.ListItemObj12;
import com.evmeren.slsd.hd.client.tools.HDClientControlAPI;
import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.control.HDDialogPane;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.rights.PurvRoledef;
import com.evmeren.slsd.hd.rights.PurvTeamRole;
import com.evmeren.slsd.hd.rights.PurvTeamRoleId;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserRelation;
import com.evmeren.slsd.hd.rights.PurvUserRelationId;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.rights.RightRelation;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.CommonTool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class HDTeamListPane extends HDDialogPane {
	private static final long serialVersionUID = 1L;
	
	private JTable jTable;
	private JButton btnAdd, btnSave, btnDel;
	private DefaultTableModel tModel;
	
	private JPanel listPanel;
	private JPanel editPanel;
	
	private JPanel userPanel, rolePanel, viewPanel,alarmSrcTypePanel;
	private JList txtUserLs;//用户
	private DefaultListModel userModel;
	private JTabbedPane tab;
	
	private JList txtRoleLs;//角色
	private DefaultListModel roleModel;
	
	private boolean isEdit; // 是否是编辑状态
	
	// Id of the team shown in the editor. It is null until a row is clicked or a team is created,
	// and while null, loadTeamInfo and saveData do nothing.
	private String teamId;
	
	private List<PurvTeamdef> teamls;
	
	// Optional extra editor tabs, which may be null. Each one gets a tab, receives the team's
	// views string on load, adds its own setting to that string on save, and is reset when a new
	// team is created.
	private IUserCustConfigPanel[] custPanels;
	
	public HDTeamListPane() {
		// Passes null, so the editor shows only the user and role tabs.
		this(null);
	}
	
	public HDTeamListPane(IUserCustConfigPanel[] custPanels) {
		this.setMainTitle(Language.getStr("HDTeamListPane_title"));
		this.setSubTitle(Language.getStr("HDTeamListPane_subtitle"));
		this.setButtonVisible(false);
		
		this.custPanels = custPanels;
		
		// Both panels must exist before the split pane below is built from them, and initEdit
		// creates the user and role models that the add-team handler clears.
		initList();
		initEdit();
		
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
		        listPanel, editPanel);
		jSplitPane.setOneTouchExpandable(true);
		jSplitPane.setBorder(null);
		// Places the divider 400 pixels from the top, giving the team table that height and the
		// editor the rest.
		jSplitPane.setDividerLocation(400);
		
		this.setView(jSplitPane);
	}
	
	private void initList() {
		// Cells are read-only, so renaming goes through the double-click dialog instead.
		tModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		jTable = new JTable(tModel);
		
		listPanel = new JPanel(new BorderLayout());
		listPanel.setBorder(new EmptyBorder(10, 10, 0, 10));
		listPanel.add(new JScrollPane(jTable), BorderLayout.CENTER);
		
		JPanel btnPanel = new JPanel(new FlowLayout());
		listPanel.add(btnPanel, BorderLayout.SOUTH);
		
		btnAdd = new JButton(Language.getStr("HDTeamListPane_new"), HDImageLoader
		        .getIcon("icon/16-16/user_add.png"));
		btnPanel.add(btnAdd);
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String teamString = JOptionPane
				        .showInputDialog(Language.getStr("HDTeamListPane_team"));
				// Cancel returns null and an empty entry is ignored, so neither saves anything; a
				// name made only of spaces is still accepted.
				if (teamString == null || teamString.equals("")) {
					return;
				}
				// The team is saved under a fresh UUID before the table reloads, so the new row
				// shows up in the reload.
				PurvTeamdef addteamdef = new PurvTeamdef(CommonTool
				        .createUUID(), teamString);
				UserManager.getUserServer().save(addteamdef);
				loadListData();
				// The editor now belongs to the new team, so a Save writes to it and not to the
				// team shown before. Clear it after the reload so it no longer shows the previous
				// team's members.
				teamId = addteamdef.getId();
				roleModel.clear();
				userModel.clear();
				
				if (custPanels != null && custPanels.length > 0) {
					for (IUserCustConfigPanel ip : custPanels) {
						ip.reset();
					}
				}
				
				// Deselects the table so no row appears to own the editor, which now belongs to
				// the new team.
				jTable.getSelectionModel().clearSelection();
			}
		});
		
		btnSave = new JButton(Language.getStr("HDTeamListPane_save"), HDImageLoader
		        .getIcon("icon/16-16/disk.png"));
		btnPanel.add(btnSave);
		btnSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveData();
			}
		});
		
		btnDel = new JButton(Language.getStr("HDTeamListPane_del"), HDImageLoader
		        .getIcon("icon/16-16/cross.png"));
		btnPanel.add(btnDel);
		btnDel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int selRow = jTable.getSelectedRow();
				// With no row selected, a tip is shown and the handler stops before asking for
				// confirmation.
				if(selRow == -1)
				{
					JOptionPane.showMessageDialog(HDTeamListPane.this, Language.getStr("HDUserListPane_select"), Language.getStr("HDUserListPane_tip"), JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				
				int ret = JOptionPane
						.showConfirmDialog(HDTeamListPane.this, Language.getStr("HDUserListPane_suretodel"), Language.getStr("HDUserListPane_tip"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
						
					if (ret == JOptionPane.YES_OPTION) {
						// Every selected row is deleted, not only the first, and each PurvTeamdef
						// is rebuilt from the hidden id column and the name column. Clearing
						// teamId when the edited team is deleted makes a later Save do nothing
						// instead of writing to a removed team.
						for(int i:jTable.getSelectedRows())
						{
							PurvTeamdef delteamdef = new PurvTeamdef(tModel.getValueAt(i, 0).toString(), tModel.getValueAt(i, 1).toString());
							UserManager.getUserServer().delete(delteamdef);
							if (delteamdef.getId().equals(teamId)) {
								teamId = null;
							}
						}
						loadListData();
					}
				}
		});
		jTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A double click first arrives as a count-1 event, which loads the team into the
				// editor, and then as this count-2 event, which opens the rename dialog filled
				// with the current name.
				if(e.getClickCount() == 2)
				{
					int selRow = jTable.getSelectedRow();
					if(selRow != -1)
					{
				        teamId = tModel.getValueAt(selRow, 0).toString();
				        String teamName = tModel.getValueAt(selRow, 1).toString();
						String teamString = JOptionPane
								.showInputDialog(Language.getStr("HDTeamListPane_team"), teamName);
						if (teamString == null || teamString.equals("")) {
							return;
						}
						// Fetches the stored team so only its name changes and its views string is
						// kept, then reloads the table and clears the selection.
						PurvTeamdef addteamdef = getTeamdefById(teamId);
						addteamdef.setName(teamString);
						UserManager.getUserServer().update(addteamdef);
						loadListData();
						jTable.getSelectionModel().clearSelection();
					}
				}
				else
				{
					// A single click points the editor at this row's team and refills its lists
					// from the server.
					int selRow = jTable.getSelectedRow();
					if(selRow != -1)
					{
				        teamId = tModel.getValueAt(selRow, 0).toString();
				        loadTeamInfo();
					}
				}
			}
		});
		tModel.addColumn("ID");
		tModel.addColumn(Language.getStr("HDTeamListPane_team"));
		
		// Removes the id column from the view only. Its values stay at model column 0, where the
		// handlers above read them.
		jTable.getColumnModel().removeColumn(jTable.getColumn("ID"));
		
		loadListData();
	}
	
	private void loadListData() {
		// Rows are dropped from the data vector (the change event also drops the selection), then
		// rebuilt one addRow at a time from the server list. A null or empty list leaves no rows.
		tModel.getDataVector().clear();
		tModel.fireTableDataChanged();
		
		List<PurvTeamdef> ls = UserManager.getUserServer().getPurvTeamList();
		if (ls != null && ls.size() > 0) {
			for (PurvTeamdef pd : ls) {
				Vector<String> dataRow = new Vector<String>();
				dataRow.add(pd.getId().toString());
				dataRow.add(pd.getName());
				tModel.addRow(dataRow);
			}
		}
	}
	
	private void initEdit() {
		editPanel = new JPanel(new BorderLayout());
		editPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		
		tab = new JTabbedPane();
		editPanel.add(tab);
		
		userPanel = new JPanel();
		rolePanel = new JPanel();
		viewPanel = new JPanel();
		alarmSrcTypePanel = new JPanel();

		// Users and roles are always the first two tabs, and custom panels follow in array order.
		tab.addTab(Language.getStr("HDTeamListPane_user"), userPanel);
		tab.addTab(Language.getStr("HDTeamListPane_role"), rolePanel);
		
		initUserPane();
		initRolePane();
		initCustPanel();
		
		// Returns at once during construction, because teamId is still null.
		loadTeamInfo();
	}
	
	// Adds one tab per custom panel, titled by getPanelName, and does nothing when no panels were
	// given.
	private void initCustPanel()
	{
		if(custPanels == null || custPanels.length == 0)
		{
			return;
		}
		
		for(IUserCustConfigPanel ip : custPanels)
		{
			tab.addTab(ip.getPanelName(), ip.getComponent());
		}
	}
	
	private void initRolePane() {
		rolePanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		
		roleModel = new DefaultListModel();
		txtRoleLs = new JList(roleModel) {
			@Override
			public Dimension getPreferredSize() {
				// The preferred width is fixed at 300 so the list neither collapses nor grows with
				// item text, while the height still follows the content.
				return new Dimension(300, super.getPreferredSize().height);
			}
		};
		
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.weightx = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(10, 10, 10, 10);
		// Spans both grid columns so the add and delete buttons in row 1 sit beneath it side by
		// side.
		rolePanel.add(new JScrollPane(txtRoleLs), c);
		
		JButton btnAdd = new JButton(Language.getStr("HDTeamListPane_addrole"));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.CENTER;
		rolePanel.add(btnAdd, c);
		
		JButton btnDel = new JButton(Language.getStr("HDTeamListPane_delrole"));
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		rolePanel.add(btnDel, c);
		
		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final HDUserRelationSelectorDlg dlg = new HDUserRelationSelectorDlg(
				        HDClientControlAPI
				                .getParentDlg(HDTeamListPane.this),
				        5);
				dlg.addOkListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						List<Object> lsList = dlg.getSelectItem();
						// Each picked item is appended only if no listed item has the same Id, so
						// picking a role twice never adds a duplicate.
						for (Object obj : lsList) {
							boolean bFind = false;
							
							for (int i = 0; i < roleModel.size(); i++) {
								ListItemObj12 sel = (ListItemObj12) roleModel
								        .get(i);
								if (sel.Id.equals(((ListItemObj12) obj).Id)) {
									bFind = true;
									break;
								}
							}
							
							if (!bFind) {
								roleModel.addElement(obj);
							}
						}
					}
				});
				dlg.setVisible(true, null);
			}
		});
		
		btnDel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Removes every selected entry from the list model only; the server sees the
				// change when Save runs.
				for (Object obj : txtRoleLs.getSelectedValues()) {
					roleModel.removeElement(obj);
				}
			}
		});
	}
	
	private void initUserPane() {
		userPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		
		userModel = new DefaultListModel();
		txtUserLs = new JList(userModel) {
			@Override
			public Dimension getPreferredSize() {
				return new Dimension(300, super.getPreferredSize().height);
			}
		};
		
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.insets = new Insets(10, 10, 10, 10);
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 1;
		userPanel.add(new JScrollPane(txtUserLs), c);
		
		JButton btnAdd = new JButton(Language.getStr("HDTeamListPane_adduser"));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.CENTER;
		userPanel.add(btnAdd, c);
		
		JButton btnDel = new JButton(Language.getStr("HDTeamListPane_deluser"));
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.CENTER;
		userPanel.add(btnDel, c);
		
		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final HDUserRelationSelectorDlg dlg = new HDUserRelationSelectorDlg(
				        HDClientControlAPI
				                .getParentDlg(HDTeamListPane.this),
				        6);
				dlg.addOkListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						List<Object> lsList = dlg.getSelectItem();
						// Uses the same Id-based duplicate check as the role tab, so each user
						// appears at most once.
						for (Object obj : lsList) {
							boolean bFind = false;
							
							for (int i = 0; i < userModel.size(); i++) {
								ListItemObj12 sel = (ListItemObj12) userModel
								        .get(i);
								if (sel.Id.equals(((ListItemObj12) obj).Id)) {
									bFind = true;
									break;
								}
							}
							
							if (!bFind) {
								userModel.addElement(obj);
							}
						}
					}
				});
				dlg.setVisible(true, null);
			}
		});
		
		btnDel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				for (Object obj : txtUserLs.getSelectedValues()) {
					userModel.removeElement(obj);
				}
			}
		});
	}
	
	// Replaces both lists with the server's users and roles for teamId. It then gives the team's
	// views string to every custom panel so each can read its own settings from it.
	private void loadTeamInfo() {
		if (teamId == null) {
			return;
		}
		
		// 读取用户
		List<PurvUserdef> dataLs = UserManager.getUserServer().getUserByRelation(teamId);
		this.userModel.clear();
		for (PurvUserdef te : dataLs) {
			// The third argument becomes the item's Id, which duplicate checks and saveData read
			// back.
			ListItemObj12 item = new ListItemObj12(te, te.toString(),
			        te.getUserid());
			this.userModel.addElement(item);
		}
		
		// 读取角色
		List<PurvRoledef> roleLs = UserManager.getUserServer().getRoleByTeam(
		        teamId);
		this.roleModel.clear();
		for (PurvRoledef da : roleLs) {
			ListItemObj12 item = new ListItemObj12(da, da.getRolename(),
			        da.getRoleid());
			this.roleModel.addElement(item);
		}
		
		
		//读取自定义配置数据
		PurvTeamdef teamdef = getTeamdefById(teamId);
		String paramString = teamdef.getViews();
		if(custPanels != null && custPanels.length > 0)
		{
			for(IUserCustConfigPanel ip : custPanels)
			{
				ip.setParam(paramString);
			}
		}
	}
	
	// Writes the editor state for teamId. Relations are replaced, not merged: every existing user
	// relation of the team is deleted, then one is saved per listed user, and roles follow the
	// same pattern. An empty list therefore leaves the team with no members.
	private void saveData() {
		if (teamId == null) {
			return;
		}
		
		// 删除原来成员
		List<PurvUserRelation> userReations = UserManager.getUserServer()
		        .getRelationById(teamId);
		for (PurvUserRelation da : userReations) {
			UserManager.getUserServer().delete(da);
		}
		
		// 保存班组成员
		for (int i = 0; i < userModel.getSize(); i++) {
			ListItemObj12 item = (ListItemObj12) userModel.get(i);
			
			// Keys each relation by user id, team id and RightRelation.TEAM.
			PurvUserRelationId relationId = new PurvUserRelationId(item.Id,
			        teamId, RightRelation.TEAM);
			PurvUserRelation relation = new PurvUserRelation(relationId);
			UserManager.getUserServer().save(relation);
		}
		
		// 删除原来角色
		List<PurvTeamRole> roleReations = UserManager.getUserServer()
		        .getRoleRelationByTeam(teamId);
		for (PurvTeamRole da : roleReations) {
			UserManager.getUserServer().delete(da);
		}
		
		// 保存班组角色
		for (int i = 0; i < roleModel.getSize(); i++) {
			ListItemObj12 item = (ListItemObj12) roleModel.get(i);
			
			PurvTeamRoleId relationId = new PurvTeamRoleId(item.Id, teamId);
			PurvTeamRole relation = new PurvTeamRole(relationId);
			UserManager.getUserServer().save(relation);
		}

		// Passes the views string through the custom panels in array order, each taking the
		// previous panel's output and returning it with its own key set. The final string is
		// stored on the team.
		PurvTeamdef teamdef = getTeamdefById(teamId);
		String paramString = teamdef.getViews();
		
		if(custPanels != null && custPanels.length > 0)
		{
			for(IUserCustConfigPanel ip : custPanels)
			{
				paramString = ip.getParam(paramString);
			}
		}
		
		teamdef.setViews(paramString);
		
		UserManager.getUserServer().update(teamdef);
	}
	
	// Fetches the full team list from the server on every call and scans it for the matching team,
	// returning null when none matches.
	private PurvTeamdef getTeamdefById(String id){
		List<PurvTeamdef> ls = UserManager.getUserServer().getPurvTeamList();
		PurvTeamdef teamdef = null;
		for(PurvTeamdef ta : ls)
		{
			if(ta.getId().equals(teamId))
			{
				teamdef = ta;
				break;
			}
		}
		return teamdef;
	}
}
