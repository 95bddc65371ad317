package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.control.layout.GBC;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.model.PubDefTelephone;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * 电话通讯录选择窗口
 */
public class HDPhoneListDialog extends HDDialog {
	private static final long serialVersionUID = 8881660229512038927L;

	// 'All' selection button
	private JButton selAllBtn;

	// 'Invert' selection button
	private JButton selRevBtn;

	// 'None' selection button
	private JButton deSelAllBtn;

	// The table model
	private HDPhoneListTableModel model;

	/**
	 * Public constructor
	 */
	public HDPhoneListDialog(JDialog theSuperFrame) {
		// The listeners below read the model field only when a button is clicked, so they can be
		// created before the model exists; it is assigned before the constructor returns.
		super(theSuperFrame);

		// Set size and location of the dialog
		setSize(300, 500);
		setLocationRelativeTo(theSuperFrame);

		// Make this dialog modal
		setModal(true);

		// Set the button style
		setButtonStyle(4);

		// Initialize 'All' selection button
		selAllBtn = new JButton("\u5168\u9009");
		selAllBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.selAll();
			}
		});

		// Initialize 'None' selection button
		deSelAllBtn = new JButton("\u5168\u4e0d\u9009");
		deSelAllBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.deSelAll();
			}
		});

		// Initialize 'Invert' selection button
		selRevBtn = new JButton("\u53cd\u9009");
		selRevBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.selRev();
			}
		});

		// Initialize the table
		model = new HDPhoneListTableModel();
		HDPhoneListTable table = new HDPhoneListTable(model);

		// Initilize panels
		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(selAllBtn, new GBC(0, 0).setWeight(100, 0));
		panel.add(deSelAllBtn, new GBC(1, 0).setWeight(100, 0));
		panel.add(selRevBtn, new GBC(2, 0).setWeight(100, 0));
		panel.add(new JScrollPane(table), new GBC(0, 1, 3, 1).setWeight(
				100, 100).setFill(GridBagConstraints.BOTH));

		// Set the view panel
		setView(panel);
	}

	/**
	 * 获取所有选中的电话号码
	 */
	public List<PubDefTelephone> getSelectedPhones() {
		return model.getSelectedInfos();
	}

	/**
	 * 电话信息类<br>
	 * 电话及其选择标志
	 */
	class UserInfo {
		//　用户
		private PubDefTelephone phone;
		// 选择标志
		private boolean selected;

		/**
		 * 用户信息类
		 */
		public UserInfo(PubDefTelephone phone) {
			super();
			// Every phone starts selected, so if the user changes nothing getSelectedPhones
			// returns every loaded phone.
			this.selected = true;
			this.phone = phone;
		}

		/**
		 * 获取用户
		 */
		public PubDefTelephone getPhone() {
			return phone;
		}

		/**
		 * 设置用户
		 */
		public void setPhone(PubDefTelephone phone) {
			this.phone = phone;
		}

		/**
		 * 获取是否被选中标志
		 */
		public boolean isSelected() {
			return selected;
		}

		/**
		 * 设置是否被选中标志
		 */
		public void setSelected(boolean selected) {
			this.selected = selected;
		}

	}

	/**
	 * Phone table
	 */
	class HDPhoneListTable extends JTable {
		private static final long serialVersionUID = 3001914095334519420L;

		// Table editor for selection cell
		private HDPhoneListTableEditor editor;

		// Table renderer for selection cell
		private HDPhoneListTableRenderer renderer;

		/**
		 * Public constructor
		 */
		public HDPhoneListTable(HDPhoneListTableModel theModel) {
			super(theModel);

			// Columns could not move, but could resize
			getTableHeader().setReorderingAllowed(false);
			getTableHeader().setResizingAllowed(true);
			setRowHeight(28);
			// The checkbox column is capped at 48 pixels; the other two columns share the rest.
			getColumnModel().getColumn(0).setMaxWidth(48);

			renderer = new HDPhoneListTableRenderer();
			// One renderer serves all three columns; it draws column 0 as a checkbox and the
			// others as centred text.
			getColumnModel().getColumn(0).setCellRenderer(renderer);
			getColumnModel().getColumn(1).setCellRenderer(renderer);
			getColumnModel().getColumn(2).setCellRenderer(renderer);

			editor = new HDPhoneListTableEditor();
			// The editor is set on column 0 only, matching isCellEditable in both the table and
			// the model.
			getColumnModel().getColumn(0).setCellEditor(editor);
		}

		/**
		 * Cancel editor action in table editor
		 */
		public void cancelCellEditing() {
			try {
				editor.cancelCellEditing();
			} catch (Exception e) {
			}
		}

		/**
		 * Stop editor action in table editor
		 */
		public void stopCellEditing() {
			try {
				// The table listens to this editor, so stopping it makes JTable read
				// getCellEditorValue and pass it to the model's setValueAt for column 0.
				editor.stopCellEditing();
			} catch (Exception e) {
			}
		}

		/**
		 * Override isCellEditable of the JTable
		 */
		public boolean isCellEditable(int row, int column) {
			// Only column 0 is editable
			if (column == 0)
				return true;

			// Others are not
			return false;
		}
	}

	/**
	 * Table model to offer table with data
	 */
	class HDPhoneListTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 6486494435416928388L;

		// List to store phones
		private ArrayList<UserInfo> infos;

		/**
		 * Public constructor
		 */
		public HDPhoneListTableModel() {
			infos = new ArrayList<UserInfo>();
			// Load data
			load();
		}

		/**
		 * 加载固定电话
		 */
		private void load() {
			infos.clear();

			// Only phones of the plant held in Configuration are loaded.
			String plantId = Configuration.getCurrentPlantId();
			IPubDataService serviceProxy = ClientProxy.getPubDataServiceProxy(plantId);

			List<PubDefTelephone> phones = serviceProxy.loadAll(PubDefTelephone.class);

			for (PubDefTelephone phone : phones) {
				infos.add(new UserInfo(phone));
			}

		}

		/**
		 * Select all items
		 */
		protected void selAll() {
			// setValueAt fires no event, so one fireTableDataChanged after the loop repaints every
			// row at once.
			for (int i = 0; i < getRowCount(); i++) {
				setValueAt(true, i, 0);
			}
			fireTableDataChanged();
		}

		/**
		 * Deselect all items
		 */
		protected void deSelAll() {
			for (int i = 0; i < getRowCount(); i++) {
				setValueAt(false, i, 0);
			}
			fireTableDataChanged();
		}

		/**
		 * Invert selection action
		 */
		protected void selRev() {
			for (int i = 0; i < getRowCount(); i++) {
				// The cast holds because column 0 of an in-range row always yields a Boolean.
				boolean sel = (Boolean) getValueAt(i, 0);
				setValueAt(!sel, i, 0);
			}
			fireTableDataChanged();
		}

		/**
		 * Override isCellEditable method
		 */
		public boolean isCellEditable(int row, int column) {
			// Selection column is editable
			if (column == 0)
				return true;

			// The others are not
			return false;
		}

		/**
		 * Override getColumnName method
		 */
		public String getColumnName(int column) {
			String colName = "";

			if (column == 0) {
				colName = Language.getStr("select");
			} else if (column == 1) {
				colName = Language.getStr("NcHydroPin.name");
			} else if (column == 2) {
				colName = Language.getStr("HDUserListPane_tel");
			} 

			return colName;
		}

		/**
		 * Override getColumnCount method
		 */
		public int getColumnCount() {
			return 3;
		}

		/**
		 * Override getValueAt method
		 */
		public Object getValueAt(int r, int c) {

			// Rows past the end yield an empty string instead of throwing; setValueAt ignores them
			// in the same way.
			if (r >= infos.size()) {
				return "";
			}

			if (c == 0) {
				return infos.get(r).isSelected();
			} else if (c == 1) {
				return infos.get(r).getPhone().getUsername();
			} else if (c == 2) {
				return infos.get(r).getPhone().getFax();
			} 

			return "";
		}

		/**
		 * Override setValueAt method
		 */
		public void setValueAt(Object value, int r, int c) {
			if (r >= infos.size()) {
				return;
			}

			if (c == 0) {
				// Only column 0 is stored; value must be a Boolean, and null would fail on
				// unboxing.
				infos.get(r).setSelected((Boolean) value);
			}
		}

		/**
		 * Override getRowCount method
		 */
		public int getRowCount() {
			return infos.size();
		}

		/**
		 * Clear the model data
		 */
		public void clear() {
			infos.clear();
			fireTableDataChanged();
		}

		/**
		 * 获取被选中的电话信息
		 */
		public ArrayList<PubDefTelephone> getSelectedInfos() {
			// A new list is built on each call, in load order, and is empty when nothing is
			// selected.
			ArrayList<PubDefTelephone> result = new ArrayList<PubDefTelephone>();

			for (UserInfo info : infos) {
				if (info.isSelected())
					result.add(info.getPhone());
			}

			return result;
		}
	}

	/**
	 * Table renderer for phone rows
	 */
	class HDPhoneListTableRenderer extends DefaultTableCellRenderer implements
			TableCellRenderer {
		private static final long serialVersionUID = 7979347396910627044L;

		/**
		 * Public constructor
		 */
		public HDPhoneListTableRenderer() {
			// Set text horizontal alignment center
			setHorizontalAlignment(SwingConstants.CENTER);
		}

		/**
		 * Override getTableCellRendererComponent method of renderer
		 */
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			JLabel label = (JLabel) super.getTableCellRendererComponent(table,
					value, isSelected, hasFocus, row, column);

			// if the column is in the range of checkbox
			if (column == 0) {
				JPanel panel = new JPanel();
				panel.setOpaque(false);
				JCheckBox box = new JCheckBox();
				// Column 0 values are Booleans from the model, so the cast holds for loaded rows.
				box.setSelected((Boolean) value);
				box.setOpaque(false);
				panel.add(box);
				panel.setBackground(label.getBackground());
				return panel;
			}

			return label;
		}
	}

	/**
	 * Table editor for the selection column
	 */
	class HDPhoneListTableEditor extends AbstractCellEditor implements
			TableCellEditor {
		private static final long serialVersionUID = 1974054381281466549L;

		private JCheckBox box;

		/**
		 * Public constructor
		 */
		public HDPhoneListTableEditor() {
		}

		/**
		 * Override getCellEditorValue of editors
		 */
		public Object getCellEditorValue() {
			return box.isSelected();
		}

		/**
		 * Override isCellEditable method of editors
		 */
		public boolean isCellEditable(EventObject e) {
			// Any event starts editing, so a single click on the cell shows the checkbox.
			return true;
		}

		/**
		 * Override getTableCellEditorComponent method of editor
		 */
		public Component getTableCellEditorComponent(final JTable table,
				Object value, boolean isSelected, int row, int column) {
			if (column == 0) {
				JPanel panel = new JPanel();
				panel.setOpaque(false);

				// A new checkbox is made each time editing starts; getCellEditorValue reads the
				// latest one, so it relies on this method having run first.
				box = new JCheckBox();

				// Clicking the box ends editing at once, so the value is written to the model
				// without moving focus elsewhere.
				box.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent arg0) {
						((HDPhoneListTable) table).stopCellEditing();
					}
				});

				box.setSelected((Boolean) value);
				box.setOpaque(false);

				panel.add(box);

				return panel;
			}

			return new JLabel();
		}
	}
}
