/*
 * Shows the departments returned by UserManager's user server in a read-only table and lets the
 * user create, delete and rename them. Each model row keeps the department ID in column 0, hidden
 * from the view, and the name in column 1. Every change is sent to the server first, and then
 * LoadData rebuilds all rows from getPurvDepList.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.control.HDDialogPane;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.rights.PurvDeptdef;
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

public class HDDeptListPane extends HDDialogPane {

	/**
	 * 部门管理页面
	 */
	private static final long serialVersionUID = 1L;

	private JTable jTable;

	private JButton btnAdd;

	private JButton btnDel;

	private DefaultTableModel tModel;

	private JPanel viewPanel;

	public HDDeptListPane() {

		setMainTitle(Language.getStr("HDDeptListPane_title"));

		setSubTitle(Language.getStr("HDDeptListPane_subtitle"));

		setButtonVisible(false);

		init();

	}

	private void init() {

		// Cells are never edited in place. Renaming goes through a double-click input dialog
		// instead.
		tModel = new DefaultTableModel() {

			public boolean isCellEditable(int row, int column) {

				return false;

			}

		};

		jTable = new JTable(tModel);

		/**
		 * 布局管理
		 * 
		 * JPanel()
		 * {
		 * JScrollPane();
		 * JPanel('Button');
		 * }
		 */

		viewPanel = new JPanel(new BorderLayout());

		viewPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		viewPanel.add(new JScrollPane(jTable), BorderLayout.CENTER);

		JPanel btnPanel = new JPanel(new FlowLayout());

		viewPanel.add(btnPanel, BorderLayout.SOUTH);

		setView(viewPanel);

		btnAdd = new JButton(Language.getStr("HDDeptListPane_new"), HDImageLoader.getIcon("icon/16-16/user_add.png"));

		btnAdd.addActionListener(new ActionListener() {

			/**
			 * 单击新建
			 */
			public void actionPerformed(ActionEvent e) {

				// A cancelled dialog returns null and an empty entry is skipped. Text made only of
				// spaces is still saved.
				String inputString = JOptionPane.showInputDialog(Language.getStr("HDDeptListPane_dep"));

				if (inputString == null || inputString.equals("")) {

					return;

				}

				// Each new department gets a fresh UUID from CommonTool as its ID.
				PurvDeptdef addEntity = new PurvDeptdef(CommonTool.createUUID(), inputString);

				UserManager.getUserServer().save(addEntity);

				/**
				 * 加载数据
				 */
				LoadData();

			}

		});

		btnDel = new JButton(Language.getStr("HDDeptListPane_del"), HDImageLoader.getIcon("icon/16-16/cross.png"));

		btnDel.addActionListener(new ActionListener() {

			/**
			 * 单击删除
			 */
			public void actionPerformed(ActionEvent e) {

				if (jTable.getSelectedRow() == -1) {

					JOptionPane.showMessageDialog(HDDeptListPane.this, Language.getStr("HDUserListPane_select"),
							Language.getStr("HDUserListPane_tip"), JOptionPane.INFORMATION_MESSAGE);

					return;

				}

				int ret = JOptionPane.showConfirmDialog(HDDeptListPane.this,
						Language.getStr("HDUserListPane_suretodel"), Language.getStr("HDUserListPane_tip"),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

				if (ret == JOptionPane.YES_OPTION) {

					// Every selected row is deleted before a single reload, since LoadData clears
					// the rows these indices point into.
					for (int rowIndex : jTable.getSelectedRows()) {

						//取ID，然后删除
						PurvDeptdef delEntity = new PurvDeptdef(tModel.getValueAt(rowIndex, 0).toString(),
								tModel.getValueAt(rowIndex, 1).toString());

						UserManager.getUserServer().delete(delEntity);

					}

					/**
					 * 加载数据
					 */
					LoadData();

				} else {

					return;

				}

			}

		});

		btnPanel.add(btnAdd);

		btnPanel.add(btnDel);

		tModel.addColumn("ID");

		tModel.addColumn(Language.getStr("HDDeptListPane_dep"));

		// Removes the ID column from the view only. The model keeps it at index 0, so
		// getValueAt(row, 0) still reads the ID, and view rows match model rows because no sorter
		// is set.
		jTable.getColumnModel().removeColumn(jTable.getColumn("ID"));//隐藏列ID

		/**
		 * 数据加载
		 */
		LoadData();

		jTable.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {

				if (e.getClickCount() == 2) {

					int selRow = jTable.getSelectedRow();

					if (selRow != -1) {

						String deptId = tModel.getValueAt(selRow, 0).toString();//ID

						String deptName = tModel.getValueAt(selRow, 1).toString();//部门名称

						String deptString = JOptionPane.showInputDialog(Language.getStr("HDDeptListPane_dep"),
								deptName);

						//输入为空或取消时不修改
						if (deptString == null || deptString.equals("")) {

							return;

						}

						// Reuses the stored ID with the new name, so the server updates the
						// existing department.
						PurvDeptdef adddef = new PurvDeptdef(deptId, deptString);

						UserManager.getUserServer().update(adddef);

						LoadData();

						jTable.getSelectionModel().clearSelection();//取消选择

					}

				}

			}

		});

	}

	//初次load数据，或添加/删除数据后重新load数据
	private void LoadData() {

		// Clears rows from the data vector; the change event also drops the old selection. When
		// the server returns null or an empty list, the table is left empty.
		tModel.getDataVector().clear();
		tModel.fireTableDataChanged();

		List<PurvDeptdef> ls = UserManager.getUserServer().getPurvDepList();

		if (ls == null || ls.size() <= 0) {

			return;

		}

		for (PurvDeptdef pd : ls) {

			Vector<String> dataRow = new Vector<String>();

			// Each department becomes a row holding its ID as a string and its name, in the order
			// the server returns them.
			dataRow.add(pd.getId().toString());

			dataRow.add(pd.getName());

			tModel.addRow(dataRow);

		}

	}

}
