/*
 * Shows a tabbed dialog for creating or editing one user: a basic-info form plus four lists
 * holding the user's team, profession, position and department relations. The constructor runs
 * init, which builds the tabs and each pane, and each pane builder creates its list model before
 * loadUserInfo fills the form and models from the public data service. Add buttons open a selector
 * dialog and merge its picks without duplicate ids, and delete buttons drop the selected entries.
 * Pressing OK runs saveData, which inserts or updates the user record and then rewrites all its
 * relations from the four list models.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.param.ListItemObj12;
import com.evmeren.slsd.hd.client.tools.HDClientControlAPI;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.HDDialog;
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
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.util.CommonTool;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * An instance keeps the edited user's id and the four list models between loading and saving;
 * every list entry is a ListItemObj12 whose Id is the value that gets saved.
 */
public class HDUserInfoDlg extends HDDialog {

	private static final long serialVersionUID = 1L;

	private JPanel userPanel;
	private JPanel profPanel;
	private JPanel posPanel;
	private JPanel depPanel;
	private JPanel teamPanel;

	private JPanel viewPanel;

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

	/**
	 * The four models hold ListItemObj12 entries only, because the add, load and save code all
	 * cast their elements to that type.
	 */
	private DefaultListModel teamModel;

	private JList txtPos;

	private DefaultListModel posModel;

	private JList txtDep;

	private DefaultListModel depModel;

	private JList txtProf;

	private DefaultListModel profModel;

	private boolean isEdit;

	/**
	 * Null means a new user: loadUserInfo then leaves the form blank, and saveData generates a
	 * UUID and stores it here, so a second OK in the same dialog takes the update path.
	 */
	private String userId;

	/**
	 * A null userid gives an empty form for a new user; otherwise the record and its relations are
	 * loaded during construction.
	 */
	public HDUserInfoDlg(Dialog owner, String userid, boolean isEdit) {
		super(owner, true);
		this.isEdit = isEdit;
		this.userId = userid;
		init();
	}

