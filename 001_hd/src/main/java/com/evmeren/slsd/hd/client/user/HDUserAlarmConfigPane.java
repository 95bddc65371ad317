/*
 * Custom team-config tab that keeps a list of alarm source types and stores them in the team's
 * views string under the key alarmsrctype, as comma-separated type numbers. The team pane calls
 * setParam when a team loads, getParam when it saves and reset when a new team is created. In
 * between, the user edits the list through a selector dialog and a delete button. The list model
 * is the only state, so getParam writes exactly what the list shows.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.param.ListItemObj12;
import com.evmeren.slsd.hd.client.tools.HDClientControlAPI;
import com.evmeren.slsd.hd.common.AlarmSourceTypeEnum;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ParamString;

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

public class HDUserAlarmConfigPane extends JPanel implements IUserCustConfigPanel {
	
	private JList txtAlarmSrcTypeLs;//报警源类型
	private DefaultListModel alarmSrcTypeModel;

	public HDUserAlarmConfigPane()
	{
		initAlarmSrcTypePane();
	}

	private void initAlarmSrcTypePane() {
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		
		alarmSrcTypeModel = new DefaultListModel();
		txtAlarmSrcTypeLs = new JList(alarmSrcTypeModel) {
			@Override
			public Dimension getPreferredSize() {
				return new Dimension(300, super.getPreferredSize().height);
			}
		};
		
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		// Row 0 holds the red tip label with no weight, row 1 gives all spare space to the list,
		// and row 2 puts the two buttons side by side.
		c.weightx = 0;
		c.weighty = 0;
		JLabel labViewTip = new JLabel(Language.getStr("HDTeamListPane_LinkAlarmSourceTip"));
		labViewTip.setForeground(Color.red);
		add(labViewTip, c);
		
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 2;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(10, 10, 10, 10);
		add(new JScrollPane(txtAlarmSrcTypeLs), c);
		
		JButton btnAdd = new JButton(Language.getStr("HDTeamListPane_Add"));
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.CENTER;
		add(btnAdd, c);
		
		JButton btnDel = new JButton(Language.getStr("HDTeamListPane_Del"));
		c.gridx = 1;
		c.gridy = 2;
		c.gridwidth = 1;
		add(btnDel, c);
		
		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final HDUserRelationAlarmSrcSelectorDlg dlg = new HDUserRelationAlarmSrcSelectorDlg(
				        HDClientControlAPI
				                .getParentDlg(HDUserAlarmConfigPane.this));
				dlg.addOkListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						// Picked items are appended only when no listed item shares their Id,
						// which keeps each type listed once.
						List<Object> lsList = dlg.getSelectItem();
						for (Object obj : lsList) {
							boolean bFind = false;
							
							for (int i = 0; i < alarmSrcTypeModel.size(); i++) {
								ListItemObj12 sel = (ListItemObj12) alarmSrcTypeModel
								        .get(i);
								if (sel.Id.equals(((ListItemObj12) obj).Id)) {
									bFind = true;
									break;
								}
							}
							
							if (!bFind) {
								alarmSrcTypeModel.addElement(obj);
							}
						}
					}
				});
				dlg.setVisible(true, null);
			}
		});
		
		btnDel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				for (Object obj : txtAlarmSrcTypeLs.getSelectedValues()) {
					alarmSrcTypeModel.removeElement(obj);
				}
			}
		});
	}

	@Override
	public void setParam(String param, Object... objs) {
		// Clearing first means a team with no stored value shows an empty list instead of the
		// previous team's entries.
		alarmSrcTypeModel.clear();
		String alarmStr = ParamString.GetParaValue(param,"alarmsrctype");
		if(param == null || CommonTool.isNullOrEmpty(alarmStr))
		{
			return;
		}
		// For example, a stored value "3,7" yields two items, each found through
		// AlarmSourceTypeEnum.getByType, shown by its cname and given Id "3" or "7". Any entry
		// whose parse or lookup throws is skipped silently, and the rest still load.
		String[] alarm = alarmStr.split(",");
		if(alarm != null && alarm.length > 0){
			for(int i=0; i<alarm.length; i++){
				try
				{
					AlarmSourceTypeEnum enu=AlarmSourceTypeEnum.getByType(Integer.parseInt(alarm[i]));
					ListItemObj12 item = new ListItemObj12(enu, enu.cname,String.valueOf(enu.type));
					alarmSrcTypeModel.addElement(item);
				} catch (Exception e) {
				}
			}
		}
	}

	@Override
	public String getParam(String paramString) {
		// A null input is treated as empty, so SetParaValue always receives a string.
		if(paramString==null)
			paramString="";
		String alarmString="";
		// Two items build "3,7,", and the trailing comma is cut to give "3,7". With no items the
		// key is still written with an empty value, so a cleared list overwrites the earlier
		// setting.
		for (int i = 0; i < alarmSrcTypeModel.getSize(); i++) {
			ListItemObj12 item = (ListItemObj12) alarmSrcTypeModel.get(i);
			alarmString+=item.Id+",";
		}
		if(alarmString.length()>0){
			paramString = ParamString.SetParaValue(paramString, "alarmsrctype", alarmString.substring(0,alarmString.length()-1));
		}else{
			paramString = ParamString.SetParaValue(paramString, "alarmsrctype","");
		}
		return paramString;
	}

	@Override
	public String getPanelName() {
		return Language.getStr("HDTeamListPane_LinkAlarmSource");
	}

	@Override
	public Component getComponent() {
		return this;
	}

	@Override
	public void reset() {
		// Only the list is cleared; the team's stored string stays as it is until the next save.
		alarmSrcTypeModel.clear();
	}

}
