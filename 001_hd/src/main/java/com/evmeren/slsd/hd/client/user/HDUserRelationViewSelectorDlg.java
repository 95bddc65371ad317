/*
 * Modal list dialog for choosing views (screens). init reads the shared ViewManager.Views list
 * during construction and wraps each ViewEntity in a ListItemObj12 with its toString() text and
 * its Id. getSelectItem returns the highlighted wrappers. ViewManager must therefore be
 * initialised before the dialog is created.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.param.ListItemObj12;
import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.view.ViewEntity;
import com.evmeren.slsd.hd.view.ViewManager;

import java.awt.Dialog;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/*
 * 画面选择窗口
 */
public class HDUserRelationViewSelectorDlg extends HDDialog {
	private static final long serialVersionUID = 1L;
	@SuppressWarnings("unused")
	private int selectType;
	private JList jList;
	private DefaultListModel lsModel;

	public HDUserRelationViewSelectorDlg(Dialog owner) {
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

		// 获取画面列表
		List<ViewEntity> viewList = ViewManager.Views;

		// If Views is null or empty, the dialog opens with an empty list but still gets its title.
		if (viewList != null && viewList.size() > 0) {
			for (ViewEntity data : viewList) {
				// Each item carries the ViewEntity itself, so callers can take the view from the
				// selected wrapper.
				ListItemObj12 smallItem = new ListItemObj12(data, data.toString(), data.Id);
				lsModel.addElement(smallItem);
			}
		}
		setTitle(Language.getStr("HDUserRelationSelectorDlg_view"));
	}

	/*
	 * 获取列表框中选中的项
	 */
	public List<Object> getSelectItem() {
		// Selected wrappers are copied into a new list in ascending index order.
		Vector<Object> dataList = new Vector<Object>(0);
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
