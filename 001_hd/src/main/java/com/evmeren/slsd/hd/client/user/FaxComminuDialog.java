/*
 * Shows a modal dialog that lists fax jobs for one document, given as a byte array and an int
 * type, and sends them through RemoteJobSender. Rows are FaxObject instances held in a single list
 * inside FaxComminuTableModel. The toolbar can add a blank row, add rows for phones picked in
 * HDPhoneListDialog, remove the selected rows, or send every row not in state 1, 2 or 3. A button
 * drawn in column 3 sends one row at a time. One FaxSendListener is shared by all sends, and its
 * callback writes each returned state back into the matching row.
 */
package com.evmeren.slsd.hd.client.user;

import com.evmeren.slsd.hd.client.print.FaxObject;
import com.evmeren.slsd.hd.client.print.FaxSendListener;
import com.evmeren.slsd.hd.client.print.FaxState;
import com.evmeren.slsd.hd.client.print.RemoteJobSender;
import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.control.layout.GBC;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.model.PubDefTelephone;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class FaxComminuDialog extends HDDialog {

	private static final long serialVersionUID = -8488389302220324275L;

	private JButton addButton;

	private JButton selButton;

	private JButton subButton;

	private JButton sendAllButton;

	private FaxComminuTable table;

	private FaxComminuTableModel model;

	/**
	 * Shared by every send, whether single or send-all, so each server callback is routed to the
	 * same row lookup in the model.
	 */
	private FaxSendListener faxSendListener;

	/**
	 * Both constructors differ only in the owner type passed to HDDialog, and both build the same
	 * content through init.
	 */
	public FaxComminuDialog(Dialog owner, final byte[] data, final int type) {

		super(owner);

		init(data, type);

	}

	public FaxComminuDialog(Window owner, final byte[] data, final int type) {

		super(owner);

		init(data, type);

	}

	/**
	 * The model must exist before the table and the listener, because both capture it, and the
	 * button handlers capture data and type for every row they create.
	 */
	private void init(final byte[] data, final int type) {

		setSize(600, 400);

		setLocationRelativeTo(null);

		setModal(true);

		setButtonStyle(6);

		setTitle("选择接收者");

		model = new FaxComminuTableModel();

		table = new FaxComminuTable(model);

		try {

			// Creating the listener can throw RemoteException. It is only printed, and the dialog
			// is still built and shown.
			faxSendListener = new FaxSendListener() {

				private static final long serialVersionUID = -4087099673180630370L;

				@Override
				public void callback(Object result) throws RemoteException {

					// The result is cast to FaxObject, so whatever calls back must pass one. Only
					// its state is copied, into the first row that equals it.
					FaxObject updateObject = (FaxObject) result;

					model.updateState(updateObject);

				}

			};

		} catch (RemoteException e1) {

			e1.printStackTrace();

		}

		addButton = new JButton(HDImageLoader.getIcon("icon/16-16/user_add.png"));

		addButton.setToolTipText(Language.getStr("report_add"));

		addButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				try {

					// Ends any open text edit so that a typed name or number is written to the
					// model before the row list changes. Any error from the editor is ignored.
					table.stopCellEditing();

				} catch (Exception ex) {

				}

				// The new row has an empty name and number but shares the dialog's data and type.
				// The user fills in the two text columns in the table.
				FaxObject faxObject = new FaxObject("", "", data, type);

				model.addContents(faxObject);

			}

		});

		addButton.setBorder(BorderFactory.createEtchedBorder());

		selButton = new JButton(HDImageLoader.getIcon("icon/16-16/report_user.png"));

		selButton.setToolTipText(Language.getStr("HDUserRelationSelectorDlg_user"));

		selButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				try {

					table.stopCellEditing();

				} catch (Exception ex) {

				}

				HDPhoneListDialog phoneListDialog = new HDPhoneListDialog(FaxComminuDialog.this);

				phoneListDialog.setVisible(true);

				// Nothing is added when the picker is closed without OK.
				if (!phoneListDialog.isOK()) {

					return;

				}
				List<PubDefTelephone> defs = phoneListDialog.getSelectedPhones();
				// One row is added per selected phone, using its username and fax number. Phones
				// already in the list are added again.
				for (PubDefTelephone def : defs) {

					FaxObject faxObject = new FaxObject(def.getUsername(), def.getFax(), data, type);

					model.addContents(faxObject);

				}

			}

		});

		selButton.setBorder(BorderFactory.createEtchedBorder());

		subButton = new JButton(HDImageLoader.getIcon("icon/16-16/user_delete.png"));

		subButton.setToolTipText(Language.getStr("report_sub"));

		subButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				try {

					table.stopCellEditing();

				} catch (Exception ex) {

				}

				// Selected view rows are passed unchanged. With no sorter on the table they equal
				// model rows, and an empty selection removes nothing.
				model.subContents(table.getSelectedRows());

			}

		});

		subButton.setBorder(BorderFactory.createEtchedBorder());

		sendAllButton = new JButton(HDImageLoader.getIcon("icon/16-16/submodule.png"));

		sendAllButton.setToolTipText("全部发送");

		sendAllButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				try {

					table.stopCellEditing();

				} catch (Exception ex) {

				}

				// This is the model's own list, so states set on its objects here are what the
				// table shows after the final repaint.
				ArrayList<FaxObject> faxObjects = model.getScripts();

				for (int i = 0; i < faxObjects.size(); i++) {

					FaxObject faxObject = faxObjects.get(i);

					int state = faxObject.getState().getState();

					// skip faxes that are succeeded, sending or waiting
					if (state == 3 || state == 2 || state == 1) {

						continue;

					}

					try {

						// Only rows in state 0 or 4 reach here. The row is marked Waiting before
						// sendFax, so the server's callback is not overwritten. If it throws, the
						// object is set to SendFail instead and the loop goes on to the next row.
						table.setValueAt(FaxState.Waiting(), i, 0);

						table.repaint();

						RemoteJobSender.sendFax(faxObject, faxSendListener);

					} catch (Exception ex) {

						// One dialog is shown for each row that fails, so three failing rows mean
						// three dialogs in turn.
						JOptionPane.showMessageDialog(table, "远程传真服务失败", "错误", JOptionPane.ERROR_MESSAGE);

						faxObject.setState(FaxState.SendFail().setReason("远程传真服务失败"));

					}

				}

				// Needed because SendFail is set directly on the object, and that fires no table
				// event.
				table.repaint();

			}

		});

		sendAllButton.setBorder(BorderFactory.createEtchedBorder());

		JPanel panel = new JPanel(new GridBagLayout());

		// An empty label with weight 100 and fill takes the spare width, which pushes the four
		// buttons to the right edge.
		panel.add(new JLabel(""), new GBC(0, 0).setWeight(100, 0).setFill(1));

		panel.add(selButton, new GBC(1, 0).setInsets(5));

		panel.add(addButton, new GBC(2, 0).setInsets(5));

		panel.add(subButton, new GBC(3, 0).setInsets(5));

		panel.add(sendAllButton, new GBC(4, 0).setInsets(5));

		// The table spans all five grid columns of row 1 and takes all the extra height.
		panel.add(new JScrollPane(table), new GBC(0, 1, 5, 1).setWeight(100, 100).setFill(1));

		setView(panel);

	}

	/**
	 * 根据指定文件的物理绝对路径获取该文件的字节数组
	 */
	public static byte[] getBytes(String filePath) {

		return getBytes(new File(filePath));

	}

	/**
	 * 根据指定文件获取该文件的字节数组
	 */
	public static byte[] getBytes(File file) {

		// Returns null when the file cannot be opened or read, and the error is only printed. The
		// file is read in 1000-byte chunks, so a 2500-byte file takes reads of 1000, 1000 and 500
		// before read returns -1.
		byte[] buffer = null;

		FileInputStream fis = null;

		ByteArrayOutputStream bos = null;

		try {

			fis = new FileInputStream(file);

			bos = new ByteArrayOutputStream();

			byte[] b = new byte[1000];

			int n;

			while ((n = fis.read(b)) != -1) {

				bos.write(b, 0, n);

			}

			buffer = bos.toByteArray();

		} catch (FileNotFoundException e) {

			e.printStackTrace();

		} catch (IOException e) {

			e.printStackTrace();

		} finally {

			if (bos != null) {

				try {

					bos.close();

				} catch (IOException e1) {

					e1.printStackTrace();

				}

			}

			if (fis != null) {

				try {

					fis.close();

				} catch (IOException e1) {

					e1.printStackTrace();

				}

			}

		}

		return buffer;

	}

	/**
	 * 根据byte数组，生成文件
	 */
	public static void getFile(byte[] bfile, String filePath, String fileName) {

		BufferedOutputStream bos = null;

		FileOutputStream fos = null;

		File file = null;

		try {

			File dir = new File(filePath);

			if (!dir.exists()) {//判断文件目录是否存在

				dir.mkdirs();

			}

			// Directory and name are joined with a backslash, and an existing file of that name is
			// overwritten. Any exception, such as a null bfile, is printed and not passed on.
			file = new File(filePath + "\\" + fileName);

			fos = new FileOutputStream(file);

			bos = new BufferedOutputStream(fos);

			bos.write(bfile);

		} catch (Exception e) {

			e.printStackTrace();

		} finally {

			if (bos != null) {

				try {

					bos.close();

				} catch (IOException e1) {

					e1.printStackTrace();

				}

			}

			if (fos != null) {

				try {

					fos.close();

				} catch (IOException e1) {

					e1.printStackTrace();

				}

			}

		}

	}

	/**
	 * Fixes the column widths, shares one renderer across all four columns and one editor across
	 * columns 1 to 3, and exposes stop and cancel on that editor for the dialog's buttons.
	 */
	class FaxComminuTable extends JTable {

		private static final long serialVersionUID = 3001914095334519420L;

		private FaxComminuTableEditor editor;

		private FaxComminuTableRenderer renderer;

		public FaxComminuTable(FaxComminuTableModel model) {

			super(model);

			this.getTableHeader().setReorderingAllowed(false);

			this.getTableHeader().setResizingAllowed(true);

			this.setRowHeight(20);

			// Column 0 holds only a state icon and column 3 only a button, so both are capped
			// narrow.
			getColumnModel().getColumn(0).setMaxWidth(48);

			getColumnModel().getColumn(3).setMaxWidth(64);

			renderer = new FaxComminuTableRenderer();

			getColumnModel().getColumn(0).setCellRenderer(renderer);

			getColumnModel().getColumn(1).setCellRenderer(renderer);

			getColumnModel().getColumn(2).setCellRenderer(renderer);

			getColumnModel().getColumn(3).setCellRenderer(renderer);

			editor = new FaxComminuTableEditor();

			getColumnModel().getColumn(1).setCellEditor(editor);

			getColumnModel().getColumn(2).setCellEditor(editor);

			getColumnModel().getColumn(3).setCellEditor(editor);

		}

		public void cancelCellEditing() {

			try {

				editor.cancelCellEditing();

			} catch (Exception e) {

			}

		}

		/**
		 * Stopping makes AbstractCellEditor notify the table, which stores getCellEditorValue into
		 * the model. Any exception is dropped.
		 */
		public void stopCellEditing() {

			try {

				editor.stopCellEditing();

			} catch (Exception e) {

			}

		}

		/**
		 * The send column follows the same state rule as the renderer's enabled button. Other
		 * columns fall back to the model, which makes column 0 read-only.
		 */
		public boolean isCellEditable(int row, int column) {

			if (column == 3) {

				int state = ((FaxState)getValueAt(row, 0)).getState();

				// only failed, succeeded or normal faxes can be sent again
				if (state == 4 || state == 3 || state == 0) {

					return true;

				} else {

					return false;

				}

			}

			return super.isCellEditable(row, column);

		}

	}

	/**
	 * Column 0 maps to the row's FaxState, column 1 to the recipient name and column 2 to the fax
	 * number. Column 3 is an empty placeholder under the send button.
	 */
	class FaxComminuTableModel extends AbstractTableModel {

		private static final long serialVersionUID = 6486494435416928388L;

		private ArrayList<FaxObject> faxObjects = new ArrayList<FaxObject>();

		public FaxComminuTableModel() {

		}

		public boolean isCellEditable(int row, int column) {

			if (column != 0) {

				return true;

			}

			return false;

		}

		public String getColumnName(int column) {

			if (column == 0) {

				return Language.getStr("wds.Rtbase.ts");

			} else if (column == 1) {

				return Language.getStr("NcHydroPin.name");

			} else if (column == 2) {

				return Language.getStr("HDUserListPane_tel");

			} else {

				return Language.getStr("sendfax");

			}

		}

		public int getColumnCount() {

			return 4;

		}

		/**
		 * A row index at or past the list size yields null instead of throwing.
		 */
		public Object getValueAt(int r, int c) {

			if (r >= faxObjects.size()) {

				return null;

			}

			if (c == 0) {

				return faxObjects.get(r).getState();

			} else if (c == 1) {

				return faxObjects.get(r).getRecipientName();

			} else if (c == 2) {

				return faxObjects.get(r).getFaxNumber();

			} else {

				return "";

			}

		}

		/**
		 * Column 0 expects a FaxState, and columns 1 and 2 store the value's string form, so a
		 * null becomes the text "null". Column 3 is ignored, and no event is fired, so callers
		 * here repaint themselves.
		 */
		public void setValueAt(Object value, int r, int c) {

			if (r >= faxObjects.size()) {

				return;

			}

			if (c == 0) {

				faxObjects.get(r).setState((FaxState)value);

			} else if (c == 1) {

				faxObjects.get(r).setRecipientName(String.valueOf(value));

			} else if (c == 2) {

				faxObjects.get(r).setFaxNumber(String.valueOf(value));

			}

		}

		public int getRowCount() {

			return faxObjects.size();

		}

		public void clear() {

			faxObjects.clear();

			fireTableDataChanged();

		}

		public void addContents(FaxObject faxObject) {

			faxObjects.add(faxObject);

			fireTableDataChanged();

		}

		/**
		 * Expects ascending indices, which is the order JTable.getSelectedRows returns them in.
		 * Each earlier removal shifts later rows up by one, hence the minus i: selecting rows 1
		 * and 3 removes index 1, then index 3 - 1 = 2, which is the old row 3.
		 */
		public void subContents(int[] indexs) {

			for (int i = 0; i < indexs.length; i++) {

				faxObjects.remove(indexs[i] - i);

			}

			fireTableDataChanged();

		}

		public ArrayList<FaxObject> getScripts() {

			return faxObjects;

		}

		/**
		 * Stops at the first row equal to the update and fires an update for that row alone. An
		 * update that matches no row, for example one for a row already removed, changes nothing.
		 */
		public void updateState(FaxObject updateObject) {

			for (int i = 0; i < faxObjects.size(); i++) {

				FaxObject obj = faxObjects.get(i);

				if (obj.equals(updateObject)) {

					obj.setState(updateObject.getState());

					fireTableRowsUpdated(i, i);

					break;

				}

			}

		}

	}

	/**
	 * The same label draws every cell, so the icon is cleared on each call and is set again only
	 * for column 0.
	 */
	class FaxComminuTableRenderer extends DefaultTableCellRenderer implements TableCellRenderer {

		private static final long serialVersionUID = 8644779240363439660L;

		public FaxComminuTableRenderer() {

			this.setHorizontalAlignment(SwingConstants.CENTER);

		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {

			JLabel label = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			label.setIcon(null);

			if (column == 0) {

				ImageIcon icon = null;

				// State 0 and any unlisted state keep a null icon, so the cell shows only the
				// reason tooltip.
				int state = ((FaxState)value).getState();

				if (state == 0) {

				} else if (state == 1) {

					icon = HDImageLoader.getIcon("icon/16-16/more.png");

				} else if (state == 2) {

					icon = HDImageLoader.getIcon("icon/16-16/up_flag.png");

				} else if (state == 3) {

					icon = HDImageLoader.getIcon("icon/16-16/ok_icon.png");

				} else if (state == 4) {

					icon = HDImageLoader.getIcon("icon/16-16/cross.png");

				}

				label.setIcon(icon);

				label.setToolTipText(((FaxState)value).getReason());

				label.setText("");

			} else if (column == 3) {

				// A new button is built on each paint of column 3 and serves only as a picture.
				// Clicks reach the editor's button instead.
				JButton btn = new JButton(HDImageLoader.getIcon("icon/16-16/submodule.png"));

				int state = ((FaxState)table.getValueAt(row, 0)).getState();

				if (state == 4 || state == 3 || state == 0) {

					btn.setEnabled(true);

				} else {

					btn.setEnabled(false);

				}

				return btn;

			}

			return label;

		}

	}

	/**
	 * Holds the one active edit. value is the cell value at the start, and comp is either a text
	 * field for columns 1 and 2 or a live send button for column 3.
	 */
	class FaxComminuTableEditor extends AbstractCellEditor implements TableCellEditor {

		private static final long serialVersionUID = -6688402764263998596L;

		private JComponent comp;

		private Object value;

		public FaxComminuTableEditor() {

		}

		public Object getCellEditorValue() {

			// Text cells return the typed text. The send column returns the value it opened with,
			// which the model ignores for column 3.
			if (comp instanceof JTextField) {

				return ((JTextField)comp).getText();

			}

			return value;

		}

		public boolean isCellEditable(EventObject e) {

			return true;

		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, final int row,
				int column) {

			this.value = value;

			if (column == 1 || column == 2) {

				// String.valueOf turns a null cell into the text "null" in the field.
				comp = new JTextField(String.valueOf(value));

				return comp;

			} else if (column == 3) {

				JButton btn = new JButton(HDImageLoader.getIcon("icon/16-16/submodule.png"));

				// row is fixed when editing starts, so the click checks it against the current
				// list size before sending.
				final FaxComminuTable fct = (FaxComminuTable)table;

				btn.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {

						// Leaves edit mode before the send so the row can be redrawn with its new
						// state.
						fct.stopCellEditing();

						ArrayList<FaxObject> faxObjects = model.getScripts();
						if (row >= faxObjects.size()) {

							return;

						}

						// As in send-all, the row shows Waiting before the remote call, and a
						// failure then overwrites it with SendFail.
						fct.setValueAt(FaxState.Waiting(), row, 0);

						fct.repaint();

						try {

							RemoteJobSender.sendFax(faxObjects.get(row), faxSendListener);

						} catch (Exception e2) {

							JOptionPane.showMessageDialog(fct, "远程传真服务失败", "错误", JOptionPane.ERROR_MESSAGE);

							fct.setValueAt(FaxState.SendFail().setReason("远程传真服务失败"), row, 0);

							fct.repaint();

						}

					}

				});

				comp = btn;

				return comp;

			}

			// Column 0 never reaches here through the table, since it is not editable, so a blank
			// label serves as a fallback.
			return new JLabel();

		}

	}

}
