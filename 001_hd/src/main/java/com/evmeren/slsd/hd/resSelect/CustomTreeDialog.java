/*
 * Loads the login user's station tree from the pub-data service, shows it in an editable
 * CustomTree inside a modal dialog, and on save writes it back as a new file record. Loading runs
 * record bytes through ObjSerialize deserialization to an XML string, then XmlTool unmarshalling
 * to a CustomPoint, then treeFromXML to build DefaultMutableTreeNodes. Saving runs the same path
 * in reverse through treeToXML, marshal and serializeToBinary. The service proxy is one static
 * field, bound to the current plant id when the class loads and shared by every instance. With no
 * login user nothing is fetched, the tree starts from a default root label, and the save button is
 * disabled.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.model.Shared;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.ObjSerialize;
import com.evmeren.slsd.hd.util.XmlTool;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Modal editor for the login user's own station tree. The tree is stored as one file record of
 * type UserOptionalSP; after a save, getSavedPoint gives the saved tree to the picker that opened
 * the editor.
 */
public class CustomTreeDialog extends JDialog {

	private static IPubDataService pubDataService = ClientProxy
			.getPubDataServiceProxy(Configuration.getCurrentPlantId());

	/**
	 * Built by initComponent during construction; the save listener passes this same instance to
	 * saveData.
	 */
	CustomTree editTree = null;

	/**
	 * 保存的自选站点树，未保存时为null
	 */
	private CustomPoint savedPoint = null;

	JButton saveButton = new JButton();
	JButton cancleButton = new JButton();
	JPanel panel = new JPanel();

	public CustomTreeDialog() {
		this.setModal(true);
		this.add(panel);
		this.setSize(300, 500);
		this.setLocationRelativeTo(null);
		initComponent();
		this.setTitle("自选站编辑");
	}

	/**
	 * 将 xml 数据转化为树结点
	 * 
	 * @param pointProperties
	 * @param node
	 */
	private void treeFromXML(ArrayList<CustomPoint> pointProperties,
			DefaultMutableTreeNode node) {

		// Walks the children in list order and recurses depth-first, so sibling order and nesting
		// in the XML carry over to the tree. A point with a pointProperty becomes a node whose
		// user object is that PointProperty, so treeToXML can recognise it again with instanceof;
		// otherwise the node holds the filename string as a folder label.
		for (int i = 0; i < pointProperties.size(); i++) {
			DefaultMutableTreeNode tempNode = null;
			if (pointProperties.get(i).pointProperty != null) {
				tempNode = new DefaultMutableTreeNode(
						pointProperties.get(i).pointProperty);
			} else {
				tempNode = new DefaultMutableTreeNode(
						pointProperties.get(i).filename);
			}
			node.add(tempNode);

			// arrayList is read without a null check, so every unmarshalled point needs a list; an
			// empty list ends the recursion.
			if (pointProperties.get(i).arrayList.size() > 0) {
				treeFromXML(pointProperties.get(i).arrayList, tempNode);
			}
		}

	}

