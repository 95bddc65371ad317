/*
 * Swing panel that keeps a user-chosen list of view entities and stores their ids in a parameter
 * string under the key "views". setParam clears the list model and rebuilds it from a
 * comma-separated id list, looking each id up through ViewManager. getParam writes the ids back,
 * keeping only items whose Id is non-empty. The add button opens a selector dialog and merges its
 * selection while skipping ids already listed, and the delete button removes the selected rows.
 * reset empties the list model.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.param.ListItemObj12;
import com.evmeren.slsd.hd.client.tools.HDClientControlAPI;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ParamString;
import com.evmeren.slsd.hd.view.ViewEntity;
import com.evmeren.slsd.hd.view.ViewManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** 
 * <p>Title: 组态配置面板</p> 
 * <p>Description: 本面板用于关联组态，进行组态导航</p> 
 */
public class HDUserViewConfigPane extends JPanel implements IUserCustConfigPanel {

	/**
	 * List widget that shows viewModel; the delete button reads its selection.
	 */
	private JList txtViewLs;
	/**
	 * Model behind the list, shared by the button handlers, setParam, getParam and reset; every
	 * element is treated as a ListItemObj12.
	 */
	private DefaultListModel viewModel;
	
	public HDUserViewConfigPane() {
		initViewPane();
	}
	
	private void initViewPane(){
		
		this.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		
		viewModel = new DefaultListModel();
		// The preferred width is fixed at 300 so the scroll pane does not grow with long names,
		// while the height still follows the content.
		txtViewLs = new JList(viewModel) {
			
			@Override
			public Dimension getPreferredSize() {
				return new Dimension(300, super.getPreferredSize().height);
			}
			
		};
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.weightx = 0.0;
		c.weighty = 0.0;
		JLabel labViewTip = new JLabel(Language.getStr("HDTeamListPane_viewTip"));
		labViewTip.setForeground(Color.red);
		add(labViewTip, c);
		
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 2;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(10, 10, 10, 10);
		JScrollPane scrollPane = new JScrollPane(txtViewLs);
		add(scrollPane, c);
		
		JButton btnAdd = new JButton(Language.getStr("HDTeamListPane_addView"));
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.weightx = 1.0;
		c.weighty = 0.0;
		// The buttons keep their natural size inside their half of the bottom row instead of
		// stretching.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.CENTER;
		add(btnAdd, c);
		
		JButton btnDel = new JButton(Language.getStr("HDTeamListPane_delView"));
		c.gridx = 1;
		c.gridy = 2;
		c.gridwidth = 1;
		add(btnDel, c);
		
		btnAdd.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// The selector dialog is parented to the dialog that contains this panel.
				HDUserRelationViewSelectorDlg dlg = new HDUserRelationViewSelectorDlg(HDClientControlAPI.getParentDlg(HDUserViewConfigPane.this));
				// The OK listener is registered before the dialog is shown, so the merge runs when
				// the user confirms.
				dlg.addOkListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						// The selected objects are cast to ListItemObj12, so the dialog must
						// return items of that type.
						List<Object> lsList = dlg.getSelectItem();
						
						// 只添加列表中尚不存在的组态
						for (Object obj : lsList) {
							// Duplicates are matched by Id with a linear scan of the model. Items
							// added earlier in the same loop are included in that scan, so
							// repeated ids within one selection are added only once.
							boolean bFind = false;
							for (int i = 0; i < viewModel.size(); i++) {
								ListItemObj12 sel = (ListItemObj12)viewModel.get(i);
								if (sel.Id.equals(((ListItemObj12)obj).Id)){
									bFind = true;
									break;
								}
							}
							
							if (bFind == false)
								viewModel.addElement(obj);
						}
						
					}
				});
				dlg.setVisible(true, null);
				
			}
		});
		
		btnDel.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// removeElement deletes the first element equal to each selected value.
				Object []vals = txtViewLs.getSelectedValues();
				for(Object obj : vals){
					viewModel.removeElement(obj);
				}
			}
		});
		
	}
	
	@Override
	public void setParam(String param, Object... objs) {
		
		viewModel.clear();
		String viewsStr = ParamString.GetParaValue(param, "views");
		// With no "views" value, the list stays empty after the clear above.
		if (param == null || CommonTool.isNullOrEmpty(viewsStr))
			return ;
		
		String [] view = viewsStr.split(",");
		if (view == null || view.length <= 0)
			return ;
		
		for (int i = 0; i < view.length; i++) {
			ViewEntity veEntity = ViewManager.getViewEntityById(view[i]);
			if (veEntity != null) {
				ListItemObj12 item = new ListItemObj12(veEntity, veEntity.toString(), veEntity.Id);
				viewModel.addElement(item);
			} else {
				// An id with no matching view is still shown under its raw text but with an empty
				// Id, so getParam drops it on the next save.
				ListItemObj12 item = new ListItemObj12(null, view[i], "");
				viewModel.addElement(item);
			}
		}
		
	}

	@Override
	public String getParam(String paramString) {
		
		if (paramString == null)
			paramString = "";
		
		String viewString = "";
		for (int i = 0; i < viewModel.getSize(); i++) {
			ListItemObj12 item = (ListItemObj12)viewModel.get(i);
			// Each kept Id gets a trailing comma, for example "v1,v2,". The comma is stripped
			// below to give "v1,v2".
			if (!item.Id.equals(""))
				viewString += item.Id + ",";
		}
		
		if (viewString.length() > 0) {
			paramString = ParamString.SetParaValue(paramString, "views", viewString.substring(0, viewString.length()-1));
		} else {
			// An empty list still writes the key with an empty value, which overwrites any earlier
			// "views" value in paramString.
			paramString = ParamString.SetParaValue(paramString, "views", "");
		}
		
		return paramString;
	}

	@Override
	public String getPanelName() {
		return Language.getStr("HDTeamListPane_view");
	}

	@Override
	public Component getComponent() {
		return this;
	}

	@Override
	public void reset() {
		viewModel.clear();
	}

}
