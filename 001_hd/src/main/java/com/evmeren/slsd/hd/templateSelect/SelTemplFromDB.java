/*
 * Shows, in a Swing panel, the FrameView template files fetched from the data service for one
 * plant, and lets the user filter them by typing a query and pressing Enter. The constructor only
 * builds the widgets. Initialize must be called afterwards to fetch the list into templs and fill
 * the shared list model, and a search needs templs to be set. Each search rebuilds the model from
 * templs with three matchers in a fixed priority, then restores the earlier selection if it is
 * still in the model. getTemplateFile hands the current selection to the caller through
 * IGetTemplate.
 */
package com.evmeren.slsd.hd.templateSelect;

import com.evmeren.slsd.hd.client.common.TemplFileObj;
import com.evmeren.slsd.hd.client.tools.ChineseFormatPinYin;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DebugGraphics;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/*
 * 从数据库中获取模板列表，主界面
 */
public class SelTemplFromDB extends javax.swing.JPanel implements IGetTemplate {

	private JPanel jPanel1;
	private JList jList1;
	private JScrollPane jScrollPane1;
	private JTextField jTFSearch;
	private JLabel jLabel1;
	private JPanel jPanel2;
	/**
	 * Model shared by jList1, initialize and the search handler; it is created before initGUI so
	 * the list can be bound to it there.
	 */
	DefaultListModel jList1Model = null;

	private String plantId;
	/**
	 * Full fetched list. Each search filters from this, not from the visible model, so a broader
	 * query after a narrow one still sees every template.
	 */
	List<PubDataFiledb> templs;

	public SelTemplFromDB(String plantId) {
		super();
		this.plantId = plantId;
		jList1Model = new DefaultListModel();
		initGUI();
		// 初始化可以做一些其他事情，在单独的调用中

	}

	private void initialize() {
		templs = getTemplList(plantId);
		// A failed fetch yields null, which is replaced by an empty list so the later loops never
		// see null.
		if (templs == null)
			templs = new ArrayList<PubDataFiledb>();
		for (PubDataFiledb templ : templs) {
			jList1Model.addElement(templ);
		}
		if (templs.size() > 0)
			jList1.setSelectedIndex(0);
	}

