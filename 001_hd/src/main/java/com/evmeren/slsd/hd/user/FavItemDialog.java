/*
 * Modal dialog for opening either the original template or one of the favourites passed to the
 * constructor. Two grouped radio buttons switch the mode, and the list is enabled only while the
 * favourite option is chosen. After the dialog closes, callers read isOpenFav and getSelectFavId,
 * which check the radio state and list selection at that moment. A nested renderer shows each
 * favourite by file name. Its icon depends on type, default flag, shared flag and ownership, and
 * its tooltip is HTML.
 */
package com.evmeren.slsd.hd.user;

import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.control.layout.GBC;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * 收藏夹选择对话框
 */
class FavItemDialog extends HDDialog {
	private static final long serialVersionUID = 947273021315401814L;

	private JList list;
	private JRadioButton openModel;
	private JRadioButton openFav;

	private DefaultListModel model;

	public FavItemDialog(FavouriteTemplate[] list) {
		// 初始化组件
		this.setButtonStyle(6);
		this.setSubTitle("选择需要打开的模板");
		openModel = new JRadioButton("打开原始模板");
		// The list field is assigned further down, but this listener runs only on a later user
		// click, so by then it sees the JList.
		openModel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (openModel.isSelected()) {
					FavItemDialog.this.list.setEnabled(false);
				}
			}
		});
		openFav = new JRadioButton("打开收藏模板");
		openFav.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (openFav.isSelected()) {
					FavItemDialog.this.list.setEnabled(true);
				}
			}
		});
		// setSelected fires no ActionEvent, so neither listener runs here. The list starts enabled
		// only because a new JList is enabled by default, which matches this option.
		openFav.setSelected(true);

		model = new DefaultListModel();
		this.list = new JList(model);
		this.list.setCellRenderer(new ListCellRenderer());

		// 初始化布局
		ButtonGroup bg = new ButtonGroup();
		// Grouping makes the two options mutually exclusive, so isOpenFav returning false means
		// the original template was chosen.
		bg.add(openModel);
		bg.add(openFav);
		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(openModel, new GBC(0, 0).setWeight(100, 0).setFill(GridBagConstraints.BOTH));
		panel.add(openFav, new GBC(1, 0).setWeight(100, 0).setFill(GridBagConstraints.BOTH));
		panel.add(new JScrollPane(this.list),
				new GBC(0, 1, 2, 1).setWeight(100, 100).setFill(GridBagConstraints.BOTH));
		this.setView(panel);

		this.setModal(true);
		this.setSize(400, 600);
		this.setLocationRelativeTo(null);

		// 插入数据
		for (FavouriteTemplate t : list) {
			model.addElement(t);
		}
		// Preselecting the first entry lets getSelectFavId return an id without a click. An empty
		// array leaves nothing selected, so it returns null.
		if (model.size() > 0) {
			this.list.setSelectedIndex(0);
		}
	}

	/**
	 * 获取选中的模板文件ID
	 * 
	 * @return 如果打开原始模板,则返回null; 如果打开收藏模板,则返回收藏模板的ID
	 */
	public String getSelectFavId() {
		// Null comes back both when the original is chosen and when no favourite is selected;
		// isOpenFav tells the two apart.
		if (this.openFav.isSelected()) {
			FavouriteTemplate t = (FavouriteTemplate) this.list.getSelectedValue();
			return t == null ? null : t.getId();
		} else {
			return null;
		}
	}

	/**
	 * 判断是否打开收藏
	 * 
	 * @return true,则为打开收藏;否则为打开原始模板
	 */
	public boolean isOpenFav() {
		return this.openFav.isSelected();
	}

	/** 列表显示 **/
	class ListCellRenderer extends DefaultListCellRenderer {
		private static final long serialVersionUID = -6251897678375584199L;

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus) {
			// The default renderer sets the text from toString, which for a favourite is the HTML
			// summary. The text is then replaced by the file name alone.
			JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected,
					cellHasFocus);
			if (value instanceof FavouriteTemplate) {
				FavouriteTemplate favouriteTemplate = (FavouriteTemplate) value;
				label.setText(favouriteTemplate.getFilename());

				Icon image = null;
				// Any value above zero counts as set, so user sharing (1) and administrator
				// sharing (above 1) get the same icon.
				boolean isDefault = favouriteTemplate.getIfdefault().intValue() > 0;
				boolean shared = favouriteTemplate.getShared().intValue() > 0;
				// Every type other than Report falls through to the chart icons below.
				if (favouriteTemplate.getType() == TemplFileTypeEnum.Report) {
					if (isDefault) {
						if (shared) {
							// For shared items the owner decides the icon. A match with the
							// logged-in user's id gives the own-share icon; any other owner gives
							// share_other whatever the default flag. For example, default 1,
							// shared 2 and another owner gives report2_share_other.png.
							if (favouriteTemplate.getOwner().equals(UserManager.getLoginUser().getUserid())) {
								image = HDImageLoader.getIcon("icon/16-16/report2_default_share.png");
							} else {
								image = HDImageLoader.getIcon("icon/16-16/report2_share_other.png");
							}
						} else {
							image = HDImageLoader.getIcon("icon/16-16/report2_default.png");
						}
					} else {
						if (shared) {
							if (favouriteTemplate.getOwner().equals(UserManager.getLoginUser().getUserid())) {
								image = HDImageLoader.getIcon("icon/16-16/report2_share.png");
							} else {
								image = HDImageLoader.getIcon("icon/16-16/report2_share_other.png");
							}
						} else {
							image = HDImageLoader.getIcon("icon/16-16/report2.png");
						}
					}
				} else {
					if (isDefault) {
						if (shared) {
							if (favouriteTemplate.getOwner().equals(UserManager.getLoginUser().getUserid())) {
								image = HDImageLoader.getIcon("icon/16-16/chart2_default_share.png");
							} else {
								image = HDImageLoader.getIcon("icon/16-16/chart2_share_other.png");
							}
						} else {
							image = HDImageLoader.getIcon("icon/16-16/chart2_default.png");
						}
					} else {
						if (shared) {
							if (favouriteTemplate.getOwner().equals(UserManager.getLoginUser().getUserid())) {
								image = HDImageLoader.getIcon("icon/16-16/chart2_share.png");
							} else {
								image = HDImageLoader.getIcon("icon/16-16/chart2_share_other.png");
							}
						} else {
							image = HDImageLoader.getIcon("icon/16-16/chart2.png");
						}
					}
				}
				// 设置图片
				label.setIcon(image);

				label.setToolTipText(favouriteTemplate.toString());
			}
			return label;
		}

	}
}