	private void initComponent() {
		saveButton.setText("保存");
		cancleButton.setText("取消");

		// Selects UserOptionalSP file records for the local plant; the user id filter is added
		// only when someone is logged in.
		FetchParam inParam = new FetchParam("APP_MODEL");
		inParam.ex_int = TemplFileTypeEnum.UserOptionalSP.getValue();
		inParam.slipwin = Integer.valueOf(Configuration.getLocalPlantId());

		// 未登录时没有自选站点，也不能保存
		List<PubDataFiledb> filedata = null;
		if (UserManager.getLoginUser() != null) {
			inParam.idarrayStrings = new String[] { UserManager.getLoginUser()
					.getUserid() };
			filedata = pubDataService.getfiledb(inParam);
		}
		saveButton.setEnabled(UserManager.getLoginUser() != null);

		DefaultMutableTreeNode root;
		// Only the first returned record is loaded, whatever else the service returns.
		if (filedata != null && filedata.size() > 0) {
			PubDataFiledb filedb = filedata.get(0);
			byte[] bs = filedb.getData();

			// The stored bytes hold a serialized String of XML, not raw XML text, so
			// deserialization has to come before unmarshalling; saveData writes them the same way.
			String xmlString = (String) ObjSerialize
					.deserializeToObject(bs);

			CustomPoint customPoint = (CustomPoint) XmlTool.unmarshal(
					xmlString, new Class[] { CustomPoint.class });

			// The root label comes from the saved filename, so a renamed root survives a save and
			// reload.
			root = new DefaultMutableTreeNode(customPoint.filename);
			treeFromXML(customPoint.arrayList, root);

		} else {
			root = new DefaultMutableTreeNode("自选站点");
		}
		editTree = new CustomTree(root);
		JScrollPane scroller = new JScrollPane(editTree,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		// 面板布局管理
		this.panel.setLayout(new GridBagLayout());
		// Row 0 holds the scrolling tree across both columns and filling its cell; row 1 holds
		// save and cancel, one column each, at natural size. One constraints object is reused, so
		// every field is set again before each add.
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1d;
		constraints.weighty = 1d;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.BOTH;
		panel.add(scroller, constraints);

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 1d;
		constraints.weighty = 1d;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		panel.add(saveButton, constraints);

		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.weightx = 1d;
		constraints.weighty = 1d;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		panel.add(cancleButton, constraints);

		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The dialog closes only after saveData returns; a FileNotFoundException only
				// prints a stack trace, leaves the dialog open and leaves savedPoint null.
				try {
					saveData(editTree);
					CustomTreeDialog.this.dispose();
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
			}
		});
		cancleButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Closes without writing, so getSavedPoint returns null afterwards.
				CustomTreeDialog.this.dispose();
			}
		});
	}

	/**
	 * 将树节点转化为 xml 结构
	 * 
	 * @param customPoint
	 * @param emus
	 */
	private void treeToXML(CustomPoint customPoint, Enumeration emus) {
		// Mirror of treeFromXML: each node becomes a child CustomPoint, carrying the PointProperty
		// when the user object is one, otherwise the user object's text as filename. Example: a
		// folder node B holding one point P under the root gives root CustomPoint, then child with
		// filename B, then grandchild holding P.
		while (emus.hasMoreElements()) {
			DefaultMutableTreeNode object = (DefaultMutableTreeNode) emus
					.nextElement();
			CustomPoint tempPoint = new CustomPoint();
			if (object.getUserObject() instanceof PointProperty) {
				tempPoint.setPointProperty((PointProperty) object
						.getUserObject());
				customPoint.addChildren(tempPoint);
			} else {
				// Every non-point node needs a non-null user object, since its toString is taken
				// as the filename.
				tempPoint.setFilename(object.getUserObject().toString());
				customPoint.addChildren(tempPoint);
			}

			if (object.children() != null) {
				treeToXML(tempPoint, object.children());
			}
		}
	}

	/**
	 * Writes the edited tree as one new file record and keeps it for getSavedPoint.
	 */
	private void saveData(CustomTree editTree) throws FileNotFoundException {
		// The root node becomes the top CustomPoint with only a filename; treeToXML then appends
		// the root's children under it.
		CustomPoint customPoint = new CustomPoint();
		customPoint.setFilename(editTree.getRootNode().getUserObject()
				.toString());

		Enumeration emus = editTree.getRootNode().children();

		treeToXML(customPoint, emus);
		String xmlString = XmlTool.marshal(customPoint, "utf-8");
		byte[] bs = ObjSerialize.serializeToBinary(xmlString);

		// The record filename is fixed and does not follow the root label; the type matches the
		// UserOptionalSP filter used when loading.
		PubDataFiledb newFiledb = new PubDataFiledb();
		newFiledb.setFilename("自选站点");
		newFiledb.setData(bs);
		newFiledb.setType(new Long(TemplFileTypeEnum.UserOptionalSP.getValue()));
		newFiledb.setResid(Long.parseLong(Configuration.getCurrentPlantId()));
		newFiledb.setModifytime(new Timestamp(new Date().getTime()));
		// 设置新文件的 owner 为登陆用户
		PurvUserdef loginUser = UserManager.getLoginUser();
		// With a login user, id and owner are the user id, matching the user id filter in
		// initComponent; without one they stay unset, the case in which the save button is
		// disabled.
		if (loginUser != null) {
			newFiledb.setId(loginUser.getUserid());
			newFiledb.setOwner(loginUser.getUserid());
			newFiledb.setShare(Shared.NOTSHARED);
		}

		Vector<PubDataFiledb> filedbs = new Vector<PubDataFiledb>(0);
		filedbs.add(newFiledb);

		pubDataService.insertfiledb(filedbs);
		// Assigned only after insertfiledb returns, so a failure before this point leaves
		// getSavedPoint returning null.
		savedPoint = customPoint;
	}

	/**
	 * 保存的自选站点树（根为filename，子项在arrayList），未保存时为null
	 */
	public CustomPoint getSavedPoint() {
		return savedPoint;
	}

	/**
	 * Opens the dialog on its own; setVisible blocks here because the dialog is modal.
	 */
	public static void main(String[] args) {
		CustomTreeDialog customTreeDialog = new CustomTreeDialog();
		customTreeDialog.setVisible(true);
	}

}
