/*
 * Shows three menu-template panels in tabs with a save button beneath them. Pressing save first
 * tells each panel, in tab order, to write its edits back through saveToDB. It then calls
 * GlobalPopuMenuManager.saveDataToDb and shows a notice when that reports more than zero saved
 * items.
 */
package com.evmeren.slsd.hd.client.defaultmenuconfig;

import com.evmeren.slsd.hd.client.tools.GlobalPopuMenuManager;
import com.evmeren.slsd.hd.language.Language;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * <P>Title: 			系统默认:模板 - 系统默认模板配置</P>
 * <P>Description:		提供系统默认的系统模板右键菜单、RTU默认模板、测点默认模板配置功能</P>
 * <P>Relations:		依赖于  HDMenuPanel/HDMenuDefaultTemplPanel/HDMenuRtuTemplPanel/HDMenuMeasureTemplPanel</P>
 */
public class HDMenuConfigPanel extends JPanel implements ActionListener, SavePopuMenuData {

	private static final long serialVersionUID = 1L;

	/* GUI元素- 选项卡 */
	private JTabbedPane tabPane;

	/* GUI元素- 选项卡面板元素 */
	private HDMenuPanel defaultTemplPanel;
	private HDMenuPanel rtuTemplPanel;
	private HDMenuPanel measureTemplPanel;

	// 保存时需要依次处理的各配置面板
	private List<SavePopuMenuData> list = new ArrayList<SavePopuMenuData>(0);

	private JPanel savePnl;

	/**
	 * 默认构造函数
	 */
	public HDMenuConfigPanel() {
		// Must run before the add and list.add calls below, which use the fields it creates.
		initComponents();
		setLayout(new BorderLayout());
		add(tabPane, BorderLayout.CENTER);
		add(savePnl, BorderLayout.SOUTH);
		list.add(defaultTemplPanel);
		list.add(rtuTemplPanel);
		list.add(measureTemplPanel);
	}

	/**
	 * 初始化GUI元素
	 */
	private void initComponents() {
		// 实例化选项卡元素
		tabPane = new JTabbedPane();
		// 上述基本选项卡下的各个面板元素实例化
		defaultTemplPanel = new HDMenuDefaultTemplPanel();
		rtuTemplPanel = new HDMenuRtuTemplPanel();
		measureTemplPanel = new HDMenuMeasureTemplPanel();

		// 选项卡加载(先后顺序也同时意味着选项卡的显示顺序)
		tabPane.add(defaultTemplPanel, Language.get("GlobalDefaultTempl"));
		tabPane.add(rtuTemplPanel, Language.get("RTUDefaultTempl"));
		tabPane.add(measureTemplPanel, Language.get("MeasureDefaultTempl"));

		// actionPerformed matches the action command, not the label, so the label can be localised
		// freely.
		JButton saveBtn = new JButton(Language.get("GisSaveCmd"));
		saveBtn.setActionCommand("save");
		saveBtn.addActionListener(this);
		savePnl = new JPanel();
		savePnl.setLayout(new FlowLayout(FlowLayout.RIGHT));
		savePnl.add(saveBtn);
	}

	/**
	 * 测试函数入口
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// 初始化本地化信息值
		Language.setLocale(Locale.CHINA);

		// The locale set above must come before construction, because the panel reads its labels
		// from Language while it is built.
		JFrame frame = new JFrame();
		frame.getContentPane().add(new HDMenuConfigPanel());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setSize(new Dimension(750, 400));
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		if (command.equals("save")) {
			// The panels are flushed first so that saveDataToDb works on their latest edits.
			saveToDB();
			int saveNum = GlobalPopuMenuManager.saveDataToDb();
			// A count of zero or less shows no dialog.
			if (saveNum > 0) {
				JOptionPane.showMessageDialog(this, "保存数据完成", "Tip", JOptionPane.INFORMATION_MESSAGE);
			}
		}

	}

	@Override
	public void saveToDB() {
		// Each panel's saveToDB runs in list order; an exception in one stops the rest.
		for (SavePopuMenuData savePopuMenuData : list) {
			savePopuMenuData.saveToDB();
		}
	}

}
