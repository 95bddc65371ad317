/*
 * Edits a user's custom settings: a default view and a default team, each picked from a combo box
 * whose first entry "------" carries an empty id. The view list is filled once from
 * ViewManager.Views at construction, while the team list is rebuilt on each setParam from a list
 * of PurvTeamdef passed as the first extra argument. setParam and getParam both unmarshal the XML
 * settings string into a UserCustomConfig, falling back to an empty one. getParam overwrites only
 * the two ids and marshals the object back as UTF-8, so other fields in the string are carried
 * through.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.param.ListItemObj12;
import com.evmeren.slsd.hd.client.param.ListItemObj3;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.UserCustomConfig;
import com.evmeren.slsd.hd.util.XmlTool;
import com.evmeren.slsd.hd.view.ViewEntity;
import com.evmeren.slsd.hd.view.ViewManager;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 * 功能描述：用户定制信息编辑页面
 */
public class HDUserCustConfigPane extends JPanel implements IUserCustConfigPanel {
	private JComboBox txtDefaultViewBox;
	private JComboBox txtDefaultTeamBox;
	private DefaultComboBoxModel defviewidModel;
	private DefaultComboBoxModel defTeamidModel;

	/**
	 * 构造函数
	 */
	public HDUserCustConfigPane() {
		initCustPane();
	}

	private void initCustPane() {
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		JLabel l1 = new JLabel(Language.getStr("HDUserListPane_defaultview"));
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.weighty = 10;
		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		add(l1, c);
		defviewidModel = new DefaultComboBoxModel();		
		txtDefaultViewBox = new JComboBox(defviewidModel);
		
		// The placeholder's empty id is what getParam saves when it is chosen, and setParam maps
		// an empty DefaultViewId back to index 0.
		defviewidModel.addElement(new ListItemObj3("","------"));
		for (ViewEntity ve : ViewManager.Views) {
			defviewidModel.addElement(new ListItemObj3(ve.Id, ve.Name));
		}
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 2;
		add(txtDefaultViewBox, c);
		
		JLabel l2 = new JLabel(Language.getStr("HDUserListPane_defaultTeam"));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.weighty = 10;
		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		add(l2, c);
		defTeamidModel = new DefaultComboBoxModel();
		defTeamidModel.addElement(new ListItemObj3("","------"));
		txtDefaultTeamBox = new JComboBox(defTeamidModel);		
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 2;
		add(txtDefaultTeamBox, c);
	
		// Filler spanning all three columns in the last row, taking the spare horizontal space.
		JPanel j =new JPanel();
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 3;
		c.weightx  = 2;
		add(j, c);
		
	}

	@Override
	public void setParam(String param, Object... objs) {
		defTeamidModel.removeAllElements();
		defTeamidModel.addElement(new ListItemObj3("", "------"));
		// objs must hold at least one element, a List of PurvTeamdef; the team box is filled in
		// the list's order after the placeholder.
		List<PurvTeamdef> teams = (List<PurvTeamdef>) objs[0];
		for (PurvTeamdef te : teams) {
			new ListItemObj12(te, te.getName(), te.getId());
			defTeamidModel.addElement(new ListItemObj3(te.getId(), te.getName()));
		}
		UserCustomConfig usConfig;
		// A null or empty string yields a blank config, which selects the placeholder in both
		// boxes.
		if (param != null && param.length() > 0) {
			Object obj = XmlTool.unmarshal(param,
					new Class[] { UserCustomConfig.class });
			if (obj != null)
				usConfig = (UserCustomConfig) obj;
			else
				usConfig = new UserCustomConfig(); // 反序列化失败，新建一个空配置对象
		} else
			usConfig = new UserCustomConfig();
		if (usConfig != null && usConfig.DefaultViewId != null
				&& usConfig.DefaultViewId.length() > 0) {
			// Entries are matched by the string form of their id; if none matches, the view box
			// keeps its previous selection.
			for (int i = 0; i < defviewidModel.getSize(); i++) {
				ListItemObj3 listItemObj3 = (ListItemObj3) defviewidModel.getElementAt(i);
				if(listItemObj3.Obj != null && listItemObj3.Obj.toString().equals(usConfig.DefaultViewId)){
					txtDefaultViewBox.setSelectedIndex(i);
					break;
				}
			}
		} else
			txtDefaultViewBox.setSelectedIndex(0);
		
		if (usConfig != null && usConfig.DefaultTeamId != null
				&& usConfig.DefaultTeamId.length() > 0) {
			for (int i = 0; i < defTeamidModel.getSize(); i++) {
				ListItemObj3 listItemObj3 = (ListItemObj3) defTeamidModel.getElementAt(i);
				if(listItemObj3.Obj != null && listItemObj3.Obj.toString().equals(usConfig.DefaultTeamId)){
					txtDefaultTeamBox.setSelectedIndex(i);
					break;
				}
			}
		} else
			txtDefaultTeamBox.setSelectedIndex(0);		
	}

	@Override
	public String getParam(String paramString) {
		UserCustomConfig usConfig;
		// Starts from the given string so fields other than the two ids survive the round trip.
		if (paramString != null && paramString.length() > 0) {
			Object obj = XmlTool.unmarshal(paramString,
					new Class[] { UserCustomConfig.class });
			if (obj != null)
				usConfig = (UserCustomConfig) obj;
			else
				usConfig = new UserCustomConfig(); // 反序列化失败，新建一个空配置对象
		} else
			usConfig = new UserCustomConfig();

		// Choosing the placeholder stores an empty id, meaning no default.
		if (txtDefaultViewBox.getSelectedItem() != null )
			usConfig.DefaultViewId = ((ListItemObj3)txtDefaultViewBox.getSelectedItem()).Obj.toString();
		
		if (txtDefaultTeamBox.getSelectedItem() != null)
			usConfig.DefaultTeamId = ((ListItemObj3)txtDefaultTeamBox.getSelectedItem()).Obj.toString();
		paramString = XmlTool.marshal(usConfig, "UTF-8");

		return paramString;
	}

	@Override
	public String getPanelName() {
		return Language.getStr("HDUserListPane_cust");
	}

	@Override
	public Component getComponent() {
		return this;
	}

	@Override
	public void reset() {
		// Removes every team entry, placeholder included, but leaves the view list; until setParam
		// refills it, getSelectedItem is null and getParam keeps whatever team id the string
		// already held.
		defTeamidModel.removeAllElements();
	}
}
