/*
 * Shows and edits the function/action permission rows of one role and writes them back through the
 * user server. loadInfo(roleId) must be called first. It sets roleId and fills the table from the
 * server, and every button handler returns at once while roleId is null or empty. The model keeps
 * five columns: function key and action name, hidden from the view, plus three display columns.
 * The combos and note field edit the selected row, and a click on a row copies it into them. The
 * save button validates with checklogic, then replaces the role's stored rows with the table
 * contents.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.rights.PurvRoleAction;
import com.evmeren.slsd.hd.rights.PurvRoleActionId;
import com.evmeren.slsd.hd.rights.SysActionItemEnum;
import com.evmeren.slsd.hd.user.UserManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class HDRoleInfoPane extends JPanel
{
	private static final long serialVersionUID = 1L;

	private JPanel actionPanel ;
	private JTable tblAction;
	private DefaultTableModel actionTableModel;
	/**
	 * Role whose rows are shown; set only by loadInfo. It is null until then, which makes every
	 * button handler return without doing anything.
	 */
	private String roleId ;
	
	private JButton btnAdd;
	private JButton btnDel;
	private JButton btnSave;
	private JButton btnAddAll;
	private JButton btnAddToDB;

	private JComboBox cmbFunc;
	private JComboBox cmbAct;
	private JTextField txtNote;

	public HDRoleInfoPane()
	{
		init();
	}
	private void init()
	{
		actionPanel = new JPanel();
		
		this.setLayout(new BorderLayout());
		this.add(actionPanel);
		initActionPane();
	}
	private void initActionPane(){

		actionPanel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		// Cells are read-only, so rows change only through the buttons, checklogic and loadInfo.
		actionTableModel = new DefaultTableModel()
		{
			@Override
			  public boolean isCellEditable(int row, int column) {
			    return false;
			  }
		};
		tblAction = new JTable(actionTableModel);
		
		// hidden id columns: function key and action name
		actionTableModel.addColumn("func");
		actionTableModel.addColumn("act");
		
		actionTableModel.addColumn(Language.getStr("HDRoleInfoPane_func"));
		actionTableModel.addColumn(Language.getStr("HDRoleInfoPane_act"));
		actionTableModel.addColumn(Language.getStr("HDRoleInfoPane_note"));
		
		// Removing the columns from the column model hides them from the view while the model
		// keeps them. Model indices 0-4 stay function key, action name, function label, action
		// label and note, while the view shows only the last three.
		tblAction.getColumnModel().removeColumn(tblAction.getColumn("func"));
		tblAction.getColumnModel().removeColumn(tblAction.getColumn("act"));
		
		tblAction.setBorder(null);
		
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 2;
		// The table spans 20 grid rows with weighty 20 against the edit panel's 1, so most extra
		// height goes to the table.
		constraints.gridheight =20;
		constraints.weightx = 1;
		constraints.weighty = 20;
		constraints.insets = new Insets(10, 10, 10, 10);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.PAGE_START;
		actionPanel.add(new JScrollPane(tblAction), constraints);

		JPanel editPanel = new JPanel(new GridLayout(4,1));
		editPanel.setBackground(Color.red);
		constraints.gridx = 0;
		constraints.gridy = 21;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		actionPanel.add(editPanel, constraints);
		
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		btnAdd = new JButton(Language.getStr("HDRoleInfoPane_new"));
		buttonPanel.add(btnAdd);

		btnSave = new JButton(Language.getStr("HDRoleInfoPane_Edit"));
		buttonPanel.add(btnSave);
		
		btnDel = new JButton(Language.getStr("HDRoleInfoPane_del"));
		buttonPanel.add(btnDel);
		
		btnAddAll = new JButton(Language.getStr("HDRoleInfoPane_newall"));
		buttonPanel.add(btnAddAll);
		
		btnAddToDB = new JButton(Language.getStr("HDRoleInfoPane_Save"));
		buttonPanel.add(btnAddToDB);
		
		editPanel.add(buttonPanel);

		JPanel funcPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		funcPanel.add(new JLabel(Language.getStr("HDRoleInfoPane_func")+":     "));

		cmbFunc = new JComboBox();

		cmbFunc.setSize(200, 20);
		funcPanel.add(cmbFunc);

		editPanel.add(funcPanel);

		JPanel actPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		actPanel.add(new JLabel(Language.getStr("HDRoleInfoPane_act")+":   "));

		cmbAct = new JComboBox();

		cmbAct.setSize(200, 20);
		actPanel.add(cmbAct);

		for(SysActionItemEnum emu:SysActionItemEnum.values())
		{
			// Each action item pairs the enum constant with its label from key
			// SysActionItemEnum.<name>; getSysActionItemEnumFromModel reads the constant back by
			// index.
			cmbAct.addItem(new ListItemObj<SysActionItemEnum>(emu,Language.getStr("SysActionItemEnum."+emu.toString())));
		}

		editPanel.add(actPanel);
		
		JPanel notePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		notePanel.add(new JLabel(Language.getStr("HDRoleInfoPane_note")+": "));

		txtNote = new JTextField(30);
		notePanel.add(txtNote);

		editPanel.add(notePanel);

		for(Map.Entry<String,String> m:UserManager.getSysFunctions().entrySet())
		{
			// Function items pair each function key with its display name, in the map's iteration
			// order; getSysFuncEnumFromModel matches on the key.
			cmbFunc.addItem(new ListItemObj<String>(m.getKey(),m.getValue()));
		}
		
		//添加按钮
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (roleId == null || roleId.equals(""))
				{
					return;
				}
				 // A new row holds key "None" and action All until a function and action are
				 // picked in the combos and the edit button is pressed.
				 actionTableModel.addRow(new String[] {"None",SysActionItemEnum.All.toString(),"None",SysActionItemEnum.All.toShowString(),""});
			 }
		});

		//删除选中项
		btnDel.addActionListener(new ActionListener() {
		  public void actionPerformed(ActionEvent e) {
			  if (roleId == null || roleId.equals(""))
			  {
					return;
			  }
			  int selRow = tblAction.getSelectedRow();
			  if (selRow != -1) 
			  {
				  // The selected view row is converted to its model index before removal.
				  actionTableModel.removeRow(tblAction.convertRowIndexToModel(selRow));
			  }
		  }
		});
		
		//修改选定项
		btnSave.addActionListener(new ActionListener() {
		  public void actionPerformed(ActionEvent e) {
			  if (roleId == null || roleId.equals(""))
			  {
					return;
			  }
			  int selRow = tblAction.getSelectedRow();
			  if(selRow!=-1) {
				  int selModelRow = tblAction.convertRowIndexToModel(selRow);
				  // Overwrites all five model columns of the selected row from the combos and note
				  // field; column 2 is the display name looked up by the selected function key.
				  actionTableModel.setValueAt(getCurSysFuncEnum().toString(), selModelRow, 0);
				  actionTableModel.setValueAt(getCurSysActionItemEnum().toString(), selModelRow, 1);
				  actionTableModel.setValueAt(UserManager.getSysFunctions().get(getCurSysFuncEnum()), selModelRow, 2);
				  actionTableModel.setValueAt(getCurSysActionItemEnum().toShowString(), selModelRow, 3);
				  actionTableModel.setValueAt(txtNote.getText(), selModelRow, 4);
			  }
		  }
		});
		
		//全部添加
		btnAddAll.setBackground(Color.green);
		btnAddAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (roleId == null || roleId.equals(""))
				{
					return;
				}
				// Replaces every row with one row per known function, each granted action All with
				// an empty note.
				actionTableModel.setRowCount(0);
				for(Map.Entry<String,String> m:UserManager.getSysFunctions().entrySet())
				{
					actionTableModel.addRow(new String[] {m.getKey(), SysActionItemEnum.All.toString(),m.getValue(), SysActionItemEnum.All.toShowString(),""});
				}
			 }
		});
		
		tblAction.addMouseListener(new MouseAdapter() {
			 public void mouseClicked(MouseEvent e) {
				 if (e.getClickCount() == 1){
						int selRow = tblAction.getSelectedRow();
						// Rows with an empty function key are not copied into the edit controls.
						if(selRow!=-1 && !((String)actionTableModel.getValueAt(selRow, 0)).equals("")) {
							setCurSysFuncEnum((String)actionTableModel.getValueAt(selRow, 0));
							setCurSysActionItemEnum((String)actionTableModel.getValueAt(selRow, 1));
							txtNote.setText((String)actionTableModel.getValueAt(selRow, 4));
						}
					}
			 }
		});
		
		//保存到数据库
		btnAddToDB.setBackground(Color.yellow);
		btnAddToDB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (roleId == null || roleId.equals(""))
				{
					return;
				}
				// Validation may blank notes on All rows and stops the save at the first duplicate
				// or conflicting row.
				if (!checklogic())
				{
					return;
				}
				// All stored actions of the role are deleted first, then one PurvRoleAction is
				// saved per table row, so the stored set ends up matching the table.
				List<PurvRoleAction> ls =  UserManager.getUserServer().getPurvRoleActionByRole(roleId);
				for(PurvRoleAction act :ls)
				{
					UserManager.getUserServer().delete(act);
				}
				for(int i=0; i<actionTableModel.getRowCount();i++){
					String sysfunc = actionTableModel.getValueAt(i,0).toString();
					String sysact=  actionTableModel.getValueAt(i,1).toString();
					String note= "";
					// A null note is saved as an empty string.
					if (actionTableModel.getValueAt(i,4)!=null)
					{
						note = actionTableModel.getValueAt(i,4).toString();
					}
					// valueOf throws IllegalArgumentException if the action column holds a name
					// that is not a SysActionItemEnum constant.
					PurvRoleActionId roleActionId = new PurvRoleActionId(roleId,sysfunc,SysActionItemEnum.valueOf(sysact));
					PurvRoleAction relation = new PurvRoleAction(roleActionId,note);
					UserManager.getUserServer().save(relation);
				}
				// Reloads from the server so the table shows what was stored.
				loadInfo(roleId);
			}
		});
	}
	/**
	 * Selects the function item whose key equals funcId, leaving index 0 selected when none
	 * matches. An unknown key is first put into the shared function map with the label
	 * "<key>(non-existent)"; the loop searches only items already in the combo.
	 */
	private void setCurSysFuncEnum(String funcId)
	{
		cmbFunc.setSelectedIndex(0);
		if (!UserManager.getSysFunctions().containsKey(funcId))
		{
			UserManager.getSysFunctions().put(funcId, funcId+"(non-existent)");
		}
		for(int i=0;i<cmbFunc.getItemCount();i++)
		{
			if (this.getSysFuncEnumFromModel(i).equals(funcId))
			{
				cmbFunc.setSelectedIndex(i);
				break;
			}
		}
	}
	private void setCurSysActionItemEnum(String actionName)
	{
		cmbAct.setSelectedIndex(0);
		// unknown action names fall back to Open
		SysActionItemEnum action = SysActionItemEnum.Open;
		// valueOf also throws for a null name; every exception is swallowed so the Open fallback
		// stays.
		try{
			 action = SysActionItemEnum.valueOf(actionName);
		}
		catch(Exception e)
		{}
		for(int i=0;i<cmbAct.getItemCount();i++)
		{
			// Items are compared by identity, which is exact for enum constants.
			if (this.getSysActionItemEnumFromModel(i) == action)
			{
				cmbAct.setSelectedIndex(i);
				break;
			}
		}
	}
	private String getCurSysFuncEnum()
	{
		// The cast holds because every item is added as a ListItemObj<String> in initActionPane
		// and loadInfo.
		ListItemObj<String> listItemObj = (ListItemObj<String>)cmbFunc.getModel().getSelectedItem();
		return listItemObj.getoId();
	}
	private String getSysFuncEnumFromModel(int index)
	{
		ListItemObj<String> listItemObj = (ListItemObj<String>)cmbFunc.getModel().getElementAt(index);
		return listItemObj.getoId();
	}
	private SysActionItemEnum getCurSysActionItemEnum()
	{
		// The cast holds because initActionPane adds every action item as a
		// ListItemObj<SysActionItemEnum>.
		ListItemObj<SysActionItemEnum> listItemObj = (ListItemObj<SysActionItemEnum>)cmbAct.getSelectedItem();
		return listItemObj.getoId();
	}
	private SysActionItemEnum getSysActionItemEnumFromModel(int index)
	{
		ListItemObj<SysActionItemEnum> listItemObj = (ListItemObj<SysActionItemEnum>)cmbAct.getModel().getElementAt(index);
		return listItemObj.getoId();
	}
	/**
	 * Sets the current role and rebuilds the table from the server's PurvRoleAction list for it,
	 * then clears the selection. A function key missing from the shared map is added with a
	 * "(non-existent)" label, and the function combo is refilled from the map so that key can be
	 * selected.
	 */
	public void loadInfo(String roleId)
	{
		this.roleId = roleId;
		actionTableModel.getDataVector().clear();
	    List<PurvRoleAction> ls = UserManager.getUserServer().getPurvRoleActionByRole(roleId);
	    for(PurvRoleAction act :ls)
	    {
	    	if (!UserManager.getSysFunctions().containsKey(act.getId().getFunc()))
			{
				UserManager.getSysFunctions().put(act.getId().getFunc(), act.getId().getFunc()+"(non-existent)");
				cmbFunc.removeAllItems();
				for(Map.Entry<String, String> m:UserManager.getSysFunctions().entrySet())
				{
					cmbFunc.addItem(new ListItemObj<String>(m.getKey(), m.getValue()));
				}
			}
	    	// The action label uses the same SysActionItemEnum.<name> key as the action combo, so
	    	// loaded and edited rows read alike.
	    	actionTableModel.addRow(new String[] {
	    			act.getId().getFunc().toString(),
	    			act.getId().getAction().toString(),
	    			UserManager.getSysFunctions().get(act.getId().getFunc()),
	    			Language.getStr("SysActionItemEnum."+act.getId().getAction().toString()),
	    			act.getNote()
	    	});
	    }
	    tblAction.getSelectionModel().clearSelection();
	    tblAction.repaint();
	}
	/**
	 * Returns false after showing an error dialog at the first problem found. It first blanks the
	 * note of every row whose action is All. It then compares each ordered pair of distinct rows:
	 * same function and same action is a duplicate, and a row with All conflicts with any other
	 * action on the same function. Example: rows (F, Open) at 0 and (F, All) at 1 pass while i is
	 * 0. With i at 1 and j at 0, the second check fires.
	 */
	private boolean checklogic()
	{
		for (int i=0;i<actionTableModel.getRowCount();i++)
		{
			if (actionTableModel.getValueAt(i, 1).toString().equals(SysActionItemEnum.All.toString()))
			{
				actionTableModel.setValueAt("", i, 4);
			}
		}
		for (int i=0;i<actionTableModel.getRowCount();i++)
		{
			String sysfunc = actionTableModel.getValueAt(i,0).toString();
			String sysact=  actionTableModel.getValueAt(i,1).toString();
			String note= "";
			if (actionTableModel.getValueAt(i,4)!=null)
			{
				note = actionTableModel.getValueAt(i,4).toString();
			}
			for (int j=0;j<actionTableModel.getRowCount();j++)
			{
				if (i != j)
				{
					// Because both orders of each pair are visited, a duplicate is caught when the
					// earlier row is i.
					if (sysfunc.equals(actionTableModel.getValueAt(j,0)) && sysact.equals(actionTableModel.getValueAt(j,1)))
					{
						JOptionPane.showMessageDialog(this, UserManager.getSysFunctions().get(sysfunc)+"有重复["+SysActionItemEnum.valueOf(sysact).toShowString()+"]权限请检查!", "错误", JOptionPane.ERROR_MESSAGE);
						
						return false;
					}
					else if (sysfunc.equals(actionTableModel.getValueAt(j,0)) && sysact.equals(SysActionItemEnum.All.toString()) && !sysact.equals(actionTableModel.getValueAt(j,1)))
					{
						JOptionPane.showMessageDialog(this, UserManager.getSysFunctions().get(sysfunc)+"在["+SysActionItemEnum.All.toShowString()+"]下不允许有其它的权限!", "错误", JOptionPane.ERROR_MESSAGE);
						return false;
					}
				}
			}
		}
		return true;
	}
}
