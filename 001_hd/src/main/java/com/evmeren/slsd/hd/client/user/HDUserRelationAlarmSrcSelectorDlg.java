/*
 * Modal list dialog for choosing alarm sources. It lists one entry per AlarmSourceTypeEnum
 * constant, in declaration order. getSelectItem returns the chosen ListItemObj12 wrappers, each
 * carrying the enum constant itself.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.param.ListItemObj12;
import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.common.AlarmSourceTypeEnum;
import com.evmeren.slsd.hd.control.HDDialog;

import java.awt.Dialog;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/*
 * 报警来源选择窗口
 */
public class HDUserRelationAlarmSrcSelectorDlg extends HDDialog {
	private static final long serialVersionUID = 1L;
	@SuppressWarnings("unused")
	private int selectType;
	private JList jList;
	private DefaultListModel lsModel;

	public HDUserRelationAlarmSrcSelectorDlg(Dialog owner) {
		super(owner, true);
		this.init();
	}

	private void init() {
		setSize(200, 300);
		setAlwaysOnTop(true);
		setLocationRelativeTo(null);
		setButtonStyle(4);
		setTitleVisible(false);

		setIconImage(HDImageLoader.getImage("icon/16-16/find.png"));

		lsModel = new DefaultListModel();
		jList = new JList(lsModel);
		setView(new JScrollPane(jList));

		// 按照报警源类型构造对应的列表项
		for (AlarmSourceTypeEnum data : AlarmSourceTypeEnum.values()) {
			// Each item holds the enum constant, its cname as display text, and its numeric type
			// as a string.
			ListItemObj12 smallItem = new ListItemObj12(data, data.cname, String.valueOf(data.type));
			lsModel.addElement(smallItem);
		}
		setTitle("报警来源选择");
	}

	/*
	 * 获取列表框中选中的项
	 */
	public List<Object> getSelectItem() {
		Vector<Object> dataList = new Vector<Object>(0);
		// JList returns the selected values in increasing index order, which here is enum
		// declaration order.
		for (Object obj : jList.getSelectedValues()) {
			dataList.add(obj);
		}
		return dataList;
	}

	public void updateData(List<Object> dataList) {

	}

	public void populateDate(List<Object> data) {

	}
}