	private void init() {
		this.setSize(500, 400);
		this.setAlwaysOnTop(true);
		this.setLocationRelativeTo(null);
		this.setButtonStyle(4);
		this.setMainTitle(Language.getStr("HDUserInfoDlg_UserInfo"));
		viewPanel = new JPanel();

		JTabbedPane tab = new JTabbedPane();
		this.setView(tab);

		userPanel = new JPanel();
		profPanel = new JPanel();
		posPanel = new JPanel();
		depPanel = new JPanel();
		teamPanel = new JPanel();

		tab.addTab(Language.getStr("HDUserInfoDlg_BasicInfo"), userPanel);
		tab.addTab(Language.getStr("HDUserInfoDlg_Group"), teamPanel);
		tab.addTab(Language.getStr("HDUserInfoDlg_Profession"), profPanel);
		tab.addTab(Language.getStr("HDUserInfoDlg_Postion"), posPanel);
		tab.addTab(Language.getStr("HDUserInfoDlg_Department"), depPanel);

		// The pane builders must run before loadUserInfo because they create the list models it
		// fills; calling it earlier would hit null models.
		initUserPane();
		initTeamPane();
		initProfPanel();
		initPosPanel();
		initDepPanel();
		loadUserInfo();

		// saveData has no caller other than this OK listener.
		this.addOkListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				saveData();

			}
		});
	}

	/**
	 * Builds the department tab: a list over depModel in row 0 spanning two columns, with Add and
	 * Del buttons side by side below it. The team, profession and position tabs are built the same
	 * way and differ only in their model and the code passed to the selector.
	 */
	private void initDepPanel() {
		depPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		depModel = new DefaultListModel();
		txtDep = new JList(depModel) {

			@Override
			public Dimension getPreferredSize() {
				// The list reports a fixed preferred width of 300 pixels with the height it would
				// normally have, so its width does not follow the length of the item names.
				return new Dimension(300, super.getPreferredSize().height);
			}
		};

		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		// The same constraints object is reused for the buttons, so these insets pad them too;
		// only the fields set again below change.
		c.insets = new Insets(10, 10, 10, 10);

		depPanel.add(new JScrollPane(txtDep), c);

		JButton btnAdd = new JButton(Language.getStr("HDUserInfoDlg_Add"));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		// The EAST anchor is not reset, so it also applies to the Del button.
		c.anchor = GridBagConstraints.EAST;

		depPanel.add(btnAdd, c);

		JButton btnDel = new JButton(Language.getStr("HDUserInfoDlg_Del"));
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;

		depPanel.add(btnDel, c);

		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// This tab passes selector code 2; the position, profession and team tabs pass 1,
				// 3 and 4.
				final HDUserRelationSelectorDlg dlg = new HDUserRelationSelectorDlg(
						HDClientControlAPI.getParentDlg(HDUserInfoDlg.this),
						2);
				// The listener is attached before the selector is shown so the picks are merged
				// when its OK is pressed.
				dlg.addOkListener(new ActionListener() {

					@SuppressWarnings("unchecked")
					@Override
					public void actionPerformed(ActionEvent e) {
						List<Object> lsList = dlg.getSelectItem();
						// A pick is added only if no entry already in the model has an equal Id.
						// Items added earlier in this loop are already in the model, so picks with
						// ids A, B, A against a model holding B add a single A.
						for (Object obj : lsList) {
							boolean bFind = false;
							for (int i = 0; i < depModel.size(); i++) {
								ListItemObj12 sel = (ListItemObj12) depModel.get(i);
								if(sel.Id.equals(((ListItemObj12)obj).Id)){
									bFind = true;
									break;
								}
							}
							if(!bFind)
								depModel.addElement(obj);
						}
					}
				});
				dlg.setVisible(true, null);
			}
		});
		
		btnDel.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Every selected entry is removed from the model; with nothing selected the array
				// is empty and the list stays unchanged.
				Object[] selectedValues = txtDep.getSelectedValues();
				for (Object obj : selectedValues) {
					depModel.removeElement(obj);
				}
			}
		});
	}

	/**
	 * Same layout and add/delete behaviour as the department tab, over posModel with selector code
	 * 1.
	 */
	private void initPosPanel() {
		posPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		posModel = new DefaultListModel();
		txtPos = new JList(posModel) {

			@Override
			public Dimension getPreferredSize() {
				return new Dimension(300, super.getPreferredSize().height);
			}
		};

		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.insets = new Insets(10, 10, 10, 10);

		posPanel.add(new JScrollPane(txtPos), c);

		JButton btnAdd = new JButton(Language.getStr("HDUserInfoDlg_Add"));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.EAST;

		posPanel.add(btnAdd, c);

		JButton btnDel = new JButton(Language.getStr("HDUserInfoDlg_Del"));
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;

		posPanel.add(btnDel, c);
		
		btnAdd.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final HDUserRelationSelectorDlg dlg = new HDUserRelationSelectorDlg(
						HDClientControlAPI.getParentDlg(HDUserInfoDlg.this),
						1);
				dlg.addOkListener(new ActionListener() {
					
					@SuppressWarnings("unchecked")
					@Override
					public void actionPerformed(ActionEvent e) {
						// Merges the picks into posModel, skipping any whose Id is already listed,
						// as in the department tab.
						List<Object> lsList = dlg.getSelectItem();
						for (Object obj : lsList) {
							boolean bFind = false;
							for (int i = 0; i < posModel.size(); i++) {
								ListItemObj12 sel = (ListItemObj12) posModel.get(i);
								if(sel.Id.equals(((ListItemObj12)obj).Id)){
									bFind = true;
									break;
								}
							}
							if(!bFind)
								posModel.addElement(obj);
						}
					}
				});
				dlg.setVisible(true, null);
			}
		});
		
		btnDel.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Removes the selected positions; an empty selection changes nothing.
				Object[] selectedValues = txtPos.getSelectedValues();
				for (Object obj : selectedValues) {
					posModel.removeElement(obj);
				}
			}
		});
	}

	/**
	 * Same layout and add/delete behaviour as the department tab, over profModel with selector
	 * code 3.
	 */
	private void initProfPanel() {
		profPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		profModel = new DefaultListModel();
		txtProf = new JList(profModel) {

			@Override
			public Dimension getPreferredSize() {
				return new Dimension(300, super.getPreferredSize().height);
			}
		};

		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.insets = new Insets(10, 10, 10, 10);

		profPanel.add(new JScrollPane(txtProf), c);

		JButton btnAdd = new JButton(Language.getStr("HDUserInfoDlg_Add"));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.EAST;

		profPanel.add(btnAdd, c);

		JButton btnDel = new JButton(Language.getStr("HDUserInfoDlg_Del"));
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;

		profPanel.add(btnDel, c);
		
		btnAdd.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final HDUserRelationSelectorDlg dlg = new HDUserRelationSelectorDlg(
						HDClientControlAPI.getParentDlg(HDUserInfoDlg.this),
						3);
				dlg.addOkListener(new ActionListener() {
					
					@SuppressWarnings("unchecked")
					@Override
					public void actionPerformed(ActionEvent e) {
						// Merges the picks into profModel, skipping any whose Id is already
						// listed.
						List<Object> lsList = dlg.getSelectItem();
						for (Object obj : lsList) {
							boolean bFind = false;
							for (int i = 0; i < profModel.size(); i++) {
								ListItemObj12 sel = (ListItemObj12) profModel.get(i);
								if(sel.Id.equals(((ListItemObj12)obj).Id)){
									bFind = true;
									break;
								}
							}
							if(!bFind)
								profModel.addElement(obj);
						}
					}
				});
				dlg.setVisible(true, null);
			}
		});
		
		btnDel.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				Object[] selectedValues = txtProf.getSelectedValues();
				for (Object obj : selectedValues) {
					profModel.removeElement(obj);
				}
			}
		});
	}

	/**
	 * Same layout and add/delete behaviour as the department tab, over teamModel with selector
	 * code 4.
	 */
	private void initTeamPane() {
		teamPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		teamModel = new DefaultListModel();
		txtTeam = new JList(teamModel) {

			@Override
			public Dimension getPreferredSize() {
				return new Dimension(300, super.getPreferredSize().height);
			}
		};

		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.insets = new Insets(10, 10, 10, 10);

		teamPanel.add(new JScrollPane(txtTeam), c);

		JButton btnAdd = new JButton(Language.getStr("HDUserInfoDlg_Add"));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.EAST;

		teamPanel.add(btnAdd, c);

		JButton btnDel = new JButton(Language.getStr("HDUserInfoDlg_Del"));
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;

		teamPanel.add(btnDel, c);
		
		btnAdd.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final HDUserRelationSelectorDlg dlg = new HDUserRelationSelectorDlg(
						HDClientControlAPI.getParentDlg(HDUserInfoDlg.this),
						4);
				dlg.addOkListener(new ActionListener() {
					
					@SuppressWarnings("unchecked")
					@Override
					public void actionPerformed(ActionEvent e) {
						// Merges the picks into teamModel, skipping any whose Id is already
						// listed.
						List<Object> lsList = dlg.getSelectItem();
						for (Object obj : lsList) {
							boolean bFind = false;
							for (int i = 0; i < teamModel.size(); i++) {
								ListItemObj12 sel = (ListItemObj12) teamModel.get(i);
								if(sel.Id.equals(((ListItemObj12)obj).Id)){
									bFind = true;
									break;
								}
							}
							if(!bFind)
								teamModel.addElement(obj);
						}
					}
				});
				dlg.setVisible(true, null);
			}
		});
		
		btnDel.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				Object[] selectedValues = txtTeam.getSelectedValues();
				for (Object obj : selectedValues) {
					teamModel.removeElement(obj);
				}
			}
		});
	}

	/**
	 * Lays out the basic-info form with labels in column 0 and inputs spanning columns 1 and 2,
	 * one field per row from 0 to 6; the two sex buttons share row 3 with one column each.
	 */
	private void initUserPane() {
		userPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		JLabel l1 = new JLabel(Language.getStr("HDUserInfoDlg_Us"));
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		// The weighty, left inset and WEST anchor set here stay on the reused constraints for
		// every later component, so all rows share extra height evenly and sit against the left
		// edge.
		c.weighty = 10;
		c.insets = new Insets(0, 10, 0, 0);

		c.anchor = GridBagConstraints.WEST;
		userPanel.add(l1, c);

		txtUserName = new JTextField(20);
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 2;

		userPanel.add(txtUserName, c);

		JLabel l2 = new JLabel(Language.getStr("HDUserInfoDlg_Pw"));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;

		userPanel.add(l2, c);

		txtPassword = new JPasswordField(20);
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 2;

		userPanel.add(txtPassword, c);

		JLabel l3 = new JLabel(Language.getStr("HDUserInfoDlg_Name"));
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;

		userPanel.add(l3, c);

		txtRealName = new JTextField(20);
		c.gridx = 1;
		c.gridy = 2;
		c.gridwidth = 2;

		userPanel.add(txtRealName, c);

		JLabel l4 = new JLabel(Language.getStr("HDUserInfoDlg_Sex"));
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;

		userPanel.add(l4, c);

		txtSexMan = new JRadioButton(Language.getStr("HDUserInfoDlg_Man"));
		txtSexWoman = new JRadioButton(Language.getStr("HDUserInfoDlg_Lady"));
		// The ButtonGroup lets only one sex button be selected at a time; Man starts selected, so
		// a new user always has one chosen.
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

		JLabel l5 = new JLabel(Language.getStr("HDUserInfoDlg_MTel"));
		c.gridx = 0;
		c.gridy = 4;
		c.gridwidth = 1;

		userPanel.add(l5, c);

		txtMobile = new JTextField(20);
		c.gridx = 1;
		c.gridy = 4;
		c.gridwidth = 2;

		userPanel.add(txtMobile, c);

		JLabel l6 = new JLabel(Language.getStr("HDUserInfoDlg_Tel"));
		c.gridx = 0;
		c.gridy = 5;
		c.gridwidth = 1;

		userPanel.add(l6, c);

		txtPhone = new JTextField(20);
		c.gridx = 1;
		c.gridy = 5;
		c.gridwidth = 2;

		userPanel.add(txtPhone, c);

		JLabel l7 = new JLabel(Language.getStr("HDUserInfoDlg_Email"));
		c.gridx = 0;
		c.gridy = 6;
		c.gridwidth = 1;

		userPanel.add(l7, c);

		txtEmail = new JTextField(20);
		c.gridx = 1;
		c.gridy = 6;
		c.gridwidth = 2;

		userPanel.add(txtEmail, c);

		// This empty panel is the only component with a nonzero weightx, so it takes all extra
		// width in column 3 and keeps the form at its natural width on the left.
		JPanel j = new JPanel();
		c.gridx = 3;
		c.gridy = 0;
		c.gridwidth = 1;
		c.weightx = 2;
		userPanel.add(j, c);
	}

	public void populateDate(List<Object> dataList) {
	}

	public void updateData(List<Object> dataList) {
	}

	/**
	 * Reads the user through the service proxy for the local plant and copies its fields into the
	 * form, then fills each list model with the user's related entities.
	 */
	private void loadUserInfo() {
		if (userId == null)
			return;
		IPubDataService iPubData = ClientProxy
				.getPubDataServiceProxy(Configuration.getLocalPlantId());
		PurvUserdef userdef = iPubData.getPurvUserdef(userId);
		txtUserName.setText(userdef.getUsername());
		txtPassword.setText(userdef.getPassword());
		txtRealName.setText(userdef.getRealname());
		// Any sex value other than Man, including null, selects the woman button.
		if (userdef.getSex() == Sex.Man) {
			txtSexMan.setSelected(true);
			txtSexWoman.setSelected(false);
		} else {
			txtSexMan.setSelected(false);
			txtSexWoman.setSelected(true);
		}
		txtMobile.setText(userdef.getMobile());
		txtPhone.setText(userdef.getPhone());
		txtEmail.setText(userdef.getEmail());

		// Each related entity is wrapped with its name and id; saveData later reads only the Id
		// back from these items.
		List<PurvTeamdef> teamls = iPubData.getTeamByUser(userId);
		for (PurvTeamdef te : teamls) {
			ListItemObj12 item = new ListItemObj12(te, te.getName(), te.getId());
			teamModel.addElement(item);
		}

		List<PurvPosition> posls = iPubData.getPositionByUser(userId);
		for (PurvPosition te : posls) {
			ListItemObj12 item = new ListItemObj12(te, te.getName(), te.getId());
			posModel.addElement(item);
		}

		List<PurvDeptdef> depls = iPubData.getDeptByUser(userId);
		for (PurvDeptdef te : depls) {
			ListItemObj12 item = new ListItemObj12(te, te.getName(), te.getId());
			depModel.addElement(item);
		}

		List<PurvProfessional> profls = iPubData.getProfessionalByUser(userId);
		for (PurvProfessional te : profls) {
			ListItemObj12 item = new ListItemObj12(te, te.getName(), te.getId());
			profModel.addElement(item);
		}
	}

	/**
	 * Writes the form back as a user record and then replaces the user's relations with the
	 * contents of the four list models.
	 */
	private void saveData() {
		IPubDataService iPubData = ClientProxy
				.getPubDataServiceProxy(Configuration.getLocalPlantId());
		PurvUserdef userdef;

		boolean bInsert = true;
		// A null id means a new record built here; otherwise the stored record is read back so
		// that fields not on the form keep their values.
		if (userId == null) {
			userdef = new PurvUserdef();
			// The generated id is kept in the field, so the relations below and any later save use
			// the same id.
			userId = CommonTool.createUUID();
			userdef.setUserid(userId);
			bInsert = true;
		} else {
			userdef = iPubData.getPurvUserdef(userId);
			bInsert = false;
		}

		userdef.setUsername(txtUserName.getText());
		userdef.setRealname(txtRealName.getText());
		// The password field returns a char array, which is turned into a String for the record.
		userdef.setPassword(new String(txtPassword.getPassword()));
		// Exactly one button is selected, so the stored sex is Man for the man button and Lady
		// otherwise.
		if (txtSexMan.isSelected())
			userdef.setSex(Sex.Man);
		else
			userdef.setSex(Sex.Lady);
		userdef.setMobile(txtMobile.getText());
		userdef.setPhone(txtPhone.getText());
		userdef.setEmail(txtEmail.getText());

		// A new id is inserted and a loaded one updated; the user record is written before any
		// relation.
		if (bInsert) {
			iPubData.save(userdef);
		} else {
			iPubData.update(userdef);
		}
		
		// Replace all stored relations of the user with the current list contents
		List<PurvUserRelation> userReations = iPubData.getRelationByUser(userId);
		// Old relations are all deleted before the new ones are saved, so an entry removed from a
		// list leaves no relation behind and a kept entry is stored again once.
		for (PurvUserRelation da : userReations) {
			iPubData.delete(da);
		}
		
		// Each model becomes relations of one RightRelation kind keyed by user id and item Id: two
		// departments and one team give three relation records.
		for (int i = 0; i < depModel.getSize(); i++) {
			ListItemObj12 item = (ListItemObj12)depModel.get(i);
			PurvUserRelationId relationId = new PurvUserRelationId(userId, item.Id, RightRelation.DEPT);
			PurvUserRelation relation = new PurvUserRelation(relationId);
			iPubData.save(relation);
		}
		// Position entries are saved with kind POSITION.
		for (int i = 0; i < posModel.getSize(); i++) {
			ListItemObj12 item = (ListItemObj12)posModel.get(i);
			PurvUserRelationId relationId = new PurvUserRelationId(userId, item.Id, RightRelation.POSITION);
			PurvUserRelation relation = new PurvUserRelation(relationId);
			iPubData.save(relation);
		}

		// Profession entries are saved with kind PROFESSIONAL.
		for (int i = 0; i < profModel.getSize(); i++) {
			ListItemObj12 item = (ListItemObj12)profModel.get(i);
			PurvUserRelationId relationId = new PurvUserRelationId(userId, item.Id, RightRelation.PROFESSIONAL);
			PurvUserRelation relation = new PurvUserRelation(relationId);
			iPubData.save(relation);
		}

		// Team entries are saved with kind TEAM.
		for (int i = 0; i < teamModel.getSize(); i++) {
			ListItemObj12 item = (ListItemObj12)teamModel.get(i);
			PurvUserRelationId relationId = new PurvUserRelationId(userId, item.Id, RightRelation.TEAM);
			PurvUserRelation relation = new PurvUserRelation(relationId);
			iPubData.save(relation);
		}
	}
}
