/*
 * Edits which application types a user may see in their teams and, under each type, which
 * resources (reservoirs, rivers and the like) are linked; an empty list means everything is shown.
 * setParam parses a parameter string into TeamRltApp objects, fills in resource names through the
 * public data service, and loads them into the left list. The right list always mirrors the
 * resources of the selected type. Changing the selection first writes the right list back into the
 * previously shown TeamRltApp (lastAppType), then loads the new one, so edits live in those
 * objects until getParam saves the current one and serializes the whole list.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.param.ListItemObj12;
import com.evmeren.slsd.hd.client.tools.HDClientCommonAPI;
import com.evmeren.slsd.hd.client.tools.HDClientControlAPI;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.param.UserTeamRltAppAndRes;
import com.evmeren.slsd.hd.param.UserTeamRltAppAndRes.AppRltRes;
import com.evmeren.slsd.hd.param.UserTeamRltAppAndRes.TeamRltApp;
import com.evmeren.slsd.hd.resSelect.SelectAppTypeDlg;
import com.evmeren.slsd.hd.resSelect.SelectReservoirDlg;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
 * 功能描述：限定可显示用户参与团队的应用类型和关联的资源（可显示的水库 河道等）
 */
public class HDUserAppTypeConfigPane extends JPanel implements
		IUserCustConfigPanel {
	private JList lsAppType = null;
	private DefaultListModel lsAppTypeModel = null;

	private JList lsRes = null;
	private DefaultListModel lsResModel = null;

	JButton btnAddApp = null;
	JButton btnDelApp = null;

	JButton btnDelRes = null;
	JButton btnAddRes = null;

	/**
	 * The type whose resources currently fill lsRes; saveLastAppTypeRes writes into it, so every
	 * load must update it or edits would land on the wrong type.
	 */
	TeamRltApp lastAppType = null;

	/**
	 * Create the panel.
	 */
	public HDUserAppTypeConfigPane() {
		initPane();
		// initPane must run first because init attaches listeners to the buttons and lists it
		// creates.
		init();
	}

	private void initPane() {
		setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();

		lsAppTypeModel = new DefaultListModel();
		lsAppType = new JList(lsAppTypeModel);

		lsResModel = new DefaultListModel();
		lsRes = new JList(lsResModel);

		c.gridx = 0;
		c.gridy = 0;
		// Spans the tip across both list columns and all four button columns.
		c.gridwidth = 4;
		c.weightx = 0;
		c.weighty = 0;
		JLabel labViewTip = new JLabel("注：可以显示的应用类型和显示的资源(可显示的水库、河流等),列表为空表示显示所有");
		labViewTip.setForeground(Color.red);
		add(labViewTip, c);

		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 2;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(10, 10, 10, 10);
		JScrollPane lsAppTypeScrollPane = new JScrollPane(lsAppType);
		lsAppTypeScrollPane.setBorder(BorderFactory.createTitledBorder("应用类型"));
		add(lsAppTypeScrollPane, c);

		c.gridx = 2;
		c.gridy = 1;
		c.gridwidth = 2;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(10, 10, 10, 10);
		JScrollPane lsResScrollPane = new JScrollPane(lsRes);
		lsResScrollPane.setBorder(BorderFactory
				.createTitledBorder("关联的资源(河流、水库...)"));
		add(lsResScrollPane, c);

		btnAddApp = new JButton("添加");
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.weightx = 1;
		c.weighty = 0;
		// Buttons keep their preferred size; weightx stays 1, so the four button columns share the
		// width evenly.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.CENTER;
		add(btnAddApp, c);

		btnDelApp = new JButton("删除");
		c.gridx = 1;
		c.gridy = 2;
		c.gridwidth = 1;
		add(btnDelApp, c);

		btnAddRes = new JButton("添加");
		c.gridx = 2;
		c.gridy = 2;
		c.gridwidth = 1;
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.CENTER;
		add(btnAddRes, c);

		btnDelRes = new JButton("删除");
		c.gridx = 3;
		c.gridy = 2;
		c.gridwidth = 1;
		add(btnDelRes, c);
	}

	private void init() {
		btnAddApp.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SelectAppTypeDlg dlg = new SelectAppTypeDlg(
						HDClientControlAPI
								.getParentDlg(HDUserAppTypeConfigPane.this));
				dlg.addOkListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						// Selected items are treated as ListItemObj12; a type whose Id already
						// matches an entry's appType is skipped, so picking an already listed type
						// adds nothing.
						List<Object> lsList = dlg.getSelectItem();
						for (Object obj : lsList) {
							boolean bFind = false;
							for (int i = 0; i < lsAppTypeModel.size(); i++) {
								TeamRltApp sel = (TeamRltApp) lsAppTypeModel
										.get(i);
								if (sel.appType
										.equals(((ListItemObj12) obj).Id)) {
									bFind = true;
									break;
								}
							}
							if (!bFind) {
								TeamRltApp teamRltApp = new TeamRltApp();
								teamRltApp.appType = ((ListItemObj12) obj).Id;
								lsAppTypeModel.addElement(teamRltApp);
								// Selecting the new row fires the selection listener, which saves
								// the previous type's resources and shows the new type's empty
								// resource list.
								lsAppType.setSelectedIndex(lsAppTypeModel
										.size() - 1);
							}
						}
					}
				});
				dlg.setVisible(true, null);
			}
		});

		btnAddRes.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SelectReservoirDlg dlg = new SelectReservoirDlg(
						HDClientControlAPI
								.getParentDlg(HDUserAppTypeConfigPane.this));
				dlg.addOkListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {

						List<ListItemObj<Long>> lsList = dlg.getSelectItem();
						for (ListItemObj<Long> obj : lsList) {
							boolean bFind = false;
							for (int i = 0; i < lsResModel.size(); i++) {
								AppRltRes sel = (AppRltRes) lsResModel.get(i);
								// Objects.equals lets null ids compare without an exception; two
								// null ids count as duplicates.
								if (Objects.equals(sel.resId, obj.getoId())) {
									bFind = true;
									break;
								}
							}
							if (!bFind) {
								AppRltRes appRltRes = new AppRltRes();
								appRltRes.resId = obj.getoId();
								appRltRes.resName = obj.getText();
								lsResModel.addElement(appRltRes);
								// New resources exist only in lsResModel until saveLastAppTypeRes
								// copies them into the selected type, on the next selection change
								// or in getParam.
								lsRes.setSelectedIndex(lsResModel.size() - 1);
							}
						}
					}
				});
				dlg.setVisible(true, null);
			}
		});

		btnDelApp.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				HDClientCommonAPI.deleteSelectListItem(lsAppType);
				// Reloads resources from whatever type is selected after the deletion and points
				// lastAppType at it; with no selection the resource buttons are disabled.
				loadCurAppTypeRes();
			}
		});

		btnDelRes.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				HDClientCommonAPI.deleteSelectListItem(lsRes);
			}
		});

		lsAppType.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Save must precede load: loading clears lsResModel and replaces lastAppType, so
				// the other order would lose the edits made to the previous type.
				saveLastAppTypeRes();
				loadCurAppTypeRes();
			}
		});

		// At construction nothing is selected, so this only disables the resource buttons.
		loadCurAppTypeRes();
	}

	/*
	 * 加载当前选中的应用类型
	 */
	private void loadCurAppTypeRes() {
		lsResModel.clear();
		TeamRltApp appType = (TeamRltApp) lsAppType.getSelectedValue();
		// A type with a null appRltRes is shown with an empty resource list.
		if (appType != null && appType.appRltRes != null)
			for (AppRltRes itemObj : appType.appRltRes) {
				lsResModel.addElement(itemObj);
			}
		lastAppType = appType;

		if (lastAppType != null) {
			btnAddRes.setEnabled(true);
			btnDelRes.setEnabled(true);
		} else {
			btnAddRes.setEnabled(false);
			btnDelRes.setEnabled(false);
		}
	}

	/*
	 * 将上次的选中应用类型的数据 保存到缓存中
	 */
	private void saveLastAppTypeRes() {
		// Nothing to save when no type was shown.
		if (lastAppType == null)
			return;
		List<AppRltRes> items = new ArrayList<AppRltRes>();
		for (int i = 0; i < lsResModel.getSize(); i++) {
			items.add((AppRltRes) lsResModel.get(i));
		}
		// Replaces the type's list with a fresh copy of the model's contents, so later model
		// changes do not reach it until the next save.
		lastAppType.appRltRes = items;
	}

	@Override
	public void setParam(String param, Object... objs) {
		lsAppTypeModel.clear();
		lsResModel.clear();
		List<TeamRltApp> items = UserTeamRltAppAndRes
				.convertTeamRltApps(param);
		
		//这部分是为了获取水库的名称  不是在页面读取的
		if(items != null)
			for(TeamRltApp teamRltApp : items){
				// Collects the non-null resource ids of one type, in list order, for a single name
				// lookup.
				List<Long> ids = new ArrayList<Long>();
				if(teamRltApp.appRltRes != null)
					for(int i=0; i<teamRltApp.appRltRes.size(); i++){
						Long id = teamRltApp.appRltRes.get(i).resId;
						if(id != null)
							ids.add(id);
					}
				// The service is called only when the type has at least one id.
				if(ids.size() > 0){
					IPubDataService pubSvc = ClientProxy
							.getPubDataServiceProxy(Configuration
									.getLocalPlantId());
					String[] names = pubSvc.getNameListById(ids.toArray(new Long[0]));
					// Names are applied only when the count matches; the nth non-null resId gets
					// names[n], e.g. resIds [5, null, 8] send [5, 8], and names[0] goes to the
					// first entry, names[1] to the third. A count mismatch leaves the parsed names
					// unchanged.
					if(names != null && ids.size() == names.length){
						int n = 0;
						for(int i=0; i<teamRltApp.appRltRes.size(); i++)
							if(teamRltApp.appRltRes.get(i).resId != null)
								teamRltApp.appRltRes.get(i).resName = names[n++];
					}
				}
				
			}
		
		for (int i = 0; items != null && i < items.size(); i++) {
			lsAppTypeModel.addElement(items.get(i));
		}
		if (lsAppTypeModel.getSize() > 0) {
			// Selecting row 0 fires the listener, which loads the first type's resources and
			// enables the resource buttons.
			lsAppType.setSelectedIndex(0);
		}
	}

	@Override
	public String getParam(String paramString) {
		// Writes the currently shown type's resources back first, since they are only written on a
		// selection change.
		saveLastAppTypeRes();
		List<TeamRltApp> teamRltApps = new ArrayList<TeamRltApp>();
		for (int i = 0; i < lsAppTypeModel.getSize(); i++) {
			teamRltApps.add((TeamRltApp) lsAppTypeModel.get(i));
		}
		// The incoming string is handed to the converter along with the edited list; the returned
		// string is the result.
		paramString = UserTeamRltAppAndRes.convertParamString(teamRltApps,
				paramString);
		return paramString;
	}

	@Override
	public String getPanelName() {
		return "关联的应用及资源";
	}

	@Override
	public Component getComponent() {
		return this;
	}

	@Override
	public void reset() {
		// Clears both lists; the resource list refills only when a type is selected again.
		lsAppTypeModel.clear();
		lsResModel.clear();
	}

}
