/*
 * Provides a Swing pane for managing users, with a sortable table of all users above and a tabbed
 * editor below for the chosen user's basic fields and its team, professional, position and
 * department links, plus an optional custom tab. Clicking a row stores the hidden user id in
 * userId, and loadUserInfo fills the editor from the user server. Add clears the editor and sets
 * userId to null, so the next save inserts a user instead of updating one. Saving runs
 * veriftyData, then saveData writes the user and rebuilds all its relation rows from the four list
 * models, and loadData refreshes the table. A right-click menu exports the visible columns to an
 * .xls file through JExcelApi.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.param.ListItemObj12;
import com.evmeren.slsd.hd.client.tools.HDClientControlAPI;
import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.control.HDDialogPane;
import com.evmeren.slsd.hd.control.HDMenuItem;
import com.evmeren.slsd.hd.filefilter.XlsFileFilter;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.rights.PurvDeptdef;
import com.evmeren.slsd.hd.rights.PurvPosition;
import com.evmeren.slsd.hd.rights.PurvProfessional;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserRelation;
import com.evmeren.slsd.hd.rights.PurvUserRelationId;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.rights.RightRelation;
import com.evmeren.slsd.hd.rights.Sex;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.CommonTool;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Split view whose buttons act as a small mode switch: selecting a row offers delete and save, Add
 * enters new-user mode with only save and cancel shown, and cancel or delete go back to showing
 * only Add.
 */
public class HDUserListPane extends HDDialogPane {

	private static final long serialVersionUID = 1L;
	/*
	 * 显示用户列表
	 */
	private JTable jTable;
	private JButton btnAdd;
	private JButton btnDel; 
	private JButton btnSave;
	private JButton btnCancelSave;
	private DefaultTableModel tModel;
	private JPanel listPanel;
	/**
	 * One chooser is kept for the pane's life, so the export dialog reopens in the last folder and
	 * keeps the .xls filter that createDataGridJPopupMenu installs.
	 */
	private JFileChooser excelFileChooser = new JFileChooser();
	/**
	 * Workbook of the current export; each export action creates it and closes it.
	 */
	private WritableWorkbook excelWorWorkbook = null;
	/**
	 * Static, so the last export target is shared by every instance of this pane.
	 */
	private static File saveExcelFile = null;
	/*
	 * 编辑用户信息=====================================
	 */
	private JPanel userPanel;
	private JPanel profPanel;
	private JPanel posPanel;
	private JPanel depPanel;
	private JPanel teamPanel;
	private JPanel editPanel;
	private JTextField txtUserName;
	private JPasswordField txtPassword;
	private JTextField txtRealName;
	private ButtonGroup bgSex;
	private JRadioButton txtSexMan;
	private JRadioButton txtSexWoman;
	private JTextField txtMobile;
	private JTextField txtPhone;
	private JTextField txtEmail;
	private JList txtTeam;
	private DefaultListModel teamModel;
	private JList txtPos;
	private DefaultListModel posModel;
	private JList txtDep;
	private DefaultListModel depModel;
	private JList txtProf;
	private DefaultListModel profModel;
	/**
	 * Id of the user shown in the editor; null means the editor holds a new user not yet saved,
	 * which makes saveData insert rather than update.
	 */
	private String userId;
	/**
	 * Optional extra tab; may be null, and every use is guarded, so without it the pane shows only
	 * the five built-in tabs.
	 */
	private IUserCustConfigPanel custPanel; 
	/**
	 * Replaced in addDataGridPopMenu by the menu that carries the export item.
	 */
	private JPopupMenu dataGridPopupMenuMenu = new JPopupMenu();

	/**
	 * Builds the pane with no custom configuration tab.
	 */
	public HDUserListPane() {
		this(null);
	}

	/**
	 * Builds the list before the editor; the listeners created in initList read editor fields only
	 * when they fire, by which time initUser has created them. custPanel is assigned before
	 * initUser because that method adds its tab.
	 */
	public HDUserListPane(IUserCustConfigPanel custPanel) {
		setMainTitle(Language.getStr("HDUserListPane_title"));
		setSubTitle(Language.getStr("HDUserListPane_subtitle"));
		setButtonVisible(false);
		this.custPanel = custPanel;
		initList();
		initUser();

		JSplitPane jSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,	listPanel, editPanel);
		jSplitPane.setOneTouchExpandable(true);
		jSplitPane.setBorder(null);
		// Puts the divider 400 pixels from the top, so the table starts with the larger share.
		jSplitPane.setDividerLocation(400);

