/*
 * Modal dialog that lists every reservoir returned by the local plant's public data service and
 * lets the caller read back the chosen entries. The constructor loads the list through init. Each
 * row is a ListItemObj pairing the reservoir id with its name, and getSelectItem returns the
 * selected rows after the dialog closes.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.model.WdsHydroReservoir;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.awt.Dialog;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

public class SelectReservoirDlg extends HDDialog {
	private static final long serialVersionUID = 1L;

	private int selectType;

	private JList jList;

	private DefaultListModel lsModel;

	public SelectReservoirDlg(Dialog owner) {
		super(owner, true);
		init();
	}


	private void init() {
		setSize(200, 300);
		setLocationRelativeTo(null);
		setButtonStyle(4);
		setTitleVisible(false);
		setModal(true);
		setIconImage(HDImageLoader.getImage("icon/16-16/find.png"));
		
		lsModel = new DefaultListModel();
		jList = new JList(lsModel);
		setView(new JScrollPane(jList));
		
		IPubDataService pubSvc;
		// Any failure while loading leaves the list empty and shows an error message.
		try {
			pubSvc = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
			List<WdsHydroReservoir> items = pubSvc.loadAll(WdsHydroReservoir.class);
			// A null or empty result leaves the list empty without any message.
			if(items!=null && items.size()>0){
				for (WdsHydroReservoir item : items) {
					ListItemObj<Long> itemObj = new ListItemObj<Long>(item.getId(), item.getName());
					lsModel.addElement(itemObj);
				}
			}
		} catch (Exception e1) {
			JOptionPane.showMessageDialog(getOwner(), "水库列表加载失败：" + e1.getMessage(),
					"错误", JOptionPane.ERROR_MESSAGE);
		}
		
		
		setTitle("工程选择");
	}
	
	/**
	 * Copies the selected rows in list order into a new list, which is empty when nothing is
	 * selected. JList's default selection mode allows several rows. The cast holds because init
	 * adds only ListItemObj<Long> entries.
	 */
	public List<ListItemObj<Long>> getSelectItem(){
		Vector<ListItemObj<Long>> dataList = new Vector<ListItemObj<Long>>(0);
		for (Object obj : jList.getSelectedValues()) {
			dataList.add((ListItemObj<Long>)obj);
		}
		return dataList;
	}
	

	@Override
	public void updateData(List<Object> dataList) {
	}


	@Override
	public void populateDate(List<Object> dataList) {
	}


}
