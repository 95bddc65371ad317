/*
 * Builds the people-administration screen: a tabbed HDConfigPane holding list panes for users,
 * teams, roles, departments, optionally professions, and positions, above a right-aligned strip
 * with a close button. Everything is assembled in the constructor, so tab order matches the order
 * of the addTabAndShow calls below. The profession tab depends on
 * Configuration.IsProfInfoVisible(), so the position tab's index is 5 when professions are shown
 * and 4 when they are not. The close button does not close the pane itself; it finds the enclosing
 * JDialog and hides and disposes it. The static main shows the required setup order for running
 * the pane outside the application.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.common.TabPanelInfo;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.client.tools.HDClientControlAPI;
import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.HDConfigPane;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.user.HDUserClient;
import com.evmeren.slsd.hd.user.HDUserServer;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.view.ViewManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;

/*
 * 人员管理设置界面
 * 用户
 * 组
 * 角色
 * 部门
 * 专业
 * 岗位
 */
public class HDUserManagePane extends JPanel {
	private static final long serialVersionUID = 1L;

	/**
	 * Tab container for all list panes; built once in the constructor and placed in the CENTER
	 * region.
	 */
	private HDConfigPane viewPane;
	private JPanel closePane;//关闭按钮界面

	public HDUserManagePane() {
		this.setLayout(new BorderLayout());

		// The same TabPanelInfo shape is used for every tab: the localized name is passed both as
		// the title and again after the null argument, and each tab ends with false and "".
		viewPane = new HDConfigPane(2);

		// 添加用户选项卡
		HDUserListPane userConfigPane = new HDUserListPane(new HDUserCustConfigPane());
		// The user list is given a HDUserCustConfigPane, while the team list below receives an
		// array of three config panels (view, alarm, application type).
		viewPane.addTabAndShow(new TabPanelInfo(Language.getStr("HDUserManagePane_user"), HDImageLoader.getIcon("icon/16-16/user_suit.png"), userConfigPane, null, Language.getStr("HDUserManagePane_user"),
				false, ""));

		// 添加组选项卡
		HDTeamListPane hdTeamListPane = new HDTeamListPane(new IUserCustConfigPanel[] { new HDUserViewConfigPane(), new HDUserAlarmConfigPane(), new HDUserAppTypeConfigPane() });
		viewPane.addTabAndShow(new TabPanelInfo(Language.getStr("HDUserManagePane_team"), HDImageLoader.getIcon("icon/16-16/group.png"), hdTeamListPane, null, Language.getStr("HDUserManagePane_team"), false, ""));

		// 添加角色选项卡
		HDRoleListPane hdRoleListPane = new HDRoleListPane();
		viewPane.addTabAndShow(new TabPanelInfo(Language.getStr("HDUserManagePane_role"), HDImageLoader.getIcon("icon/16-16/award_star_bronze_2.png"), hdRoleListPane, null, Language.getStr("HDUserManagePane_role"),
				false, ""));

		// 添加部门选项卡
		HDDeptListPane hdDeptListPane = new HDDeptListPane();
		viewPane.addTabAndShow(new TabPanelInfo(Language.getStr("HDUserManagePane_dep"), HDImageLoader.getIcon("icon/16-16/building.png"), hdDeptListPane, null, Language.getStr("HDUserManagePane_dep"), false, ""));

		// 添加专业选项卡，根据配置判断是否显示专业信息
		if (Configuration.IsProfInfoVisible()) {
			// Created only inside this branch, so no profession pane exists when the configuration
			// hides profession info.
			HDProfListPane hdProfListPane = new HDProfListPane();
			viewPane.addTabAndShow(new TabPanelInfo(Language.getStr("HDUserManagePane_prof"), HDImageLoader.getIcon("icon/16-16/bell.png"), hdProfListPane, null, Language.getStr("HDUserManagePane_prof"), false,
					""));
		}

		// 添加岗位选项卡
		HDPosListPane hdPosListPane = new HDPosListPane();
		viewPane.addTabAndShow(new TabPanelInfo(Language.getStr("HDUserManagePane_pos"), HDImageLoader.getIcon("icon/16-16/basket.png"), hdPosListPane, null, Language.getStr("HDUserManagePane_pos"), false, ""));
		// Adding tabs with addTabAndShow can change the selection, so the first tab (users) is
		// selected explicitly once all tabs exist.
		viewPane.setSelectedIndex(0);

		// FlowLayout.RIGHT keeps the close button at the lower-right corner whatever the dialog
		// width.
		closePane = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		// 设置背景色
		closePane.setBackground(UIManager.getColor("controlPressDark"));

		JButton btnClose = new JButton(Language.getStr("HDUserManagePane_close"), HDImageLoader.getIcon("icon/16-16/cross.png"));
		closePane.add(btnClose);

		btnClose.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The listener resolves the parent dialog on each click rather than at
				// construction, because the pane has no parent until it has been added to a
				// dialog.
				JDialog dlg = HDClientControlAPI.getParentDlg(HDUserManagePane.this);
				dlg.setVisible(false);
				dlg.dispose();
			}
		});

		// 添加到面板
		this.add(viewPane, BorderLayout.CENTER);
		// The close strip goes in SOUTH so the tabs take all remaining space.
		this.add(closePane, BorderLayout.SOUTH);

	}

	/**
	 * Standalone launch: UserManager (with the system functions the role tab lists) and
	 * ViewManager are initialised before the pane is built. The pane is then shown in an 800x600
	 * dialog centred on screen.
	 */
	public static void main(String[] args) {
		UserManager.Init(new HDUserClient(), new HDUserServer());
		UserManager.setSysFunctions(SysFuncEnum.getSysFuncItems());
		ViewManager.Init();
		HDUserManagePane pane = new HDUserManagePane();

		JDialog j = new JDialog();
		j.add(pane);
		j.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		j.setSize(new Dimension(800, 600));
		j.setLocationRelativeTo(null);
		j.setVisible(true);
	}
}