		setView(jSplitPane);
		// Must run after initList, because the popup listener is attached to the table created
		// there.
		addDataGridPopMenu();
	}

	/**
	 * 初始化列表
	 */
	private void initList() {
		// Read-only model: the table is only for picking a user, and all edits go through the form
		// below.
		tModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column)
			{ return false; }
		};

		jTable = new JTable(tModel);
        // Sorting changes only the view order, so every handler that reads the model converts the
        // view row first.
        jTable.setAutoCreateRowSorter(true); 
		listPanel = new JPanel(new BorderLayout());
		listPanel.setBorder(new EmptyBorder(10, 10, 0, 10));

		listPanel.add(new JScrollPane(jTable), BorderLayout.CENTER);
		
		jTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    // 视图行号转换为模型行号（支持排序）
                    int viewRow = jTable.getSelectedRow();
                    // With a sorter, view and model rows differ; after sorting by name, the first
                    // visible row may be model row 5, so reading the model at the view index would
                    // load the wrong user. Only single clicks reload, and the first click of a
                    // double click already counts as one.
                    int selRow = viewRow == -1 ? -1 : jTable.convertRowIndexToModel(viewRow);
                    if (selRow != -1) {
                    		// Model column 0 holds the user id; it stays in the model even though
                    		// it is removed from the view.
                    		userId = tModel.getValueAt(selRow, 0).toString();
                    		loadUserInfo();

                    		// A user is loaded, so delete and save are offered and the new-user
                    		// cancel button is hidden.
                    		btnDel.setVisible(true);
                    		btnAdd.setVisible(true);
                    		btnSave.setVisible(true);
                    		btnCancelSave.setVisible(false);
                    }
                }
            }
        });

		tModel.addColumn("ID");
		tModel.addColumn(Language.getStr("HDUserListPane_username"));
		tModel.addColumn(Language.getStr("HDUserListPane_realname"));
		tModel.addColumn(Language.getStr("HDUserListPane_sex"));
		tModel.addColumn(Language.getStr("HDUserListPane_mtel"));
		tModel.addColumn(Language.getStr("HDUserListPane_tel"));
		tModel.addColumn(Language.getStr("HDUserListPane_email"));
		// Last column shows a mark telling whether the user belongs to any team; loadData fills it
		// in.
		tModel.addColumn("注册");
		
		// Hides the id from the view only; model indices are unchanged, so model column 0 is still
		// the id and view column n shows model column n+1.
		jTable.getColumnModel().removeColumn(jTable.getColumn("ID"));

		// Runs before the buttons below exist; loadData touches only the table model, so this
		// order works.
		loadData();

		JPanel btnPanel = new JPanel(new FlowLayout());
		listPanel.add(btnPanel, BorderLayout.SOUTH);
		btnAdd = new JButton(Language.getStr("HDUserListPane_new"),HDImageLoader.getIcon("icon/16-16/user_add.png"));
		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Clears every editor field and list so a new user starts empty, with male
				// preselected as in initUserPane.
				txtUserName.setText("");
				txtPassword.setText("");
				txtRealName.setText("");
				txtSexMan.setSelected(true);
				txtSexWoman.setSelected(false);
				txtMobile.setText("");
				txtPhone.setText("");
				txtEmail.setText("");
			
				teamModel.clear();
				posModel.clear();
				depModel.clear();
				profModel.clear();
				
				// Dropping both the selection and the id puts the pane in new-user mode, so
				// saveData will create a UUID and insert.
				jTable.getSelectionModel().clearSelection();
				userId = null;
				
				btnDel.setVisible(false);
				btnAdd.setVisible(false);
				btnSave.setVisible(true);
				btnCancelSave.setVisible(true);
				
				if(custPanel != null) {
					// Lets the custom tab clear its own fields for the new user.
					custPanel.reset();
				}
			}
		});
		
		btnCancelSave = new JButton(Language.getStr("HDUserListPane_cancelsave"),HDImageLoader.getIcon("icon/16-16/arrow_undo.png"));
		btnCancelSave.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Leaves the cleared form in place with userId still null; only the buttons return
				// to the idle state.
				btnDel.setVisible(false);
				btnAdd.setVisible(true);
				btnSave.setVisible(false);
				btnCancelSave.setVisible(false);
			}
		});
		
		btnSave = new JButton(Language.getStr("HDUserListPane_save"),HDImageLoader.getIcon("icon/16-16/disk.png"));
		btnSave.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// On a valid form, saves and then reloads the table so a new or edited user
				// appears; after an insert, userId holds the new id, so a second save updates the
				// same user.
				if(veriftyData()){
					saveData();
					loadData();
					if(btnCancelSave.isVisible()){
						btnCancelSave.setVisible(false);
					}
				}else{
					// Shown in addition to the warning that veriftyData has already displayed.
					JOptionPane.showMessageDialog(HDClientControlAPI.getParentDlg(HDUserListPane.this), Language.getStr("HDUserListPane_error"),Language.getStr("HDUserListPane_tip"), JOptionPane.ERROR_MESSAGE); 
				}
			}
		});
		
		btnDel = new JButton(Language.getStr("HDUserListPane_del"),HDImageLoader.getIcon("icon/16-16/cross.png"));
		btnDel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Checks the view selection; with nothing selected, nothing is deleted.
				if (jTable.getSelectedRow() == -1) {
					JOptionPane.showMessageDialog(HDUserListPane.this, Language.getStr("HDUserListPane_select"),
							Language.getStr("HDUserListPane_tip"), JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				
				int ret = JOptionPane.showConfirmDialog(HDUserListPane.this, Language.getStr("HDUserListPane_suretodel"),
						Language.getStr("HDUserListPane_tip"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE);
				if (ret == JOptionPane.YES_OPTION) {
					// Each selected view row is mapped to its model row to read the id, then the
					// full record is fetched and passed to delete; all rows are read before
					// loadData clears the model.
					for (int rowIndex : jTable.getSelectedRows()) {
						int selRow = jTable.convertRowIndexToModel(rowIndex);
						PurvUserdef delUserdef = UserManager.getUserServer().getPurvUserdef(
								tModel.getValueAt(selRow, 0).toString());
						UserManager.getUserServer().delete(delUserdef);
					}
					loadData();
				}
				// Whether or not deletion was confirmed, the buttons go back to the idle state
				// showing only Add.
				btnDel.setVisible(false);
				btnAdd.setVisible(true);
				btnSave.setVisible(false);
				btnCancelSave.setVisible(false);
			}
		});
		
		btnPanel.add(btnAdd);
		btnPanel.add(btnCancelSave);
		btnPanel.add(btnSave);
		btnPanel.add(btnDel);
		// Initial state: nothing is selected, so only Add is visible.
		btnDel.setVisible(false);
		btnAdd.setVisible(true);
		btnSave.setVisible(false);
		btnCancelSave.setVisible(false);
	}

	/**
	 * 加载列表数据
	 */
	private void loadData() {
		// Empties the backing vector directly and then notifies the table, so a reload never
		// duplicates rows.
		tModel.getDataVector().clear();
		tModel.fireTableDataChanged();

		List<PurvUserdef> ls = UserManager.getUserServer().getPurvUserList();
		// A null or empty list leaves the table empty.
		if (ls != null && ls.size() > 0) {
			for (PurvUserdef pd : ls) {
				Vector<String> dataRow = new Vector<String>();
				dataRow.add(pd.getUserid().toString());
				dataRow.add(pd.getUsername());
				dataRow.add(pd.getRealname());
				dataRow.add(pd.getSex().toString());
				dataRow.add(pd.getMobile());
				dataRow.add(pd.getPhone());
				dataRow.add(pd.getEmail());
				
				// One server call per user decides the mark: a tick when at least one team comes
				// back, otherwise a cross, including when the result is null.
				List<PurvTeamdef> tms = UserManager.getUserServer().getTeamByUser(pd.getUserid().toString());
				if(tms!=null && tms.size()>0){
					dataRow.add("\u221A");
				}else{
					dataRow.add("\u00D7");
				}

				tModel.addRow(dataRow);
			}
		}

		this.updateUI();
	}

	/**
	 * 编辑用户信息
	 */
	private void initUser() {
		// Tabs are added in a fixed order, with the custom tab last when present; the init calls
		// below fill each panel and create the list models that loadUserInfo and saveData rely on.
		editPanel = new JPanel(new BorderLayout());
		JTabbedPane tab = new JTabbedPane();
		editPanel.add(tab, BorderLayout.CENTER);
		editPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		userPanel = new JPanel();
		profPanel = new JPanel();
		posPanel = new JPanel();
		depPanel = new JPanel();
		teamPanel = new JPanel();

		tab.addTab(Language.getStr("HDUserListPane_baseinfo"), userPanel);
		tab.addTab(Language.getStr("HDUserListPane_team"), teamPanel);
		tab.addTab(Language.getStr("HDUserListPane_prof"), profPanel);
		tab.addTab(Language.getStr("HDUserListPane_pos"), posPanel);
		tab.addTab(Language.getStr("HDUserListPane_dep"), depPanel);

		if(custPanel != null) {
			tab.addTab(custPanel.getPanelName(), custPanel.getComponent());
		}
		
		initUserPane();
		initTeamPane();
		initProfPanel();
		initPosPanel();
		initDepPanel();
	}

	/**
	 * Department tab: a list of the user's departments with add and remove buttons; depModel is
	 * what saveData turns into DEPT relations.
	 */
	private void initDepPanel() {
		depPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		depModel = new DefaultListModel();
		txtDep = new JList(depModel);

		c.gridx = 0;
		c.gridy = 0;
		// The list spans both button columns of the row below.
		c.gridwidth = 2;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(10, 10, 10, 10);
		depPanel.add(new JScrollPane(txtDep), c);

		JButton btnAdd = new JButton(Language.getStr("HDUserListPane_additem"));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		// The buttons keep the insets and weightx set above, because the same constraint object is
		// reused.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.CENTER;
		depPanel.add(btnAdd, c);

		JButton btnDel = new JButton(Language.getStr("HDUserListPane_delitem"));
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		depPanel.add(btnDel, c);

		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Opens the selector with the argument used for departments; the OK listener runs
				// when the user confirms a choice.
				final HDUserRelationSelectorDlg dlg = new HDUserRelationSelectorDlg(HDClientControlAPI.getParentDlg(HDUserListPane.this), 2);

				dlg.addOkListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent arg0) {
						List<Object> lsList = dlg.getSelectItem();
						for (Object obj : lsList) {
							// Adds each chosen item only if no listed item has the same Id;
							// because added items join the model at once, two picks with the same
							// Id also give a single entry. Every element is cast to ListItemObj12,
							// so the dialog must return that type.
							boolean bFind = false;
							for (int i = 0; i < depModel.size(); i++) {
								ListItemObj12 sel = (ListItemObj12) depModel.get(i);
								if (sel.Id.equals(((ListItemObj12) obj).Id)) {
									bFind = true;
									break;
								}
							}
							if (!bFind) {
								depModel.addElement(obj);
							}
						}
					}
				});
				dlg.setVisible(true, null);
			}

		});

		btnDel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// Removes every selected entry; removeElement drops the first element equal to
				// each one.
				for (Object obj : txtDep.getSelectedValues()) {
					depModel.removeElement(obj);
				}
			}
		});
	}

	/**
	 * Position tab, built like the department tab; posModel becomes POSITION relations in
	 * saveData.
	 */
	private void initPosPanel() {
		posPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		posModel = new DefaultListModel();
		txtPos = new JList(posModel);

		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(10, 10, 10, 10);
		posPanel.add(new JScrollPane(txtPos), c);

		JButton btnAdd = new JButton(Language.getStr("HDUserListPane_additem"));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(10, 10, 10, 10);
		posPanel.add(btnAdd, c);

		JButton btnDel = new JButton(Language.getStr("HDUserListPane_delitem"));
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		posPanel.add(btnDel, c);

		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Same duplicate-free merge as the department tab, using the selector argument for
				// positions and posModel.
				final HDUserRelationSelectorDlg dlg = new HDUserRelationSelectorDlg(HDClientControlAPI.getParentDlg(HDUserListPane.this), 1);

				dlg.addOkListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent arg0) {
						List<Object> lsList = dlg.getSelectItem();
						for (Object obj : lsList) {
							boolean bFind = false;
							for (int i = 0; i < posModel.size(); i++) {
								ListItemObj12 sel = (ListItemObj12) posModel.get(i);
								if (sel.Id.equals(((ListItemObj12) obj).Id)) {
									bFind = true;
									break;
								}
							}
							if (!bFind) {
								posModel.addElement(obj);
							}
						}
					}
				});
				dlg.setVisible(true, null);
			}
		});

		btnDel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				for (Object obj : txtPos.getSelectedValues()) {
					posModel.removeElement(obj);
				}
			}
		});
	}

	/**
	 * Professional tab, same pattern; profModel becomes PROFESSIONAL relations.
	 */
	private void initProfPanel() {
		profPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		profModel = new DefaultListModel();
		txtProf = new JList(profModel);

		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(10, 10, 10, 10);
		profPanel.add(new JScrollPane(txtProf), c);

		JButton btnAdd = new JButton(Language.getStr("HDUserListPane_additem"));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.NONE;

		profPanel.add(btnAdd, c);

		JButton btnDel = new JButton(Language.getStr("HDUserListPane_delitem"));
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		profPanel.add(btnDel, c);

		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Same merge again, with the argument for professionals and profModel.
				final HDUserRelationSelectorDlg dlg = new HDUserRelationSelectorDlg(HDClientControlAPI.getParentDlg(HDUserListPane.this), 3);

				dlg.addOkListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent arg0) {
						List<Object> lsList = dlg.getSelectItem();
						for (Object obj : lsList) {
							boolean bFind = false;
							for (int i = 0; i < profModel.size(); i++) {
								ListItemObj12 sel = (ListItemObj12) profModel.get(i);
								if (sel.Id.equals(((ListItemObj12) obj).Id)) {
									bFind = true;
									break;
								}
							}
							if (!bFind) {
								profModel.addElement(obj);
							}
						}
					}
				});
				dlg.setVisible(true, null);
			}
		});

		btnDel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				for (Object obj : txtProf.getSelectedValues()) {
					profModel.removeElement(obj);
				}
			}
		});

	}

	/**
	 * Team tab, same pattern; teamModel becomes TEAM relations, which the table's team mark
	 * reflects after the next reload.
	 */
	private void initTeamPane() {
		teamPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		teamModel = new DefaultListModel();
		txtTeam = new JList(teamModel);

		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(10, 10, 10, 10);
		teamPanel.add(new JScrollPane(txtTeam), c);

		JButton btnAdd = new JButton(Language.getStr("HDUserListPane_additem"));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.NONE;

		teamPanel.add(btnAdd, c);

		JButton btnDel = new JButton(Language.getStr("HDUserListPane_delitem"));
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		teamPanel.add(btnDel, c);

		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Same merge again, with the argument for teams and teamModel.
				final HDUserRelationSelectorDlg dlg = new HDUserRelationSelectorDlg(HDClientControlAPI.getParentDlg(HDUserListPane.this), 4);

				dlg.addOkListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent arg0) {
						List<Object> lsList = dlg.getSelectItem();
						for (Object obj : lsList) {
							boolean bFind = false;
							for (int i = 0; i < teamModel.size(); i++) {
								ListItemObj12 sel = (ListItemObj12) teamModel.get(i);
								if (sel.Id.equals(((ListItemObj12) obj).Id)) {
									bFind = true;
									break;
								}
							}
							if (!bFind) {
								teamModel.addElement(obj);
							}
						}
					}
				});
				dlg.setVisible(true, null);
			}
		});

		btnDel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				for (Object obj : txtTeam.getSelectedValues()) {
					teamModel.removeElement(obj);
				}
			}
		});
	}

	/**
	 * Lays out labels in grid column 0 and inputs in columns 1 and 2, one field per row from 0 to
	 * 6; the single constraint object is reused, so insets, anchor and weighty carry forward
	 * unless reset.
	 */
	private void initUserPane() {
		userPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		JLabel l1 = new JLabel(Language.getStr("HDUserListPane_username"));
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		// weighty of 10 on every cell spreads the seven rows evenly over the panel height.
		c.weighty = 10;
		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		userPanel.add(l1, c);

		txtUserName = new JTextField(20);
		c.gridx = 1;
		c.gridy = 0;
		// Text inputs span columns 1 and 2 so they line up with the two sex radio buttons below.
		c.gridwidth = 2;
		userPanel.add(txtUserName, c);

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

		JLabel l4 = new JLabel(Language.getStr("HDUserListPane_sex"));
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;
		userPanel.add(l4, c);
		txtSexMan = new JRadioButton(Language.getStr("HDUserListPane_man"));
		txtSexWoman = new JRadioButton(Language.getStr("HDUserListPane_lady"));
		// The group keeps the two choices exclusive; male is the default.
		bgSex = new ButtonGroup();
		bgSex.add(txtSexMan);
		bgSex.add(txtSexWoman);
		txtSexMan.setSelected(true);
		c.gridx = 1;
		c.gridy = 3;
		userPanel.add(txtSexMan, c);
		c.gridx = 2;
		c.gridy = 3;
		userPanel.add(txtSexWoman, c);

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

		JPanel filler = new JPanel();
		// A filler in column 3 with weightx 2 takes the spare width and holds the fields at the
		// left, since no other cell sets weightx.
		c.gridx = 3;
		c.gridy = 0;
		c.gridwidth = 1;
		c.weightx = 2;
		userPanel.add(filler, c);
	}

	/**
	 * 加载用户数据
	 */
	private void loadUserInfo() {
		// A null id means new-user mode, which has nothing to load.
		if (userId == null)
			return;

		PurvUserdef userdef = UserManager.getUserServer().getPurvUserdef(userId);
		txtUserName.setText(userdef.getUsername());
		// Puts the stored password into the field, so saving without touching it writes the same
		// value back, trimmed.
		txtPassword.setText(userdef.getPassword());
		txtRealName.setText(userdef.getRealname());
		// Any sex other than Sex.Man shows as the female choice.
		if(userdef.getSex() == Sex.Man){
			txtSexMan.setSelected(true);
			txtSexWoman.setSelected(false);
		}else{
			txtSexMan.setSelected(false);
			txtSexWoman.setSelected(true);
		}
		txtMobile.setText(userdef.getMobile());
		txtPhone.setText(userdef.getPhone());
		txtEmail.setText(userdef.getEmail());
		
		// Each list is cleared before it is filled, so switching users never mixes entries; every
		// entry wraps the entity with its name and Id, and the Id is what the merge and saveData
		// use.
		teamModel.clear();
		List<PurvTeamdef> teamls = UserManager.getUserServer().getTeamByUser(userId);
		for(PurvTeamdef te : teamls){
			ListItemObj12 item = new ListItemObj12(te, te.getName(), te.getId());
			teamModel.addElement(item);
		}

		List<PurvPosition> posls = UserManager.getUserServer().getPositionByUser(userId);
		posModel.clear();
		for(PurvPosition te : posls){
			ListItemObj12 item = new ListItemObj12(te, te.getName(), te.getId());
			posModel.addElement(item);
		}
		
		List<PurvDeptdef> depls = UserManager.getUserServer().getDeptByUser(userId);
		depModel.clear();
		for(PurvDeptdef te : depls){
			ListItemObj12 item = new ListItemObj12(te, te.getName(), te.getId());
			depModel.addElement(item);
		}

		List<PurvProfessional> profls = UserManager.getUserServer().getProfessionalByUser(userId);
		profModel.clear();
		for(PurvProfessional te : profls){
			ListItemObj12 item = new ListItemObj12(te, te.getName(), te.getId());
			profModel.addElement(item);
		}
		
		if(custPanel != null) {
			// Stored custom bytes are decoded as UTF-8, and no bytes gives an empty string; the
			// team list just loaded is passed along as well.
			String custUserConfig = userdef.getCustom() != null ? new String(userdef.getCustom(), Charset.forName("UTF-8")) : "";
			custPanel.setParam(custUserConfig, teamls);
		}
	}
	
	/**
	 * 保存用户信息
	 */
	private void saveData() {
		// Writes the form to the server and then replaces all of the user's relations, so the four
		// editor lists become the complete new set.
		boolean bInsert;
		PurvUserdef userdef;
		// A new user until its first save gives it an id; later saves update it
		if(userId == null){
			userdef = new PurvUserdef();
			userId = CommonTool.createUUID();
			userdef.setUserid(userId);
			bInsert = true;
		}else{
			// Updates start from the stored record, so fields that are not on the form keep their
			// values.
			userdef = UserManager.getUserServer().getPurvUserdef(userId);
			bInsert = false;
		}
		
		userdef.setUsername(txtUserName.getText());
		userdef.setRealname(txtRealName.getText());
		// The password is stored trimmed of leading and trailing spaces.
		userdef.setPassword(new String(txtPassword.getPassword()).trim());
		if(txtSexMan.isSelected()){
			userdef.setSex(Sex.Man);
		}else {
			userdef.setSex(Sex.Lady);
		}
		userdef.setMobile(txtMobile.getText());
		userdef.setPhone(txtPhone.getText());
		userdef.setEmail(txtEmail.getText());
		
		if(custPanel!=null) {
			// The custom panel receives the previous config text and returns the new one, which
			// replaces the stored bytes as UTF-8.
			String custUserConfig = userdef.getCustom() != null ? new String(userdef.getCustom(), Charset.forName("UTF-8")) : "";
			String custString = custPanel.getParam(custUserConfig);
			
			try {
				userdef.setCustom(custString.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
		// save for a newly created id, update for an existing one.
		if(bInsert){
			UserManager.getUserServer().save(userdef);
		}else{
			UserManager.getUserServer().update(userdef);
		}
		
		// Deletes every existing relation of this user, then creates one per list entry below; a
		// user with two departments and one team ends with exactly three relation rows, whatever
		// it had before.
		List<PurvUserRelation> userReations = UserManager.getUserServer().getRelationByUser(userId);
		for(PurvUserRelation da : userReations){
			UserManager.getUserServer().delete(da);
		}
		
		// 部门
		for (int i = 0; i < depModel.getSize(); i++) {
			ListItemObj12 item = (ListItemObj12)depModel.get(i);
			// Each relation key combines the user id, the item Id and the relation kind.
			PurvUserRelationId relationId = new PurvUserRelationId(userId, item.Id, RightRelation.DEPT);
			PurvUserRelation relation = new PurvUserRelation(relationId);
			UserManager.getUserServer().save(relation);
		}
		
		// 岗位
		for (int i = 0; i < posModel.getSize(); i++) {
			ListItemObj12 item = (ListItemObj12)posModel.get(i);
			PurvUserRelationId relationId = new PurvUserRelationId(userId, item.Id, RightRelation.POSITION);
			PurvUserRelation relation = new PurvUserRelation(relationId);
			UserManager.getUserServer().save(relation);
		}

		// 专业
		for (int i = 0; i < profModel.getSize(); i++) {
			ListItemObj12 item = (ListItemObj12)profModel.get(i);
			PurvUserRelationId relationId = new PurvUserRelationId(userId, item.Id, RightRelation.PROFESSIONAL);
			PurvUserRelation relation = new PurvUserRelation(relationId);
			UserManager.getUserServer().save(relation);
		}

		// 班组
		for (int i = 0; i < teamModel.getSize(); i++) {
			ListItemObj12 item = (ListItemObj12)teamModel.get(i);
			PurvUserRelationId relationId = new PurvUserRelationId(userId, item.Id, RightRelation.TEAM);
			PurvUserRelation relation = new PurvUserRelation(relationId);
			UserManager.getUserServer().save(relation);
		}
	}
	
	
	/**
	 * 保存用户信息校验
	 * 
	 * @return
	 */
	private boolean veriftyData() {
		// 文本框不能为空
		if (txtUserName.getText().equals("") || txtRealName.getText().equals("") || txtPassword.getPassword().length < 5) {

			// Rejects an empty login or real name, or a password under five characters; a
			// four-character password fails here before the name lengths are checked.
			JOptionPane.showMessageDialog(this, Language.getStr("HDUserRegisterPane_ERROR"),Language.getStr("HDUserRegisterPane_WARNING"), JOptionPane.WARNING_MESSAGE);
			return false;
		} 
		// 用户名和登录名不能超过10个字符
		if (txtUserName.getText().length() > 10 || txtRealName.getText().length() > 10) {
			// Both names may have at most 10 characters: 10 passes and 11 fails.
			JOptionPane.showMessageDialog(this, "用户名和登录名，请输入10个以内的字符!", Language.getStr("HDUserRegisterPane_WARNING"), JOptionPane.WARNING_MESSAGE);
			return false;
		}
		// Only after this result may saveData run.
		return true;
	}
	
	// 创建查询结果表格右键弹出菜单
		private JPopupMenu createDataGridJPopupMenu() {
			// Builds the right-click menu with one export item, and also installs the .xls filter
			// on the shared chooser as the active filter; addDataGridPopMenu calls it once.
			JPopupMenu datagridMenu = new JPopupMenu();

			// 数据表格右键导出到Excel
			HDMenuItem exportExcelItem = new HDMenuItem(Language.getStr("queryData_dataExportExcel"));
			XlsFileFilter xlsFilefilter = new XlsFileFilter();
			excelFileChooser.addChoosableFileFilter(xlsFilefilter);
			excelFileChooser.setFileFilter(xlsFilefilter);

			exportExcelItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 打开Excel文件（写）
					int nDialogState = excelFileChooser.showSaveDialog(jTable);

					if (nDialogState == JFileChooser.APPROVE_OPTION) { // 判断是否正常打开（保存）Excel文件
						String strSaveFileName = excelFileChooser.getSelectedFile().toString();
						FileFilter currFileFilter = excelFileChooser.getFileFilter();

						// The extension is added only while the .xls filter is active: "users"
						// becomes "users.xls", while "Users.XLS" is kept unchanged.
						if ((currFileFilter instanceof XlsFileFilter) && (!strSaveFileName.toLowerCase().endsWith(".xls"))) {
							strSaveFileName += ".xls";
						}
						saveExcelFile = new File(strSaveFileName);

						if (saveExcelFile != null) {
							try {
								// Writes to the chosen file, with a single sheet named after the
								// pane title.
								excelWorWorkbook = Workbook.createWorkbook(saveExcelFile);
								WritableSheet dataSheet = excelWorWorkbook.createSheet(Language.getStr("HDUserListPane_title"), 0);

								// Counts view columns, so the hidden id column is not exported.
								int nColumnNums = jTable.getColumnCount();
								// Rows are read from the model, so the export follows load order
								// rather than the current sort.
								DefaultTableModel dataTableModel = (DefaultTableModel) jTable.getModel();

								int nGridRowNums = dataTableModel.getRowCount();
								// 填充表头内容
								for (int nColInd = 0; nColInd < nColumnNums; nColInd++) {
									String strColumnName = jTable.getColumnName(nColInd);

									// Sheet row 0 holds the headers, and data starts at sheet row
									// 1.
									Label excelLabel = new Label(nColInd, 0, strColumnName);
									dataSheet.addCell(excelLabel);
									// 填充正文内容
									for (int nRowInd = 0; nRowInd < nGridRowNums; nRowInd++) {
										// The model column is the view column plus one, to step
										// over the id: view column 0, the login name, reads model
										// column 1. Null cells are left blank.
										String value = (String) dataTableModel.getValueAt(nRowInd, nColInd + 1);
										if (value == null) {
											continue;
										}
										Label excelDataLabel = new Label(nColInd, nRowInd + 1, value);
										dataSheet.addCell(excelDataLabel);
									}
								}
								// 写入Excel工作表
								excelWorWorkbook.write();
								// 关闭Excel工作薄对象
								excelWorWorkbook.close();
							} catch (IOException ioE) {
								ioE.printStackTrace();
								// IO failures are shown to the user; write failures below are only
								// printed.
								JOptionPane.showMessageDialog(HDUserListPane.this, ioE.toString(), Language.getStr("HDUserListPane_tip"), JOptionPane.ERROR_MESSAGE);
							} catch (WriteException wrE) {
								wrE.printStackTrace();
							}
						}
					}
				}
			});
			datagridMenu.add(exportExcelItem);
			return datagridMenu;
		}
	
		// 给查询显示结果表格增加右键弹出菜单事件监听器
		private void addDataGridPopMenu() {
			// Replaces the empty menu from the field initializer.
			dataGridPopupMenuMenu = createDataGridJPopupMenu();
			jTable.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					// The menu opens at the mouse position inside the table when this release is
					// the platform's popup trigger.
					if (e.isPopupTrigger()) {
						dataGridPopupMenuMenu.show(e.getComponent(), e.getX(), e.getY());
					}
				}
			});

		}
		
}
