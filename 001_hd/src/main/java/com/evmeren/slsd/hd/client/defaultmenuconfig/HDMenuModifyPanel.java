/*
 * Swing form for editing one popup menu entry: a name, an action type built from the
 * MetaMenuActionEnum constants, a template picked in a selection dialog, a key, a window size and
 * an open-in-dialog flag. Button clicks reach actionPerformed, which dispatches on the action
 * command to the add, delete, modify or select method. Add and select build a PopuMenuTempl and
 * load it through setPopuMenuTempl, which stores it in popuMenuTempl and templItem.
 * getPouMenuTempl writes the edited fields back into that stored object, so it returns null until
 * one of those has run. Subclasses can override actionPerformed to run extra steps after each
 * command.
 */
package com.evmeren.slsd.hd.client.defaultmenuconfig;

import com.evmeren.slsd.hd.client.tools.PopuMenuTempl;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.templateSelect.HDTemplSelectPane;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ParamString;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class HDMenuModifyPanel extends JPanel implements ActionListener
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Command strings are compared with equals in actionPerformed; the getters below expose them
	 * so a subclass can dispatch on the same values.
	 */
	private String addCmd= new String("add");
	private String deleteCmd= new String("delete");
	private String modifyCmd= new String("modify");
	private String selectCmd= new String("select");
	
	private JTextField menuNameTf; //菜单项名称
	private JTextField tempNameTf; //模板名称
	private JTextField tempTypeTf; //模板类型
	private JTextField keyTf; //键盘功能
	private JTextField paramWindowSizeTf; //私有显示窗口大小
	private JComboBox menuTypeListCb; //菜单类型
	private JButton selectBtn;//选择
	private JButton addBtn; 
	private JButton deleteBtn; 
	private JButton modifyBtn;
	
	/**
	 * Entry being edited; null until setPopuMenuTempl runs, and getPouMenuTempl changes this same
	 * object in place.
	 */
	private PopuMenuTempl popuMenuTempl;
	/**
	 * Template currently shown; replaced by the selection dialog (null on cancel) and by
	 * setPopuMenuTempl.
	 */
	private TemplItem templItem;
	
	private JCheckBox isOpenInDlgCb;
	
	public HDMenuModifyPanel(){
		initComponents();
		initLayout();
	}
	
	private void initComponents()
	{
		selectBtn= new JButton(Language.get("GisSelectCmd"));
		selectBtn.setActionCommand(selectCmd);
		selectBtn.addActionListener(this);
		
		addBtn= new JButton(Language.get("GisAddCmd") );
		addBtn.setActionCommand(addCmd);
		addBtn.addActionListener(this);
		
		deleteBtn= new JButton(Language.get("GisDeleteCmd") );
		deleteBtn.setActionCommand(deleteCmd);
		deleteBtn.addActionListener(this);

		modifyBtn= new JButton(Language.get("GisModifyCmd") );
		modifyBtn.setActionCommand(modifyCmd);
		modifyBtn.addActionListener(this);
		
		menuNameTf= new JTextField(5);
		
		tempNameTf= new JTextField(5);
		// Template name and type are read-only and change only through the selection dialog or
		// setPopuMenuTempl.
		tempNameTf.setEditable(false);
		
		tempTypeTf= new JTextField(5);
		tempTypeTf.setEditable(false);

		keyTf= new JTextField(5);
		
		paramWindowSizeTf = new JTextField(5);
		
		isOpenInDlgCb= new JCheckBox("是否以对话框形式打开",true);
		
		popuMenuTempl= null;
		templItem= null;
		
		menuTypeListCb= new JComboBox();
		ComboBoxModel cmbActionTypeModel = new DefaultComboBoxModel(new String[] {"打开模板"});
		menuTypeListCb.setModel(cmbActionTypeModel);
		
		// Every method here casts the selected item to ListItemData, so the plain string entry is
		// cleared and only one wrapper per enum constant, in declaration order, is added.
		menuTypeListCb.removeAllItems();
		for (MetaMenuActionEnum actionType : MetaMenuActionEnum.values())
		{
			ListItemData item= new ListItemData(actionType, actionType.toString());
			menuTypeListCb.addItem(item);			
		}
		// The listener is attached afterwards, so this first selection does not run
		// menuTypeChanged and the select button keeps its default enabled state.
		menuTypeListCb.setSelectedIndex(0);
		menuTypeListCb.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// A change of selection also fires DESELECTED for the old item; only the new
				// selection is handled.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					menuTypeChanged();
				}
			}
		});
	}
	
	private void initLayout()
	{
		JLabel menuNameLb= new JLabel(Language.get("GisMenuName") + ":");
		JLabel tempNameLb= new JLabel(Language.get("GisTemplName") + ":");
		JLabel tempTypeLb= new JLabel("菜单类型:");
		
		JLabel keyLb= new JLabel("KEY:");
		
		//主面板
		this.setLayout(new GridBagLayout());
		// One constraints object is reused for every cell, so insets, fill and weightx carry over;
		// each add resets weightx so column 1 stretches (1) while labels in column 0 and fillers
		// or the select button in column 2 do not (0).
		GridBagConstraints gc= new GridBagConstraints();
		
		gc.gridx= 0;
		gc.gridy= 0;
		gc.insets= new Insets(5, 2, 5, 2);
		gc.fill= GridBagConstraints.HORIZONTAL;
		this.add(menuNameLb, gc);

		gc.gridx= 1;
		gc.gridy= 0;
		gc.weightx= 1;
		this.add(menuNameTf, gc);
		
		gc.gridx= 2;
		gc.gridy= 0;
		gc.weightx= 0;
		// Empty labels fill column 2 so every row lines up with the row that holds the select
		// button.
		this.add(new JLabel(), gc);

		gc.gridx= 0;
		gc.gridy= 1;
		gc.insets= new Insets(5, 2, 5, 2);
		gc.fill= GridBagConstraints.HORIZONTAL;
		this.add(tempTypeLb, gc);

		gc.gridx= 1;
		gc.gridy= 1;
		gc.weightx= 1;
		this.add(menuTypeListCb, gc);
		
		gc.gridx= 2;
		gc.gridy= 1;
		gc.weightx= 0;
		this.add(new JLabel(), gc);
		
		gc.gridx= 0;
		gc.gridy= 2;
		this.add(tempNameLb, gc);
		
		gc.gridx= 1;
		gc.gridy= 2;
		gc.weightx= 1;
		this.add(tempNameTf, gc);
		
		gc.gridx= 2;
		gc.gridy= 2;
		gc.weightx= 0;
		this.add(selectBtn, gc);
		
		gc.gridx= 0;
		gc.gridy= 3;
		this.add(keyLb, gc);
		
		gc.gridx= 1;
		gc.gridy= 3;
		gc.weightx= 1;
		this.add(keyTf, gc);
		
		gc.gridx= 2;
		gc.gridy= 3;
		gc.weightx= 0;
		this.add(new JLabel(), gc);

		gc.gridx= 0;
		gc.gridy= 4;
		this.add(new JLabel("窗口大小"), gc);

		gc.gridx= 1;
		gc.gridy= 4;
		gc.weightx= 1;
		this.add(paramWindowSizeTf, gc);
		gc.gridx= 2;
		gc.gridy= 4;
		gc.weightx= 0;
		this.add(new JLabel(), gc);
		
		gc.gridx= 0;
		gc.gridy= 5;
		this.add(new JLabel(), gc);

		gc.gridx= 1;
		gc.gridy= 5;
		gc.weightx= 1;
		this.add(isOpenInDlgCb, gc);
		gc.gridx= 2;
		gc.gridy= 5;
		gc.weightx= 0;
		this.add(new JLabel(), gc);
		
		gc.gridx= 0;
		gc.gridy= 6;
		// The button row spans all three columns.
		gc.gridwidth= 3;
		gc.fill= GridBagConstraints.HORIZONTAL;
		this.add(getBtnPnl(), gc);	
	}
	
	private JPanel getBtnPnl()
	{
		JPanel btnPnl= new JPanel();
		btnPnl.setLayout(new FlowLayout(FlowLayout.CENTER));
		
		btnPnl.add(addBtn);
		btnPnl.add(deleteBtn);
		btnPnl.add(modifyBtn);
		
		return btnPnl;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		// Any unmatched command is ignored.
		final String cmd= e.getActionCommand();
		if(cmd.equals(addCmd))
			addAction();
		else if(cmd.equals(deleteCmd))
			deleteAction();
		else if(cmd.equals(modifyCmd))
			modifyAction();
		else if(cmd.equals(selectCmd))
			selectAction();
	}
	
	/**
	 * Only the template and device-info types change the picker's state; any other type leaves it
	 * as it was.
	 */
	private void menuTypeChanged()
	{
		MetaMenuActionEnum menuActItem= null;
		ListItemData itemObj=(ListItemData) menuTypeListCb.getSelectedItem();
		if(itemObj!= null)
			menuActItem= (MetaMenuActionEnum)itemObj.Obj;
		
		if(menuActItem== null)
			return;
		
		if(menuActItem.getValue() == MetaMenuActionEnum.templItem.getValue())
		{
			selectBtn.setEnabled(true);
			tempNameTf.setEnabled(true);
			if(templItem!= null)
				tempNameTf.setText(templItem.getName());
		}
		else if (menuActItem.getValue() == MetaMenuActionEnum.deviceInfo.getValue())
		{
			selectBtn.setEnabled(false);
			tempNameTf.setEnabled(false);
		}
	}
	
	/**
	 * Returns true once an entry has been built and loaded into the form. For the template type it
	 * opens the selection dialog and returns false on cancel or empty result; a device-info entry
	 * is named after the constant's toString.
	 */
	public boolean addAction()
	{
		MetaMenuActionEnum menuActItem= null;
		ListItemData itemObj=(ListItemData) menuTypeListCb.getSelectedItem();
		if(itemObj!= null)
			menuActItem= (MetaMenuActionEnum)itemObj.Obj;
		
		if(menuActItem== null)
			return false;
		
		if(menuActItem.getValue() == MetaMenuActionEnum.templItem.getValue())
		{
			templItem= selectTemplItem();
			if(templItem!= null)
			{
				PopuMenuTempl pTempl= new PopuMenuTempl();
				pTempl.setName(templItem.getName());
				pTempl.setTemplItem(templItem);
				pTempl.setMenuType(MetaMenuActionEnum.templItem.getValue());
				setPopuMenuTempl(pTempl);
				return true;
			}
			return false;
		}
		else if (menuActItem.getValue() == MetaMenuActionEnum.deviceInfo.getValue())
		{
			PopuMenuTempl pTempl= new PopuMenuTempl();
			pTempl.setName(MetaMenuActionEnum.deviceInfo.toString());
			// templItem here may be null or left over from an earlier selection.
			pTempl.setTemplItem(templItem);
			pTempl.setMenuType(MetaMenuActionEnum.deviceInfo.getValue());
			setPopuMenuTempl(pTempl);
			return true;
		}
		
		return false;
	}
	
	public void modifyAction()
	{
		
	}
	
	public void deleteAction()
	{
		
	}
	
	/**
	 * Builds a new template entry that keeps the name and key already typed; on cancel templItem
	 * becomes null while the stored entry and fields stay as they were.
	 */
	public void selectAction()
	{
		templItem= selectTemplItem();
		if(templItem!= null)
		{
			PopuMenuTempl pTempl= new PopuMenuTempl();
			pTempl.setTemplItem(templItem);
			pTempl.setMenuType(MetaMenuActionEnum.templItem.getValue());
			pTempl.setName(menuNameTf.getText().toString());
			pTempl.setKey(keyTf.getText().toString());
			
			setPopuMenuTempl(pTempl);
		}
	}
	
	/**
	 * templ must not be null, since getName is called on it. When it has no template, the template
	 * name, type, window size and checkbox keep their previous values.
	 */
	public void setPopuMenuTempl(PopuMenuTempl templ)
	{
		popuMenuTempl= templ;
		
		String tempName= templ.getName();
		menuNameTf.setText(tempName);
		
		int menuType= templ.getMenuType();
		
		// Changing the selection fires menuTypeChanged, which may write the old templItem's name;
		// templItem is replaced only after this, so the text set below overwrites it.
		setMenuTypeListSelectItem(menuType);
		
		templItem= templ.getTemplItem();
		if(templItem!= null)
		{
			tempNameTf.setText(templItem.getName());
			if(templItem.getType()!= null)
				tempTypeTf.setText(templItem.getType().toString());
			
			isOpenInDlgCb.setSelected(templItem.isOpenInDlg());
			// Window size is read from the user parameter string under the key "windowsize", the
			// same key getPouMenuTempl writes.
			String windowSizeStr = ParamString.GetParaValue(templItem.getUserParam(), "windowsize");
			
			paramWindowSizeTf.setText(windowSizeStr);
		}

		keyTf.setText(templ.getKey());
	}
	
	/**
	 * Selects the first entry whose enum value equals menuType; with no match the selection and
	 * button states are unchanged.
	 */
	private void setMenuTypeListSelectItem(int menuType)
	{
		int size= menuTypeListCb.getModel().getSize();
		for(int i=0;i< size; i++)
		{
			Object obj=menuTypeListCb.getModel().getElementAt(i);
			if(obj instanceof ListItemData)
			{
				ListItemData itemData= (ListItemData) obj;
				MetaMenuActionEnum menuActItem= (MetaMenuActionEnum)itemData.Obj;
				if (menuActItem.getValue() == menuType )
				{
					// Here a value of 0 enables the template picker and any other value disables
					// it, unlike menuTypeChanged, which tests the two named constants.
					if (menuActItem.getValue() != 0)
					{
						selectBtn.setEnabled(false);
						tempNameTf.setEnabled(false);
					}
					else
					{
						selectBtn.setEnabled(true);
						tempNameTf.setEnabled(true);
					}
					menuTypeListCb.setSelectedIndex(i);
					return;
				}
			}
		}
	}
	
	/**
	 * Copies the form back into the stored entry, changing that object in place, and returns it;
	 * returns null if nothing was loaded.
	 */
	public PopuMenuTempl getPouMenuTempl()
	{
		if(popuMenuTempl!= null)
		{
			popuMenuTempl.setName(menuNameTf.getText().toString());
			popuMenuTempl.setKey(keyTf.getText().toString());
			
			MetaMenuActionEnum menuActItem= null;
			ListItemData itemObj=(ListItemData) menuTypeListCb.getSelectedItem();
			if(itemObj!= null)
			{
				menuActItem= (MetaMenuActionEnum)itemObj.Obj;
				popuMenuTempl.setMenuType(menuActItem.getValue());
			}
			TemplItem tempItem = popuMenuTempl.getTemplItem();
			if (tempItem != null)
			{
				tempItem.setOpenInDlg(isOpenInDlgCb.isSelected());
				String paramWindowSize = paramWindowSizeTf.getText(); 
				if(paramWindowSize!= null)
				{
					// Only text of exactly two comma-separated parts is written back: empty text
					// splits into one part and "800,600,1" into three, and both leave the user
					// parameter unchanged.
					String[] tmpArrStr= paramWindowSize.split(",");
					if(tmpArrStr!= null && tmpArrStr.length== 2)
					{
						//窗口大小
						int w=(int) CommonTool.ConvertToDouble(tmpArrStr[0], 600);
						// Each part goes through CommonTool.ConvertToDouble with 600 or 500 as its
						// second argument, and the int cast truncates, so a parsed 800.7 becomes
						// 800.
						int h=(int) CommonTool.ConvertToDouble(tmpArrStr[1], 500);
						String size = new String(w+","+h);
						
						String userParam = tempItem.getUserParam();
						String modifyUserParm = ParamString.SetParaValue(userParam, "windowsize", size);
						tempItem.setUserParam(modifyUserParm);
					}
				}
				
			}
		}
		
		return popuMenuTempl;
	}
	
	/**
	 * Clears only the text fields; the combo box, the checkbox and the stored entry stay, so a
	 * later getPouMenuTempl writes an empty name and key into that entry.
	 */
	public void clearTextFiled()
	{
		menuNameTf.setText("");
		tempNameTf.setText("");
		tempTypeTf.setText("");
		keyTf.setText("");
		paramWindowSizeTf.setText("");
	}
	
	/**
	 * Opens a single-selection dialog limited to Graph and Report templates and returns the first
	 * chosen item. Returns null on cancel, or after showing a message when the dialog yields no
	 * items; return codes other than CANCEL_OPTION go on to read the selection.
	 */
	private TemplItem selectTemplItem() 
	{
		HDTemplSelectPane selectPane = new HDTemplSelectPane(new TemplFileTypeEnum[]{TemplFileTypeEnum.Graph, TemplFileTypeEnum.Report});
		selectPane.setMultiSelectionEnabled(false);
		int ret = selectPane.showDialog(this);
		if (ret == JOptionPane.CANCEL_OPTION) {
			return null;
		}
		TemplItem[] items = selectPane.getTempls();
		if (items == null || items.length == 0)
		{
			JOptionPane.showMessageDialog(null, Language.getStr("Open_Report_Failed"));
			return null;
		}
		return items[0];
		
	}

	public String getAddCmd() {
		return addCmd;
	}

	public String getDeleteCmd() {
		return deleteCmd;
	}

	public String getModifyCmd() {
		return modifyCmd;
	}

	public String getSelectCmd() {
		return selectCmd;
	}
}