	private void initGUI() {
		try {

			BorderLayout thisLayout = new BorderLayout();
			this.setLayout(thisLayout);
			this.setPreferredSize(new java.awt.Dimension(400, 300));
			this.addKeyListener(new KeyAdapter() {

				@Override
				public void keyPressed(KeyEvent evt) {
					System.out.println("this.keyPressed, event=" + evt);
				}
			});
			{
				jPanel1 = new JPanel();
				FlowLayout jPanel1Layout = new FlowLayout();
				jPanel1Layout.setAlignment(FlowLayout.LEFT);
				jPanel1.setLayout(jPanel1Layout);
				this.add(jPanel1, BorderLayout.NORTH);
				jPanel1.setPreferredSize(new java.awt.Dimension(400, 40));
				jPanel1.setBorder(new LineBorder(new java.awt.Color(0, 0, 0), 1, false));
				{
					jLabel1 = new JLabel();
					jPanel1.add(jLabel1);
					jLabel1.setText("模糊查询");
					jLabel1.setPreferredSize(new java.awt.Dimension(114, 15));
				}
				{
					jTFSearch = new JTextField();
					jPanel1.add(jTFSearch);
					jTFSearch.setText("jTFSearch");
					jTFSearch.setPreferredSize(new java.awt.Dimension(201, 22));
					jTFSearch.setName("jTFSearch");
					jTFSearch.addKeyListener(new KeyAdapter() {
						@Override
						public void keyPressed(KeyEvent evt) {
							jTFSearchKeyTyped(evt);
						}
					});
				}
			}
			{
				jPanel2 = new JPanel();
				BorderLayout jPanel2Layout = new BorderLayout();
				jPanel2.setLayout(jPanel2Layout);
				this.add(jPanel2, BorderLayout.CENTER);
				jPanel2.setPreferredSize(new java.awt.Dimension(400, 225));
				{
					jScrollPane1 = new JScrollPane();
					jPanel2.add(jScrollPane1, BorderLayout.CENTER);
					jScrollPane1.setPreferredSize(new java.awt.Dimension(727, 345));
					{
						jList1 = new JList();
						jScrollPane1.setViewportView(jList1);
						jList1.setModel(jList1Model);
						jList1.setPreferredSize(null);
						jList1.setDebugGraphicsOptions(DebugGraphics.BUFFERED_OPTION);
						jList1.setFocusable(false);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jTFSearchKeyTyped(KeyEvent evt) {
		// Only Enter runs a search; any other key leaves the list as it is.
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			String text = jTFSearch.getText();

			// The matchers append in priority order and skip templates already present. A template
			// found by name therefore stays ahead of one found only by pinyin, and it appears once
			// even if its pinyin also matches.
			List<PubDataFiledb> matches = new ArrayList<PubDataFiledb>();

			MatchOnContent(text, matches);

			MatchOnPinYin(text, matches);


			MatchOnFirstLetter(text, matches);

			// Read before the clear, because clearing the model drops the selection.
			Object templSel = jList1.getSelectedValue();

			jList1Model.clear();
			for (PubDataFiledb fileDB : matches) {
				jList1Model.addElement(fileDB);
			}

			if (jList1Model.contains(templSel)) {
				// 主要是为了写保存操作的时候，防止因为jList的清空操作（上面的jList1Model.clear()导致）
				jList1.setSelectedValue(templSel, true);
			} else {
				jList1.setSelectedIndex(0);
			}
		} else
			return;
	}

	// 直接内容匹配,这里优先级最高
	private void MatchOnContent(String text, List<PubDataFiledb> matches) {
		for (int i = 0; i < templs.size(); i++) {
			PubDataFiledb templ = templs.get(i);
			String name = templ.getFilename();
			// Plain substring test on the file name. An empty query matches every name, since
			// indexOf("") is 0, so Enter on an empty field brings back the full list.
			if (name.indexOf(text) >= 0) {
				if (!matches.contains(templ)) {
					matches.add(templ);
				}
			}
		}
	}

	// 全拼匹配
	private void MatchOnPinYin(String text, List<PubDataFiledb> matches) {

		for (int i = 0; i < templs.size(); i++) {
			PubDataFiledb templ = templs.get(i);
			String name = templ.getFilename();
			// Same substring test, run against the full pinyin spelling of the name that
			// ChineseFormatPinYin gives.
			String pinYinFull = ChineseFormatPinYin.getAllPinYin(name);
			if (pinYinFull.indexOf(text) >= 0) {
				if (!matches.contains(templ)) {
					matches.add(templ);
				}
			}
		}
	}

	// 首字母匹配
	private void MatchOnFirstLetter(String text, List<PubDataFiledb> matches) {

		List<String> pinYinL = new ArrayList<String>();
		for (int i = 0; i < templs.size(); i++) {
			PubDataFiledb templ = templs.get(i);
			String name = templ.getFilename();
			// Several first-letter strings come back per name, and the template is added if any
			// one of them contains the query.
			String[] pinYinFirsts = ChineseFormatPinYin.getPinYinFirstChar(name);
			for (String pinYinFirst : pinYinFirsts) {
				if (pinYinFirst.indexOf(text) >= 0) {
					if (!matches.contains(templ)) {
						matches.add(templ);
						break;
					}
				}
			}
		}
	}

	public List<PubDataFiledb> getTemplList(String plantId) {
		List<PubDataFiledb> templs = null;
		IPubDataService serviceProxy = null;
		serviceProxy = ClientProxy.getPubDataServiceProxy(plantId);
		FetchParam inmap = new FetchParam("APP_MODEL");
		inmap.ex_int = TemplFileTypeEnum.FrameView.getValue();
		// plantId must parse as an int; otherwise parseInt throws NumberFormatException here,
		// outside the try.
		inmap.slipwin = Integer.parseInt(plantId);
		try {
			// A service exception is only printed and leaves templs null, which initialize turns
			// into an empty list.
			templs = serviceProxy.getfiledb(inmap);
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return templs;
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame();
		SelTemplFromDB selTempl = new SelTemplFromDB(Configuration.getLocalPlantId());
		frame.getContentPane().add(selTempl);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);

		// The fetch runs after the frame is shown, so the empty window appears before the service
		// call returns.
		selTempl.Initialize();
	}

	@Override
	public TemplFileObj getTemplateFile() {
		TemplFileObj templObj = null;
		// The whole selection array is handed over, not just the first item.
		Object[] selObj = jList1.getSelectedValues();
		// selObj[0]是一个PubDataFiledb类型
		if (selObj != null) {
			templObj = new TemplFileObj(TemplFileOriginEnum.DB, selObj);
		}
		return templObj;
	}

	@Override
	public JComponent getComponent() {
		return this;
	}

	@Override
	public void setPlantId(String plantId) {
		// Only stores the id; the list is fetched again only when Initialize runs.
		this.plantId = plantId;

	}

	@Override
	public void Initialize() {
		initialize();

	}

	@Override
	public TemplSelTypeEnum GetFetchType() {
		return TemplSelTypeEnum.FromDB;

	}
}
