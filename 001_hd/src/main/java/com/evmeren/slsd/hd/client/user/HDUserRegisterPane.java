/*
 * Modal self-registration dialog: a GridBag form collects user name, password, real name, sex,
 * mobile, phone and email. Clicking OK runs veriftyData; if it passes, getUserdef builds a
 * PurvUserdef that is saved through UserManager's user server, and a confirmation message is
 * shown. The outcome of the most recent OK is stored in bOk for okCheck, so UserManager must be
 * initialised before OK is pressed.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.rights.Sex;
import com.evmeren.slsd.hd.user.HDUserClient;
import com.evmeren.slsd.hd.user.HDUserServer;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.CommonTool;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class HDUserRegisterPane extends HDDialog {
	private static final long serialVersionUID = 1L;
	private JPanel userPanel;
	private JTextField txtUserName;//用户名
	private JPasswordField txtPassword;//用户密码
	private JTextField txtRealName;//用户真实名称
	private ButtonGroup bgSex;//性别
	private JRadioButton txtSexMan;
	private JRadioButton txtSexWoman;
	private JTextField txtMobile;//移动电话
	private JTextField txtPhone;//固定电话
	private JTextField txtEmail;
	/**
	 * Result of the last OK attempt; starts true, so okCheck reports true before OK has ever been
	 * pressed.
	 */
	private boolean bOk = true;

	/**
	 * Create the dialog.
	 */
	public HDUserRegisterPane(Dialog owner, boolean modal) {
		super(owner, modal);
		this.setTitle(Language.getStr("HDUserRegisterPane_Register"));
		this.setMainTitle(Language.getStr("HDUserRegisterPane_Register"));
		// initUser installs userPanel as the dialog's view before filling it, then registers the
		// OK listener.
		this.initUser();
		// 设置按钮显示样式
		this.setButtonStyle(4);
	}

	private void initUser() {
		userPanel = new JPanel();
		this.setView(userPanel);
		// 对用户面板信息进行初始化
		this.initUserPane();
		// 添加动作监听事件
		this.addOkListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A failed check leaves bOk false and skips the save; veriftyData has already
				// shown the warning.
				if (!veriftyData()) {
					bOk = false;
					return;
				}
				// getUserdef generates a new UUID on every call, so each successful OK saves a
				// record under a fresh id rather than updating an earlier one.
				UserManager.getUserServer().save(getUserdef());
				JOptionPane.showMessageDialog(HDUserRegisterPane.this, Language.getStr("HDUserRegisterPane_APPROVE"), Language.getStr("HDUserRegisterPane_TIP"), JOptionPane.INFORMATION_MESSAGE);
				bOk = true;
			}
		});
	}

	private void initUserPane() {
		userPanel.setLayout(new GridBagLayout());
		// A single constraints object is reused for every cell. weighty, insets and anchor are set
		// once and carry over to all rows, while gridwidth must be switched between 1 for labels
		// and 2 for inputs on each row.
		GridBagConstraints c = new GridBagConstraints();

		// 用户名
		JLabel l1 = new JLabel(Language.getStr("HDUserListPane_username"));
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.weighty = 10;
		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		userPanel.add(l1, c);

		// Sized for 50 columns to match the 50-character limit enforced in veriftyData; the other
		// fields use 20.
		txtUserName = new JTextField(50);
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 2;
		userPanel.add(txtUserName, c);

		// 密码
		JLabel l2 = new JLabel(Language.getStr("HDUserListPane_pw"));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		userPanel.add(l2, c);

		txtPassword = new JPasswordField(20);
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 2;
		userPanel.add(txtPassword, c);

		// 姓名
		JLabel l3 = new JLabel(Language.getStr("HDUserListPane_realname"));
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		userPanel.add(l3, c);

		txtRealName = new JTextField(20);
		c.gridx = 1;
		c.gridy = 2;
		c.gridwidth = 2;
		userPanel.add(txtRealName, c);

		// 性别
		JLabel l4 = new JLabel(Language.getStr("HDUserListPane_sex"));
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;
		userPanel.add(l4, c);

		txtSexMan = new JRadioButton(Language.getStr("HDUserListPane_man"));
		txtSexWoman = new JRadioButton(Language.getStr("HDUserListPane_lady"));
		bgSex = new ButtonGroup();
		bgSex.add(txtSexMan);
		bgSex.add(txtSexWoman);

		// Man is preselected, so the group always has a selection and getUserdef never sees both
		// buttons cleared.
		txtSexMan.setSelected(true);
		c.gridx = 1;
		c.gridy = 3;
		// gridwidth is still 1 from the sex label, so the two radio buttons take columns 1 and 2
		// instead of the two-column span the text fields use.
		userPanel.add(txtSexMan, c);
		c.gridx = 2;
		c.gridy = 3;
		userPanel.add(txtSexWoman, c);

		// 移动电话
		JLabel l5 = new JLabel(Language.getStr("HDUserListPane_mtel"));
		c.gridx = 0;
		c.gridy = 4;
		c.gridwidth = 1;
		userPanel.add(l5, c);

		txtMobile = new JTextField(20);
		c.gridx = 1;
		c.gridy = 4;
		c.gridwidth = 2;
		userPanel.add(txtMobile, c);

		// 固定电话
		JLabel l6 = new JLabel(Language.getStr("HDUserListPane_tel"));
		c.gridx = 0;
		c.gridy = 5;
		c.gridwidth = 1;
		userPanel.add(l6, c);

		txtPhone = new JTextField(20);
		c.gridx = 1;
		c.gridy = 5;
		c.gridwidth = 2;
		userPanel.add(txtPhone, c);

		// 电子邮件
		JLabel l7 = new JLabel(Language.getStr("HDUserListPane_email"));
		c.gridx = 0;
		c.gridy = 6;
		c.gridwidth = 1;
		userPanel.add(l7, c);

		txtEmail = new JTextField(20);
		c.gridx = 1;
		c.gridy = 6;
		c.gridwidth = 2;
		userPanel.add(txtEmail, c);
	}

	/**
	 * Copies the form into a new PurvUserdef. Only the password is trimmed; user name, real name
	 * and contact fields are stored exactly as typed.
	 */
	public PurvUserdef getUserdef() {
		PurvUserdef userdef = new PurvUserdef();
		userdef.setUserid(CommonTool.createUUID());
		userdef.setUsername(txtUserName.getText());
		userdef.setRealname(txtRealName.getText());
		userdef.setPassword(new String(txtPassword.getPassword()).trim());
		// Sex is derived from the Man button alone; any other state maps to Lady.
		if (txtSexMan.isSelected())
			userdef.setSex(Sex.Man);
		else
			userdef.setSex(Sex.Lady);
		userdef.setMobile(txtMobile.getText());
		userdef.setPhone(txtPhone.getText());
		userdef.setEmail(txtEmail.getText());
		return userdef;
	}

	/**
	 * 进行数据校验
	 * 
	 * @return 校验是否通过
	 */
	private boolean veriftyData() {
		// 检测用户名、真实姓名是否为空，密码是否不少于5位；
		if (txtUserName.getText().equals("") || txtRealName.getText().equals("") || new String(txtPassword.getPassword()).trim().length() < 5) {
			// Rejects an empty user name or real name, or a password shorter than 5 characters
			// after trimming. For example, "  abcd " trims to "abcd" (length 4) and is rejected.
			// Names consisting only of spaces are not empty strings, so they pass this check.
			JOptionPane.showMessageDialog(this, Language.getStr("HDUserRegisterPane_ERROR"), Language.getStr("HDUserRegisterPane_WARNING"), JOptionPane.WARNING_MESSAGE);
			return false;
		}
		// 检测用户名和真实姓名长度，超过50 位重新输入；
		if (txtUserName.getText().length() > 50 || txtRealName.getText().length() > 50) {
			// Lengths are counted on the untrimmed text, so a 51-character user name or real name
			// is rejected here.
			JOptionPane.showMessageDialog(this, "用户名和登录名，请输入50个以内的字符!", Language.getStr("HDUserRegisterPane_WARNING"), JOptionPane.WARNING_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Callers read this after the dialog returns to learn whether the last OK passed validation
	 * and saved.
	 */
	public boolean okCheck() {
		return bOk;
	}

	/**
	 * Standalone launch with no owner dialog. OK saves through the user manager, so it is joined
	 * to the server first.
	 */
	public static void main(String... args) {
		UserManager.Init(new HDUserClient(), new HDUserServer());
		HDUserRegisterPane loginDialog = new HDUserRegisterPane(null, true);
		loginDialog.setSize(800, 600);
		loginDialog.setVisible(true);
	}
}
