/*
 * Shows the professional list kept by the user server and lets the user add, delete and rename
 * entries. The table model holds the ID at model index 0 and the name at index 1, but only the
 * name is shown, because the ID column is removed from the view. Each handler sends its change to
 * the user server and then calls LoadData, which rebuilds every row from the server's list. Unlike
 * the position pane, a new name here only has to be non-empty; its characters and length are not
 * checked.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.control.HDDialogPane;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.rights.PurvProfessional;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.CommonTool;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

public class HDProfListPane extends HDDialogPane {
	private static final long serialVersionUID = 1L;
	private JTable jTable;
	private JPanel viewPanel;
	private JButton btnAdd;
	private JButton btnDel;
	/**
	 * Both columns stay in the model, so handlers read the hidden ID with tModel.getValueAt(row,
	 * 0).
	 */
	private DefaultTableModel tModel;

	public HDProfListPane() {
		super();
		init();
	}

	private void init() {
		// 标题
		setMainTitle(Language.getStr("HDProfListPane_title"));
		setSubTitle(Language.getStr("HDProfListPane_subtitle"));

		// 取消确定按钮
		setButtonVisible(false);

		// 表格模型
		tModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		// 表格
		jTable = new JTable(tModel);
		viewPanel = new JPanel(new BorderLayout());
		viewPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		viewPanel.add(new JScrollPane(jTable), BorderLayout.CENTER);

		// 按钮
		JPanel btnPanel = new JPanel(new FlowLayout());
		viewPanel.add(btnPanel, BorderLayout.SOUTH);
		setView(viewPanel);

		btnAdd = new JButton(Language.getStr("HDProfListPane_new"),
				HDImageLoader.getIcon("icon/16-16/user_add.png"));
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String inputString = JOptionPane
						.showInputDialog(Language.getStr("HDProfListPane_prof"));
				// Cancel returns null; any other non-empty text, including spaces only, is saved
				// under a fresh UUID.
				if (inputString != null && !inputString.equals("")) {
					PurvProfessional addEntity = new PurvProfessional(
							CommonTool.createUUID(), inputString);
					UserManager.getUserServer().save(addEntity);
					LoadData();
				}
			}
		});
		btnDel = new JButton(Language.getStr("HDProfListPane_del"),
				HDImageLoader.getIcon("icon/16-16/cross.png"));
		btnDel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// No selected row, or an empty table, shows a hint and stops before the
				// confirmation prompt.
				if (jTable.getSelectedRow() == -1 || tModel.getRowCount() == 0) {
					JOptionPane.showMessageDialog(HDProfListPane.this,
							Language.getStr("HDUserListPane_select"),
							Language.getStr("HDUserListPane_tip"),
							JOptionPane.INFORMATION_MESSAGE);
					return;
				} else {
					int ret = JOptionPane.showConfirmDialog(
							HDProfListPane.this, Language
									.getStr("HDUserListPane_suretodel"),
							Language.getStr("HDUserListPane_tip"),
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE);
					if (ret == JOptionPane.YES_OPTION) {
						// No row sorter is set, so view rows and model rows match; all deletes run
						// before LoadData, so these indexes stay valid.
						for (int row : jTable.getSelectedRows()) {
							PurvProfessional delEntity = new PurvProfessional(
									tModel.getValueAt(row, 0).toString(),
									tModel.getValueAt(row, 1).toString());
							UserManager.getUserServer().delete(delEntity);
						}

						LoadData();
					}
				}
			}
		});
		btnPanel.add(btnAdd);
		btnPanel.add(btnDel);

		// 添加表列标题
		tModel.addColumn("ID");
		// The header comes from the same language key as the add prompt.
		tModel.addColumn(Language.getStr("HDProfListPane_prof"));
		// 隐藏ID列
		jTable.getColumnModel().removeColumn(jTable.getColumn("ID"));

		// 加载数据
		LoadData();
		jTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// A double-click opens a rename prompt filled with the current name; keeping the
				// same ID makes the server update the existing entry rather than add one.
				if (e.getClickCount() == 2) {
					int selRow = jTable.getSelectedRow();
					if (selRow != -1) {
						String profId = tModel.getValueAt(selRow, 0)
								.toString();
						String profName = tModel.getValueAt(selRow, 1)
								.toString();
						String profString = JOptionPane.showInputDialog(Language
								.getStr("HDProfListPane_prof"), profName);
						if (profString != null && !profString.equals("")) {
							PurvProfessional adddef = new PurvProfessional(
									profId, profString);
							UserManager.getUserServer().update(adddef);
							LoadData();
							// The reload replaces all rows, so the selection left from the
							// double-click is cleared.
							jTable.getSelectionModel().clearSelection();
						}
					}
				}
			}
		});
	}

	private void LoadData() {
		// The data vector is cleared, and the change event drops the old selection; addRow below
		// fires the insert events that repaint the table.
		tModel.getDataVector().clear();
		tModel.fireTableDataChanged();
		List<PurvProfessional> ls = UserManager.getUserServer().getPurvProfList();
		// A null or empty list from the server leaves the table with no rows.
		if (ls == null || ls.size() <= 0)
			return;
		for (PurvProfessional pd : ls) {
			Vector<String> dataRow = new Vector<String>();
			dataRow.add(pd.getId().toString());
			dataRow.add(pd.getName());
			tModel.addRow(dataRow);
		}
	}
}
