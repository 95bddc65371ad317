/*
 * Dialog pane with a table of all roles from the user server above an HDRoleInfoPane, in a
 * vertical split. A single click passes the role's id to HDRoleInfoPane.loadInfo, and a double
 * click renames the role through an input dialog. The buttons create a role with a generated UUID
 * or delete the selected roles after confirmation. Each change is followed by LoadData, which
 * rebuilds the table from the server.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.control.HDDialogPane;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.rights.PurvRoledef;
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
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

public class HDRoleListPane extends HDDialogPane
{
	private static final long serialVersionUID = 1L;
	private JTable jTable;
	private JPanel listPanel;
	private JButton btnAdd;
	private JButton btnSave;
	private JButton btnDel;
	
	private DefaultTableModel tModel;
	
	private HDRoleInfoPane roleInfoPanel;

	/**
	 * Id of the last clicked role, written by the mouse handler.
	 */
	private String roleId ;

	public HDRoleListPane()
	{
		// init runs first because it creates listPanel, which the split pane below needs.
		init();
		roleInfoPanel = new HDRoleInfoPane();
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, listPanel, roleInfoPanel);
		jSplitPane.setOneTouchExpandable(true);
		jSplitPane.setBorder(null);
		// The divider starts 300 pixels from the top, giving that height to the role list.
		jSplitPane.setDividerLocation(300);
		this.setView(jSplitPane);
		this.setButtonVisible(false);
	}
	private void init()
	{
		this.setMainTitle(Language.getStr("HDRoleListPane_title"));
		this.setSubTitle(Language.getStr("HDRoleListPane_subtitle"));
		
		tModel = new DefaultTableModel()
		{
			@Override
			  public boolean isCellEditable(int row, int column) {
			    return false;
			  }
		};	
		
		jTable = new JTable(tModel);
		listPanel = new JPanel(new BorderLayout());
		listPanel = new JPanel(new BorderLayout());
		listPanel.setBorder(new EmptyBorder(10,10,0,10));
		listPanel.add(new JScrollPane(jTable),BorderLayout.CENTER);
		jTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// double click renames the role, single click shows its actions
				if (e.getClickCount() == 2)
				{
					int selRow = jTable.getSelectedRow();
					if (selRow != -1) 
					{
						// Column 0 is the role id, removed from the view but still in the model.
						roleId = tModel.getValueAt(selRow, 0).toString();
						String roleName = tModel.getValueAt(selRow, 1).toString();
						// The dialog is prefilled with the current name; Cancel returns null and
						// an empty entry is ignored, so neither renames.
						String roleString = JOptionPane.showInputDialog(Language.getStr("HDRoleListPane_role"), roleName);
						if (roleString != null && !roleString.equals(""))
						{
							// The update sends a PurvRoledef with the same id and the entered
							// name.
							PurvRoledef roleDef = new PurvRoledef(roleId,roleString);
							UserManager.getUserServer().update(roleDef);
							LoadData();
							jTable.getSelectionModel().clearSelection();
						}
						// The table is reloaded whether or not the name changed.
						LoadData();
					}
				}
				else
				{
				 int selRow = jTable.getSelectedRow();
				 if (selRow != -1) 
					{
						roleId = tModel.getValueAt(selRow, 0).toString();
						roleInfoPanel.loadInfo(roleId);
					}
				}
			 }
		});
		
		tModel.addColumn("ID");
	    tModel.addColumn(Language.getStr("HDRoleListPane_role"));
	    // The id column is removed only from the view; the model keeps it at index 0 for the
	    // handlers.
	    jTable.getColumnModel().removeColumn(jTable.getColumn("ID"));
	    // Loading here fills the table when the pane is built.
	    LoadData();
	    JPanel btnPanel = new JPanel(new FlowLayout());
		listPanel.add(btnPanel,BorderLayout.SOUTH);
		btnAdd = new JButton(Language.getStr("HDRoleListPane_new"),HDImageLoader.getIcon("icon/16-16/user_add.png"));
		btnAdd.addActionListener(new ActionListener() {
		
		public void actionPerformed(ActionEvent e) {
			String nameString = JOptionPane.showInputDialog(Language.getStr("HDRoleListPane_role"));
			if (nameString != null && !nameString.equals(""))
			{
				// A new role gets its id from CommonTool.createUUID.
				PurvRoledef addroledef = new PurvRoledef(CommonTool.createUUID(),nameString);
				UserManager.getUserServer().save(addroledef);
				LoadData();
			}
		 }
		});
		btnDel = new JButton(Language.getStr("HDRoleListPane_del"),HDImageLoader.getIcon("icon/16-16/cross.png"));
		btnDel.addActionListener(new ActionListener() {
			
		public void actionPerformed(ActionEvent e) {
			if (jTable.getSelectedRow() == -1)
			 {
				 JOptionPane.showMessageDialog(HDRoleListPane.this, Language.getStr("HDUserListPane_select"), Language.getStr("HDUserListPane_tip"), JOptionPane.INFORMATION_MESSAGE);
				 return;
			 }
			 int ret = JOptionPane.showConfirmDialog(HDRoleListPane.this, Language.getStr("HDUserListPane_suretodel"), Language.getStr("HDUserListPane_tip"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			 // YES_OPTION and OK_OPTION are both 0, so this branch runs on Yes.
			 if (ret == JOptionPane.OK_OPTION)
			 {
				for(int row:jTable.getSelectedRows())
				{
					// Each selected row becomes a PurvRoledef of its id and name that is passed to
					// delete.
					PurvRoledef delRoledef = new PurvRoledef(tModel.getValueAt(row, 0).toString(),tModel.getValueAt(row, 1).toString());
					UserManager.getUserServer().delete(delRoledef);
				}
				LoadData();
			 }
		 }
		});
		btnPanel.add(btnAdd);		
		btnPanel.add(btnDel);
	}
	/**
	 * A null or empty list leaves the table empty. Any exception is shown to the user, keeping the
	 * rows added before it.
	 */
	private void LoadData()
    {
		// Rows are cleared and a change event fired before fetching, so a failed fetch starts from
		// an empty table.
		tModel.getDataVector().clear();
		tModel.fireTableDataChanged();
    	try {
    		 List<PurvRoledef> ls =  UserManager.getUserServer().getPurvRoleList();
    		 if (ls != null && ls.size() > 0)
    		 {
    			 for(PurvRoledef pd :ls)
    			 {
					 Vector<String> dataRow = new Vector<String>();
					 // Each row holds the role id in model column 0 and the name in column 1,
					 // matching the column order set in init.
					 dataRow.add(pd.getRoleid().toString());
					 dataRow.add(pd.getRolename());
					 tModel.addRow(dataRow);
    			 }
    		 }
    	 }catch (Exception e) {
    		 JOptionPane.showMessageDialog(this, e.toString(), Language.getStr("HDUserListPane_tip"), JOptionPane.ERROR_MESSAGE);
    	 }
    }
}
