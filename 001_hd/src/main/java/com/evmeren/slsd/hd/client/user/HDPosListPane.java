/*
 * Shows the position list kept by the user server and lets the user add, delete and rename
 * positions. The table model holds two columns, the ID at model index 0 and the name at index 1,
 * but only the name is shown, because the ID column is removed from the view's column model. Each
 * button and double-click handler calls the user server first and then LoadData, which rebuilds
 * every row from the server, so the table only ever shows what the server returns.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.control.HDDialogPane;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.rights.PurvPosition;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

public class HDPosListPane extends HDDialogPane {
	private static final long serialVersionUID = 1L;
	private JTable jTable;
	private JButton btnAdd;
	private JButton btnDel;
	/**
	 * Keeps both columns even though the view shows one, so the handlers read the hidden ID with
	 * tModel.getValueAt(row, 0).
	 */
	private DefaultTableModel tModel;
	private JPanel viewPanel;

	public HDPosListPane() {
		super();
		// 标题
		setMainTitle(Language.getStr("HDPosListPane_title"));
		setSubTitle(Language.getStr("HDPosListPane_subtitle"));

		// 取消确定按钮
		setButtonVisible(false);
		init();
	}

	private void init() {
		// 表格模型
		tModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				// Every cell is read-only; names change only through the rename prompt and a
				// server update.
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

		btnAdd = new JButton(Language.getStr("HDPosListPane_new"),
				HDImageLoader.getIcon("icon/16-16/user_add.png"));
		btnAdd.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				String inputString = JOptionPane
						.showInputDialog(Language.getStr("HDPosListPane_pos"));
				// A null result means the prompt was cancelled; the length test uses the trimmed
				// text, so "a " (trimmed to "a", length 1) is ignored without a message.
				if (inputString != null&&inputString.trim().length()>=2) {
					// The class accepts only the listed Unicode range, ASCII letters, digits and
					// underscore, and it is matched against the untrimmed input, so " ab" passes
					// the length test but is rejected here because of its space.
					Pattern p = Pattern.compile("[^\u4E00-\u9FA5_a-zA-Z0-9_]+");
					Matcher m = p.matcher(inputString);
					if (m.find()) {
						JOptionPane.showMessageDialog(HDPosListPane.this, "输入内容不正确!");
					} else {
						// The new position gets a fresh UUID as its ID and is saved under the
						// untrimmed input text.
						PurvPosition addEntity = new PurvPosition(CommonTool
								.createUUID(), inputString);
						UserManager.getUserServer().save(addEntity);
						LoadData();
					}

				}

			}
		});

		btnDel = new JButton(Language.getStr("HDPosListPane_del"),
				HDImageLoader.getIcon("icon/16-16/cross.png"));
		btnDel.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// getSelectedRow returns -1 when no row is selected, so the user gets a hint
				// instead of a confirmation prompt.
				if (jTable.getSelectedRow() == -1) {
					JOptionPane.showMessageDialog(HDPosListPane.this,
							Language.getStr("HDUserListPane_select"),
							Language.getStr("HDUserListPane_tip"),
							JOptionPane.INFORMATION_MESSAGE);
					return;
				}

				int ret = JOptionPane.showConfirmDialog(HDPosListPane.this,
						Language.getStr("HDUserListPane_suretodel"), Language
								.getStr("HDUserListPane_tip"),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
				if (ret == JOptionPane.YES_OPTION) {
					// No row sorter is set, so the selected view rows are also model rows; every
					// delete runs before LoadData, so the indexes still point at the rows the user
					// picked.
					for (int row : jTable.getSelectedRows()) {

						PurvPosition delEntity = new PurvPosition(
								tModel.getValueAt(row, 0).toString(),
								tModel.getValueAt(row, 1).toString());
						UserManager.getUserServer().delete(delEntity);
					}
					LoadData();
				}

			}
		});
		btnPanel.add(btnAdd);
		btnPanel.add(btnDel);

		// 添加表列标题
		tModel.addColumn("ID");
		tModel.addColumn(Language.getStr("HDPosListPane_pos"));
		// 隐藏ID列
		jTable.getColumnModel().removeColumn(jTable.getColumn("ID"));

		// 加载数据
		LoadData();
		jTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// A double-click on a row opens a rename prompt filled with the current name; the
				// ID stays the same, so the server updates that position.
				if (e.getClickCount() == 2) {
					int selRow = jTable.getSelectedRow();
					if (selRow != -1) {
						String posId = tModel.getValueAt(selRow, 0).toString();
						String posName = tModel.getValueAt(selRow, 1)
								.toString();
						String posString = JOptionPane.showInputDialog(Language
								.getStr("HDPosListPane_pos"), posName);
						// Cancel (null) or an empty string leaves the position unchanged.
						if (posString != null && !posString.equals("")) {
							PurvPosition adddef = new PurvPosition(posId,
									posString);
							UserManager.getUserServer().update(adddef);
							LoadData();
							// The reload rebuilds the rows, so the old selection is cleared.
							jTable.getSelectionModel().clearSelection();
						}
					}
				}
			}
		});
	}

	private void LoadData() {
		// The data vector is cleared, and the change event drops the old selection; the rows added
		// below fire their own insert events.
		tModel.getDataVector().clear();
		tModel.fireTableDataChanged();
		// A null or empty list leaves the table with no rows.
		List<PurvPosition> ls = UserManager.getUserServer().getPurvPosList();
		if (ls == null || ls.size() <= 0)
			return;
		for (PurvPosition pd : ls) {
			Vector<String> dataRow = new Vector<String>();
			dataRow.add(pd.getId().toString());
			dataRow.add(pd.getName());
			tModel.addRow(dataRow);
		}
	}

}
