/*
 * Edits a list of dynamic parameters as key/value entries and converts the list to and from one
 * string. loadData splits the incoming string on ';' and '=' into list items, and getData folds
 * the items back into one string through ParamString.SetParaValue. The text fields and buttons
 * add, update or delete items in between. Each item keeps the key in Id, the value in Obj and a
 * display string in Text. A value taken from the point picker is stored as 'id,name' and split
 * again on ',' when an item is selected.
 */
package com.evmeren.slsd.hd.control;

import com.evmeren.slsd.hd.client.param.ListItemObj12;
import com.evmeren.slsd.hd.client.tools.HDClientControlAPI;
import com.evmeren.slsd.hd.common.ISelectIdDialog;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.resSelect.PointProperty;
import com.evmeren.slsd.hd.resSelect.SelectIdDialogFactory;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ParamString;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class UserParamSettingPanel extends javax.swing.JPanel implements ActionListener {
	private JPanel panelDynSP;
	private JPanel panelDynSPSet;
	private JButton btnDynAdd;
	private JButton btnDynDel;
	private JLabel jLabel2;
	private JScrollPane jScrollPane_IL;
	private JTextPane jTextPane1;
	private JTextField txtFieldDynParam;
	private JTextField txtFieldDynSPName;
	private JButton btnSelDynSP;
	private JLabel lblDynSPParam;
	private JTextField txtFieldDynkey;
	private JLabel jLabel1;
	private JButton btnDynUpdate;
	private JList listDyn;  //显示绑定的数据
	/**
	 * Backing model of listDyn; add, update, load and save all go through it, and it holds only
	 * ListItemObj12 objects, which getData and fillCurSPInfo cast back.
	 */
	private DefaultListModel listDynModel;
	
	/**
	 * Standalone preview that shows the panel alone in its own frame.
	 */
	public static void main(String[] args) {
		  JFrame frame = new JFrame();
          frame.getContentPane().add(new UserParamSettingPanel());
          frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
          frame.pack();
          frame.setVisible(true);
	}

	public UserParamSettingPanel() {
		// Listeners are attached only after initGUI, because the buttons and the list do not exist
		// before it runs.
		initGUI();
		btnSelDynSP.addActionListener(this);
		btnDynAdd.addActionListener(this);
		btnDynDel.addActionListener(this);
		btnDynUpdate.addActionListener(this);
		// Selecting a row copies that item back into the three text fields, so the user can edit
		// it and then press update.
		listDyn.addListSelectionListener(new ListSelectionListener()
		{
			@Override
			public void valueChanged(ListSelectionEvent e) {
				fillCurSPInfo();
			}
		});
	}
	
	private void initGUI() {
		try {
			BorderLayout thisLayout = new BorderLayout();
			this.setLayout(thisLayout);
			this.setPreferredSize(new java.awt.Dimension(423, 415));
			{
				panelDynSP = new JPanel();
				BorderLayout panelDynSPLayout = new BorderLayout();
				this.add(panelDynSP, BorderLayout.CENTER);
				panelDynSP.setLayout(panelDynSPLayout);
				panelDynSP.setPreferredSize(new java.awt.Dimension(188, 300));
				{
					panelDynSPSet = new JPanel();
					panelDynSPSet.setBounds(0, 0, 351, 104);
					// Null layout, so each child is placed by its own setBounds call: labels at x
					// 51, fields at 152 and buttons at 342.
					panelDynSPSet.setLayout(null);
					{
						btnDynAdd = new JButton();
						panelDynSPSet.add(btnDynAdd);
						btnDynAdd.setText(Language.getStr("Add"));
						btnDynAdd.setBounds(342, 17, 61, 24);
					}
					{
						btnDynDel = new JButton();
						panelDynSPSet.add(btnDynDel);
					}
					{
						btnDynUpdate = new JButton();
						btnDynUpdate.setText(Language.getStr("update"));
						btnDynUpdate.setBounds(342, 93, 61, 24);
						panelDynSPSet.add(btnDynUpdate);
					}
					{
						jLabel1 = new JLabel();
						jLabel1.setText(Language.getStr("dynParamKey"));
						jLabel1.setBounds(51, 17, 96, 17);
						panelDynSPSet.add(jLabel1);
					}
					{
						txtFieldDynkey = new JTextField();
						txtFieldDynkey.setBounds(152, 12, 127, 24);
						panelDynSPSet.add(txtFieldDynkey);
					}
					{
						lblDynSPParam = new JLabel();
						lblDynSPParam.setText(Language.getStr("dynParamValue"));						
						lblDynSPParam.setBounds(51, 57, 96, 17);
						panelDynSPSet.add(lblDynSPParam);
					}
					{
						txtFieldDynParam = new JTextField();
						txtFieldDynParam.setBounds(152, 54, 127, 24);
						panelDynSPSet.add(txtFieldDynParam);
					}
					{
						btnSelDynSP = new JButton();
						btnSelDynSP.setText("...");
						btnSelDynSP.setBounds(285, 54, 23, 24);
						panelDynSPSet.add(btnSelDynSP);
					}
					{
						txtFieldDynSPName = new JTextField();
						panelDynSPSet.add(txtFieldDynSPName);
						txtFieldDynSPName.setBounds(152, 90, 127, 24);
					}
					{
						jLabel2 = new JLabel();
						panelDynSPSet.add(jLabel2);
						// The read-only help pane is added here and positioned by its getter.
						panelDynSPSet.add(getJTextPane1());
						jLabel2.setText(Language.getStr("spName"));
						jLabel2.setBounds(51, 93, 96, 17);
					}
					btnDynDel.setText(Language.getStr("Del"));
					btnDynDel.setBounds(342, 55, 61, 24);
				}
				panelDynSP.add(panelDynSPSet, BorderLayout.NORTH);
				// The NORTH area uses this preferred height, which must cover the help pane ending
				// at y 274 (122 + 152).
				panelDynSPSet.setPreferredSize(new java.awt.Dimension(420, 286));
				{
					listDynModel = new DefaultListModel();
					// listDyn must exist before getJScrollPane_IL below wraps it; swapping these
					// blocks would give the scroll pane no list to wrap.
					listDyn = new JList();
					listDyn.setModel(listDynModel);
				}
				{
					panelDynSP.add(getJScrollPane_IL(), BorderLayout.CENTER);
				}
			}
		} catch (Exception e) {
			// A failure while building is only printed, and the constructor then goes on with
			// whatever components were created.
			e.printStackTrace();
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Dispatch is by component identity, so each of the four buttons maps to one action and
		// any other source is ignored.
		Object source = e.getSource();
		if (source != null) {
			if (source.equals(btnDynAdd)) {
				addDynSP();
			} else if (source.equals(btnDynDel)) {
				delDynSP();
			} else if (source.equals(btnDynUpdate)) {
				updateDynSP();
			} else if (source.equals(btnSelDynSP)) {
				selectDynSP();
			}
		}
	}
	
	private void selectDynSP() 
	{
		ISelectIdDialog dlg = SelectIdDialogFactory.createDialog(HDClientControlAPI.getParentFrm(this));
		// Single-select mode, so only the first selected point is read below.
		dlg.setSingleSelectModel(true);
		dlg.setVisible(true);
		if (dlg.isOK()) 
		{
			ArrayList<PointProperty> ptProperties = dlg.getSelectedPointArray();
			Long id = ptProperties.get(0).getId();
			String name = ptProperties.get(0).getName();
			// The point id fills the value field and its name fills the name field, matching the
			// 'id,name' form that getCurDynItem builds.
			txtFieldDynParam.setText(id.toString());
			txtFieldDynSPName.setText(name);
		}
	}
	
	/**
	 * Builds a new item from the three text fields, or returns null when the key is empty, so add
	 * and update then do nothing. Example: key pt1, value 1001 and name Pump give Obj '1001,Pump'
	 * and Text 'Key : pt1  value :  1001,Pump'.
	 */
	private ListItemObj12 getCurDynItem()
	{
		ListItemObj12 item = null;
		String key = txtFieldDynkey.getText();
		String value = txtFieldDynParam.getText();
		String value2 = txtFieldDynSPName.getText();
		if (!CommonTool.isNullOrEmpty(key))
		{
			if (!CommonTool.isNullOrEmpty(value2))
				value += "," + value2;
			
			item = new ListItemObj12();
			item.Id = key;
			item.Obj = value;
			//显示串
			item.Text = getItemText(key, value);
		}
		return item;
	}
	
	/**
	 * Returns null for an empty key; an empty value still gives the 'Key : k  value :  ' form with
	 * nothing after it.
	 */
	private String getItemText(String key,String value)
	{
		String text = null;
		if (!CommonTool.isNullOrEmpty(key))
		{
			if (!CommonTool.isNullOrEmpty(value))
				text = "Key : " + key + "  value :  " + value;
			else
				text = "Key : " + key + "  value :  " ;
		}
		return text;
	}
	
	/**
	 * With no selection all three fields are set to null, which clears them. Obj '1001,Pump'
	 * splits into id 1001 and name Pump, while an Obj without a comma fills only the value field.
	 */
	private void fillCurSPInfo()
	{
		String spKey = null;
		String spId = null;
		String spName = null;
		Object obj = listDyn.getSelectedValue();
		if (obj != null)
		{
			ListItemObj12 param = (ListItemObj12)obj;
			spKey = param.Id;
			if (param.Obj != null)
			{
				String[] items = param.Obj.toString().split(",");
				if (items != null && items.length > 0)
				{					
					spId = items[0];
					if (items.length > 1)
						spName=items[1];
				}					
			}
		}
		txtFieldDynkey.setText(spKey);
		txtFieldDynParam.setText(spId);
		txtFieldDynSPName.setText(spName);
	}
	
	/**
	 * Replaces the selected row in place with the edited item; with no selection (index -1) or an
	 * empty key nothing changes.
	 */
	private void updateDynSP()
	{
		int selIdx = listDyn.getSelectedIndex();
		if (selIdx  >= 0 && selIdx < listDynModel.getSize())
		{
			ListItemObj12 param = getCurDynItem();
			if (param != null)
				listDynModel.set(selIdx,param);
		}
	}
	
	private void delDynSP()
	{
		// Removal is left to the shared client helper, which is given the list itself.
		HDClientControlAPI.deleteSelectListItem(listDyn);
	}
	
	/**
	 * Appends without checking for an existing entry with the same key.
	 */
	private void addDynSP()
	{
		ListItemObj12 param = getCurDynItem();
		if (param != null)
			listDynModel.addElement(param);
	}
	
	/**
	 * Appends to whatever the model already holds and does not clear it first. Example: 'a=1;b=;c'
	 * gives a with value 1, b with null and c with null, and a part with an empty key such as '=5'
	 * is skipped.
	 */
	public void loadData(String dynParam)
	{
		if (dynParam == null)
			return;
		
		String[] items = dynParam.split(";");
		if (items != null)
		{
			for (String item : items) 
			{
				String[] items2 = item.split("=");
				if (items2 != null && items2.length > 0 && !CommonTool.isNullOrEmpty(items2[0]))
				{
					String v = null;
					if (items2.length > 1)
						v = items2[1];
					
					ListItemObj12 itemObj = new ListItemObj12();
					itemObj.Id = items2[0];
					itemObj.Obj = v;
					itemObj.Text = getItemText(items2[0],v);
					listDynModel.addElement(itemObj);
				}
			}			
		}
	}
	
	/**
	 * Returns null, not an empty string, when the list is empty; otherwise the items are folded in
	 * order into one string, with a null Obj written as an empty value.
	 */
	public String getData()
	{
		int size = listDynModel.getSize();
		if (size <= 0)
			return null;
		
		String str = "";
		for (int i = 0; i < size; i++) 
		{
			ListItemObj12 item = (ListItemObj12)listDynModel.getElementAt(i);
			str = ParamString.SetParaValue(str, item.Id, item.Obj != null ? item.Obj.toString() : "");
		}
		return str;
	}
	
	/**
	 * Created once and cached, so later calls return the same scroll pane.
	 */
	private JScrollPane getJScrollPane_IL() {
		if (jScrollPane_IL == null) {
			jScrollPane_IL = new JScrollPane(listDyn);
			jScrollPane_IL.setPreferredSize(new java.awt.Dimension(420, 232));
		}
		return jScrollPane_IL;
	}
	/**
	 * Read-only grey help pane that explains the key conventions, for example windowsize=800,600
	 * for the popup size.
	 */
	private JTextPane getJTextPane1() {
		if(jTextPane1 == null) {
			jTextPane1 = new JTextPane();
			jTextPane1.setText("注：选择下拉列表指定项： Key为 \"动态选择列表位置的Key\" , 动态参数值为从1开始的数字;\n"
					+ "设置动态测点：Key为动态测点Key, 动态参数值为测点标号,测点名称需要可填写相应的名称;\n"
					+ "弹出窗口大小:Key为windowsize,value为宽(动态参数值),高(测点名称)，例:windowsize=800,600;\n"
					+ "其它动态参数：Key为动态参数Key,动态参数值为字符串，测点名称无效不用填写");

			jTextPane1.setBounds(7, 122, 406, 152);
			jTextPane1.setEditable(false);
			jTextPane1.setBackground(new java.awt.Color(193,193,193));
		}
		return jTextPane1;
	}
}
