/*
 * Collects a user name and password in a modal dialog and logs in, or switches user, through
 * UserManager. When offline it uses offline login instead. The static login tries the configured
 * auto login first and otherwise shows the dialog. The dialog's bOk flag reports the result once
 * the modal setVisible returns. Remembered users and passwords are read from LocalCookieTool and
 * written back to it.
 */
package com.evmeren.slsd.hd;

import com.evmeren.slsd.hd.client.user.HDUserRegisterPane;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.user.CacheUser;
import com.evmeren.slsd.hd.user.LocalCookieTool;
import com.evmeren.slsd.hd.user.UserManager;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * 登录 (或切换用户) 对话框: 记住的用户, 记住密码, 注册新用户.
 * 在线时按数据库用户登录, 离线时用本地画面登录.
 */
public class HDLoginDialog extends JDialog {
	private JComboBox userBox = new JComboBox();
	private JPasswordField pwField = new JPasswordField(16);
	private JCheckBox rememberBox = new JCheckBox("记住密码");
	private JButton loginButton = new JButton("登录");
	private JButton registerButton = new JButton("注册");
	private JButton cancelButton = new JButton(Language.getStr("Common_Cancel"));
	private boolean switchUser;
	/**
	 * Set only after a successful login, so closing or cancelling the dialog reports failure.
	 */
	private boolean bOk = false;

	public HDLoginDialog(Frame owner, boolean switchUser) {
		// The last constructor argument makes the dialog modal, which lets login read bOk right
		// after setVisible.
		super(owner, (switchUser ? "切换用户 - " : "登录 - ") + Configuration.getApplicationName()
				+ (Configuration.isOnline() ? "" : " (离线)"), true);
		this.switchUser = switchUser;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		// 最近登录的用户在前
		for (CacheUser cu : LocalCookieTool.GetLocalCacheUsers())
			userBox.addItem(cu);
		// The box is editable so a name that is not cached can be typed. Picking a cached user
		// reruns showCachePassword.
		userBox.setEditable(true);
		userBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showCachePassword();
			}
		});
		showCachePassword();

		JPanel fields = new JPanel(new GridLayout(3, 2, 4, 4));
		fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		fields.add(new JLabel("用户名"));
		fields.add(userBox);
		fields.add(new JLabel("密码"));
		fields.add(pwField);
		fields.add(new JLabel());
		fields.add(rememberBox);
		JPanel buttons = new JPanel();
		buttons.add(loginButton);
		buttons.add(registerButton);
		buttons.add(cancelButton);
		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);

		// Registration needs both the configuration switch and a live server.
		registerButton.setEnabled(Configuration.getAllowRegiserUser() && Configuration.isOnline());
		loginButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				login();
			}
		});
		registerButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				HDUserRegisterPane registerPane = new HDUserRegisterPane(HDLoginDialog.this, true);
				registerPane.setSize(800, 600);
				registerPane.setLocationRelativeTo(HDLoginDialog.this);
				registerPane.setVisible(true);
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		getRootPane().setDefaultButton(loginButton);
		pack();
		setLocationRelativeTo(owner);
	}

	/**
	 * 选中记住了密码的用户时填入密码
	 */
	private void showCachePassword() {
		Object item = userBox.getSelectedItem();
		// A typed name is a String, not a CacheUser, so it clears the password and unticks
		// remember.
		if (item instanceof CacheUser && ((CacheUser) item).pw != null && ((CacheUser) item).pw.length() > 0) {
			pwField.setText(((CacheUser) item).pw);
			rememberBox.setSelected(true);
		} else {
			pwField.setText("");
			rememberBox.setSelected(false);
		}
	}

	private void login() {
		// Reads the editor text rather than the selection, so a typed name counts. The name is
		// trimmed but the password is not.
		String us = String.valueOf(userBox.getEditor().getItem()).trim();
		String pw = new String(pwField.getPassword());
		if (!doLogin(us, pw, switchUser)) {
			JOptionPane.showMessageDialog(this, Configuration.isOnline() ? "用户名或密码错误" : "没有本地画面, 不能离线登录",
					Language.getStr("Tip"), JOptionPane.WARNING_MESSAGE);
			return;
		}
		// An unticked box stores an empty password, which showCachePassword later treats as
		// nothing remembered.
		LocalCookieTool.addCacheUser(us, rememberBox.isSelected() ? pw : "");
		bOk = true;
		dispose();
	}

	/**
	 * 在线时登录 (或切换到) 数据库用户, 离线时按本地画面登录
	 */
	public static boolean doLogin(String us, String pw, boolean switchUser) {
		// When offline, switchUser is ignored and offline login decides.
		if (!Configuration.isOnline())
			return UserManager.loginOfflineUser(us, pw);
		return switchUser ? UserManager.switchUser(us, pw) : UserManager.loginUser(us, pw);
	}

	/**
	 * 登录: 配置了自动登录时先用其用户名密码, 否则 (或失败时) 显示对话框
	 * 
	 * @return 是否登录成功
	 */
	public static boolean login(Frame owner, boolean switchUser) {
		// Auto login is never used for a user switch. A failed auto login falls through to the
		// dialog.
		if (!switchUser && Configuration.isAllowAutoLogin()
				&& doLogin(Configuration.getAutoLoginName(), Configuration.getAutoLoginPW(), false))
			return true;
		HDLoginDialog dlg = new HDLoginDialog(owner, switchUser);
		dlg.setVisible(true);
		return dlg.bOk;
	}
}
