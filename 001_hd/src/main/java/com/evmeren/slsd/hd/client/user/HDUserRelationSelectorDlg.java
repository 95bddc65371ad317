/*
 * Modal list dialog for choosing related objects of one kind: positions, departments, professions,
 * teams, roles or users. The constructor stores the kind and then calls init. init fetches the
 * matching list from UserManager's user server, wraps each record in a ListItemObj12 (the record,
 * display text, id), and sets a localized title for that kind. getSelectItem then returns the
 * wrappers the user highlighted. UserManager must be initialised before the dialog is constructed,
 * because data is loaded during construction.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.param.ListItemObj12;
import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.rights.PurvDeptdef;
import com.evmeren.slsd.hd.rights.PurvPosition;
import com.evmeren.slsd.hd.rights.PurvProfessional;
import com.evmeren.slsd.hd.rights.PurvRoledef;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.user.UserManager;

import java.awt.Dialog;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/*
 * 关联对象选择窗口（岗位、部门、专业、组、角色、用户）
 */
public class HDUserRelationSelectorDlg extends HDDialog {
	private static final long serialVersionUID = 1L;
	/**
	 * Values accepted as the constructor's selectType; they choose which list init loads.
	 */
	public static final int SelectType_Pos = 1;
	public static final int SelectType_Dep = 2;
	public static final int SelectType_Prof = 3;
	public static final int SelectType_Team = 4;
	public static final int SelectType_Role = 5;
	public static final int SelectType_User = 6;
	@SuppressWarnings("unused")
	private int selectType;
	private JList jList;
	private DefaultListModel lsModel;

	public HDUserRelationSelectorDlg(Dialog owner, int selectType) {
		super(owner, true);
		// Must be assigned before init runs, because init's switch reads this field.
		this.selectType = selectType;
		this.init();
	}

	private void init() {
		setSize(200, 300);
		setAlwaysOnTop(true);
		setLocationRelativeTo(null);
		setButtonStyle(4);
		setTitleVisible(false);

		setIconImage(HDImageLoader.getImage("icon/16-16/find.png"));

		lsModel = new DefaultListModel();
		jList = new JList(lsModel);
		setView(new JScrollPane(jList));
        //按选择类型加载数据
		switch (this.selectType) {
		// A selectType outside 1–6 matches no case, leaving the list empty and no title set.
		case SelectType_Pos:// 加载岗位列表
			List<PurvPosition> posList = UserManager.getUserServer().getPurvPosList();
			// A null or empty list from the server adds no items, but the title is still set
			// below.
			if (posList != null && posList.size() > 0) {
				for (PurvPosition data : posList) {
					// Positions, departments, professions and teams all map to the item as
					// (record, getName(), getId()).
					ListItemObj12 smallItem = new ListItemObj12(data, data.getName(), data.getId());
					lsModel.addElement(smallItem);
				}
			}
			setTitle(Language.getStr("HDUserRelationSelectorDlg_pos"));
			break;
		case SelectType_Dep:// 加载部门列表
			List<PurvDeptdef> depList = UserManager.getUserServer().getPurvDepList();
			if (depList != null && depList.size() > 0) {
				for (PurvDeptdef data : depList) {
					ListItemObj12 smallItem = new ListItemObj12(data, data.getName(), data.getId());
					lsModel.addElement(smallItem);
				}
			}
			setTitle(Language.getStr("HDUserRelationSelectorDlg_dep"));
			break;
		case SelectType_Prof:// 加载专业列表
			List<PurvProfessional> profList = UserManager.getUserServer().getPurvProfList();
			if (profList != null && profList.size() > 0) {
				for (PurvProfessional data : profList) {
					ListItemObj12 smallItem = new ListItemObj12(data, data.getName(), data.getId());
					lsModel.addElement(smallItem);
				}
			}
			setTitle(Language.getStr("HDUserRelationSelectorDlg_prof"));
			break;
		case SelectType_Team: // 加载组列表
			List<PurvTeamdef> teamList = UserManager.getUserServer().getPurvTeamList();
			if (teamList != null && teamList.size() > 0) {
				for (PurvTeamdef data : teamList) {
					ListItemObj12 smallItem = new ListItemObj12(data, data.getName(), data.getId());
					lsModel.addElement(smallItem);
				}
			}
			setTitle(Language.getStr("HDUserRelationSelectorDlg_team"));
			break;
		case SelectType_Role:// 加载所有的角色
			List<PurvRoledef> roleList = UserManager.getUserServer().getPurvRoleList();
			if (roleList != null && roleList.size() > 0) {
				for (PurvRoledef data : roleList) {
					// Roles expose their name and id as getRolename and getRoleid, unlike the
					// other kinds.
					ListItemObj12 smallItem = new ListItemObj12(data, data.getRolename(), data.getRoleid());
					lsModel.addElement(smallItem);
				}
			}
			setTitle(Language.getStr("HDUserRelationSelectorDlg_role"));
			break;
		case SelectType_User:// 加载所有用户列表；
			List<PurvUserdef> alluserList = UserManager.getUserServer().getPurvUserList();
			if (alluserList != null && alluserList.size() > 0) {
				for (PurvUserdef data : alluserList) {
					// Users are shown by PurvUserdef.toString() and keyed by getUserid().
					ListItemObj12 smallItem = new ListItemObj12(data, data.toString(), data.getUserid());
					lsModel.addElement(smallItem);
				}
			}
			setTitle(Language.getStr("HDUserRelationSelectorDlg_user"));
			break;
		}
	}

	/*
	 * 获取列表框中选中的项
	 */
	public List<Object> getSelectItem() {
		// Returns a new list of the selected wrappers in list order; the list is empty when
		// nothing is selected.
		Vector<Object> dataList = new Vector<Object>(0);
		for (Object obj : jList.getSelectedValues()) {
			dataList.add(obj);
		}
		return dataList;
	}

	public void updateData(List<Object> dataList) {

	}

	public void populateDate(List<Object> data) {

	}
}
