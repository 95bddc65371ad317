/*
 * Modal, always-on-top list dialog built on HDDialog that offers three fixed application types,
 * APP_PM, APP_WDS and APP_NC, each a ListItemObj12 whose Id and Text are the same code.
 * getSelectItem copies the list's current selection into a new Vector in list order and returns an
 * empty list when nothing is selected.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.client.param.ListItemObj12;
import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.control.HDDialog;

import java.awt.Dialog;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class SelectAppTypeDlg extends HDDialog {
	private static final long serialVersionUID = 1L;

	private int selectType;

	private JList jList;
	
	private DefaultListModel lsModel;
	
	public SelectAppTypeDlg(Dialog owner) {
		super(owner, true);

		init();
	}

	private void init() {
		setSize(200, 300);
		setAlwaysOnTop(true);
		setLocationRelativeTo(null);
		setButtonStyle(4);
		setTitleVisible(false);
		setIconImage(HDImageLoader.getImage("icon/16-16/find.png"));
		
		// Items are added in this order, which is the order they are shown in.
		lsModel = new DefaultListModel();
		jList = new JList(lsModel);
		setView(new JScrollPane(jList));
		
		ListItemObj12 item = new ListItemObj12();
		item.Id ="APP_PM";
		item.Text = "APP_PM";
		lsModel.addElement(item);
		
		item = new ListItemObj12();
		item.Id ="APP_WDS";
		item.Text = "APP_WDS";
		lsModel.addElement(item);
		
		item = new ListItemObj12();
		item.Id ="APP_NC";
		item.Text = "APP_NC";
		lsModel.addElement(item);
		
		setTitle("应用类型选择");
	}

	public void updateData(List<Object> dataList) {

	}

	public List<Object> getSelectItem() {
		Vector<Object> dataList = new Vector<Object>(0);
		Object[] selectedValues;
		// Returns the ListItemObj12 objects themselves, not their Id strings.
		for (Object obj : (selectedValues = jList.getSelectedValues())) {
			dataList.add(obj);
		}
		return dataList;
	}

	public void populateDate(List<Object> dataList) {
	
	}
}
