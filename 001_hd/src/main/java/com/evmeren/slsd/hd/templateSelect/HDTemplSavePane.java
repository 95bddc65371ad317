/*
 * Lets the user pick where to save a template: under a name in a per-type database list fetched
 * through the plant's data service, or as a file chosen in an embedded file chooser.
 * HDTemplSavePane holds the settings and results, and its inner HDTemplSavePaneUI builds the
 * widgets. The pane's setters only fire property-change events, which the UI's Handler applies to
 * the chooser, input field, card layout and buttons. The pane must be fully constructed before the
 * UI is installed, and showDialog blocks on a modal dialog until approveSelection or
 * cancelSelection hides it. getTempl then turns the current choice into a TemplItem.
 */
package com.evmeren.slsd.hd.templateSelect;

import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.HDSkin;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.tools.PropertiesTools;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;
import javax.swing.plaf.basic.BasicPanelUI;

public class HDTemplSavePane extends JPanel {

	public static final String FROMDB = "fromDB";
	public static final String FROMFILE = "fromFile";
	public static final int OK_BUTTON = 1;
	public static final int CANCEL_BUTTON = 2;
	
	/**
	 * Either FROMDB or FROMFILE once a radio button has chosen a source; null until then, in which
	 * case getSource and getTempl return null.
	 */
	private String selectFrom;
	
	private String plantId;
	/**
	 * Lazily filled by getOriginDatas: one inner vector per entry of types, in the same order, so
	 * index i matches tab i of the database view.
	 */
	private Vector<Vector<PubData>> originDatas;
	private Vector<String> origins;
	/**
	 * False while JPanel's own constructor calls updateUI, which lets the default UI be installed
	 * before fields exist; set true only after all fields are assigned.
	 */
	private boolean superInited;
	private TemplItem initTempl;
	private TemplFileTypeEnum types[];
	/**
	 * Set when any database fetch throws; the database radio button is then built disabled.
	 */
	private boolean connectError = false;
	private HDDialog dialog;
	/**
	 * Preset to CANCEL_BUTTON by showDialog, so closing the dialog any other way reports a cancel;
	 * only approveSelection turns it into OK_BUTTON.
	 */
	private int returnValue;
	private boolean buttonVisible = false;
	/**
	 * When true, the OK button asks for confirmation before accepting a name or file that already
	 * exists.
	 */
	private boolean fileNameCheck = true;

	/**
	 * Wraps the single type in a one-element array and uses the current plant id with no initial
	 * template.
	 */
	public HDTemplSavePane(TemplFileTypeEnum type,
			TemplFileOriginEnum... enums) {
		this(type, Configuration.getCurrentPlantId(), null, enums);
	}
	
	public HDTemplSavePane(TemplFileTypeEnum type, String plantId,
			TemplFileOriginEnum... enums) {
		this(type, plantId, null, enums);
	}
	
	public HDTemplSavePane(TemplFileTypeEnum type, TemplItem initTempl,
			TemplFileOriginEnum... enums) {
		this(type, Configuration.getCurrentPlantId(), initTempl, enums);
	}
	
	public HDTemplSavePane(TemplFileTypeEnum type, String plantId, TemplItem initTempl,
			TemplFileOriginEnum... enums) {
		this.types = new TemplFileTypeEnum[1];
		this.types[0] = type;
		this.plantId = plantId;
		this.initTempl = initTempl;
		origins = new Vector<String>(0);
		
		// Duplicate origins are dropped and unknown ones ignored, so the list order follows first
		// appearance; with no origins given, both are offered, database first. This order decides
		// which radio button is added and preselected first.
		if (enums.length != 0) {
			for (int i = 0; i < enums.length; i++) {
				switch (enums[i]) {
				case DB:
					if (!origins.contains(FROMDB))
						origins.add(FROMDB);
					break;
				case FileSys:
					if (!origins.contains(FROMFILE))
						origins.add(FROMFILE);
					break;
				default:
					break;
				}
			}
		} else {
			origins.add(FROMDB);
			origins.add(FROMFILE);
		}

		// Must come after every field is set, because installing the UI reads origins, types and
		// initTempl right away.
		superInited = true;
		initialize();
	}
	
	public HDTemplSavePane(TemplFileTypeEnum[] types,
			TemplFileOriginEnum... enums) {
		this(types, Configuration.getCurrentPlantId(), null, enums);
	}

	public HDTemplSavePane(TemplFileTypeEnum[] types, String plantId,
			TemplFileOriginEnum... enums) {
		this(types, plantId, null, enums);
	}

	public HDTemplSavePane(TemplFileTypeEnum[] types, TemplItem initTempl,
			TemplFileOriginEnum... enums) {
		this(types, Configuration.getCurrentPlantId(), initTempl, enums);
	}
	
	/**
	 * Same setup as the single-type constructor, but each array entry becomes its own tab; the
	 * array is stored as passed.
	 */
	public HDTemplSavePane(TemplFileTypeEnum[] types, String plantId, TemplItem initTempl,
			TemplFileOriginEnum... enums) {
		this.types = types;
		this.plantId = plantId;
		this.initTempl = initTempl;
		origins = new Vector<String>(0);

		if (enums.length != 0) {
			for (int i = 0; i < enums.length; i++) {
				switch (enums[i]) {
				case DB:
					if (!origins.contains(FROMDB))
						origins.add(FROMDB);
					break;
				case FileSys:
					if (!origins.contains(FROMFILE))
						origins.add(FROMFILE);
					break;
				default:
					break;
				}
			}
		} else {
			origins.add(FROMDB);
			origins.add(FROMFILE);
		}

		superInited = true;
		initialize();
	}

	private void initialize() {
		updateUI();
	}

	/**
	 * Before superInited is true, the standard panel UI is used; afterwards every call, including
	 * a look-and-feel change, replaces it with a fresh HDTemplSavePaneUI.
	 */
	public void updateUI() {
		if (superInited)
			setUI(new HDTemplSavePaneUI());
		else
			super.updateUI();
	}
	
	/**
	 * Delegates to the installed UI, which builds the item from the current source, tab and input
	 * or chooser state.
	 */
	public TemplItem getTempl() {
		return ((HDTemplSavePaneUI) getUI()).getTempl();
	}
	
	public String getFileDescription() {
		return ((HDTemplSavePaneUI)getUI()).getFileDescription();
	}
	
	public FileFilter getFileFilter() {
		return ((HDTemplSavePaneUI)getUI()).getFileFilter();
	}
	
	public String[] getFileExtensions() {
		return ((HDTemplSavePaneUI)getUI()).getFileExtensions();
	}
	
	/**
	 * Each of these setters fires an event with a null old value, so a non-null value always
	 * reaches the Handler, and the Handler applies it only if the matching widget already exists.
	 */
	public void setFilePath(String path) {
		firePropertyChange("file_path", null, path);
	}
	
	public void setFileSelectionMode(int mode) {
		firePropertyChange("sel_mode", null, mode);
	}
	
	private String getFilePath() {
		return ((HDTemplSavePaneUI)getUI()).getFilePath();
	}
	
	/**
	 * A name containing either separator is treated as a full path and set as-is; a bare name is
	 * later joined to the saved directory for the first type.
	 */
	public void setFileName(String name) {
		if (name.indexOf("/") >= 0 || name.indexOf("\\") >= 0) {
			setFilePath(name);
			return;
		}
		firePropertyChange("file_name", null, name);
	}
	
	public void addChoosableFileFilters(FileFilter filter) {
		firePropertyChange("new_filter", null, filter);
	}
	
	public void addExtension(String extName) {
		firePropertyChange("new_extName", null, extName);
	}
	
	/**
	 * Fires false to true, so the event is delivered on every call, not only the first.
	 */
	public void removeAllFilters() {
		firePropertyChange("remove_filters", false, true);
	}
	
	public void setSaveText(String text) {
		firePropertyChange("input_text", null, text);
	}

	/**
	 * Maps the string source to the enum; any other string yields null.
	 */
	public TemplFileOriginEnum getSource() {
		if (selectFrom == null) {
			return null;
		}
		if (selectFrom.equals(FROMDB)) {
			return TemplFileOriginEnum.DB;
		}
		if (selectFrom.equals(FROMFILE)) {
			return TemplFileOriginEnum.FileSys;
		}
		return null;
	}
	
	/**
	 * Issues one fetch per type with that type's value, the plant id parsed as an integer and a
	 * fixed "1" flag, wrapping each returned record as a PubData tagged with its type. If any call
	 * throws, the remaining types are skipped and the vectors built so far are returned, with
	 * connectError set.
	 */
	private Vector<Vector<PubData>> getDBList(String plantId) {
		Vector<Vector<PubData>> datas = new Vector<Vector<PubData>>(0);
		if (types == null)
			return datas;
		try {
			IPubDataService serviceProxy = ClientProxy.getPubDataServiceProxy(plantId);
			for (int i = 0; i < types.length; i++) {
				FetchParam fParam = new FetchParam("APP_MODEL");
				fParam.ex_int = new Integer(types[i].getValue());
				fParam.slipwin = Integer.parseInt(plantId);
				fParam.staticvalue = "1";
				List<PubDataFiledb> filedbs = serviceProxy.getfiledb(fParam);
				Vector<PubData> pubDatas = new Vector<PubData>(0);
				for (PubDataFiledb filedb : filedbs) {
					pubDatas.add(new PubData(null, false, filedb, types[i]));
				}
				datas.add(pubDatas);
			}
		} catch (Exception e) {
			connectError = true;
		}
		return datas;
	}

	/**
	 * The event is fired before the field changes so listeners see old and new values; the Handler
	 * switches the visible card on it. Setting the same value again fires nothing.
	 */
	public void setSelectFrom(String selectFrom) {
		this.firePropertyChange("selectFrom", this.selectFrom, selectFrom);
		this.selectFrom = selectFrom;
	}
	
	public String getSelectFrom() {
		return selectFrom;
	}
	
	/**
	 * Uses the selected database tab index as an index into types; a missing selection (-1) or an
	 * out-of-range index gives null.
	 */
	public TemplFileTypeEnum getSelectedType() {
		int index = ((HDTemplSavePaneUI)getUI()).getSelectedTab();
		if (index >= 0 && index < types.length)
			return types[index];
		return null;
	}
	
	/**
	 * The Handler shows or hides the separator and button row on this event; an unchanged value
	 * fires nothing.
	 */
	public void setButtonVisible(boolean flag) {
		this.firePropertyChange("buttonVisible", buttonVisible, flag);
		this.buttonVisible = flag;
	}
	
	public boolean isButtonVisible() {
		return buttonVisible;
	}
	
	public void setFileNameCheck(boolean fileNameCheck) {
		this.fileNameCheck = fileNameCheck;
	}

	public boolean isFileNameCheck() {
		return fileNameCheck;
	}
	
	/**
	 * Queries the service only on the first call and caches the result; with no types it holds a
	 * single empty vector so one tab can still be built.
	 */
	public Vector<Vector<PubData>> getOriginDatas() {
		if (originDatas == null) {
			originDatas = new Vector<Vector<PubData>>(0);
			if (types == null) {
				originDatas.add(new Vector<PubData>(0));
			} else {
				originDatas.addAll(getDBList(plantId));
			}
		}
		return originDatas;
	}
	
	public TemplItem getInitTempl() {
		return initTempl;
	}

	public TemplFileTypeEnum[] getTypes() {
		return types;
	}

	/**
	 * An index past the end gives an empty vector instead of throwing, so callers may probe any
	 * type index.
	 */
	public Vector<PubData> getOriginData(int index) {
		Vector<Vector<PubData>> datas = getOriginDatas();
		if (index >= datas.size()) {
			return new Vector<PubData>(0);
		}
		return datas.get(index);
	}

	public boolean isConnectError() {
		return connectError;
	}
	
	/**
	 * Attaches to the parent's window when it is a Dialog, otherwise to its frame.
	 * setVisible(true) blocks on the modal dialog until approveSelection or cancelSelection hides
	 * it; afterwards the dialog is torn down and the buttons are hidden again so the pane can be
	 * embedded elsewhere.
	 */
	public int showDialog(Component parent) {
		returnValue = CANCEL_BUTTON;
		Frame frame = JOptionPane.getFrameForComponent(parent);
		setButtonVisible(true);
		if (parent instanceof Dialog) {
			dialog = new HDDialog((Dialog) parent, true);
		} else {
			dialog = new HDDialog(frame, true);
		}
		dialog.setView(this);
		dialog.setButtonStyle(5);
		dialog.setTitle(Language.getStr("HDTemplSavePane_Title"));
		dialog.setMainTitle(Language.getStr("HDTemplSavePane_Title"));
		dialog.setSubTitle(Language.getStr("HDTemplSavePane_SubTitle"));
		dialog.setSize(500, 600);
		dialog.setCloseByInherited(true);
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
		dialog.removeAll();
		dialog.dispose();
		dialog = null;
		setButtonVisible(false);
		return returnValue;
	}

	/**
	 * Records OK and closes the dialog if one is open. When file saving is offered, it also stores
	 * the chosen file's directory under the first type's name, or under the default key, so the
	 * next open starts there.
	 */
	public void approveSelection() {
		returnValue = OK_BUTTON;
		if (dialog != null) {
			dialog.setVisible(false);
		}
		if (origins.contains(FROMFILE)) {
			if (types != null && types.length > 0)
				PropertiesTools.setSaveDir(types[0].name(), getFilePath());
			else
				PropertiesTools.setSaveDir(getFilePath());
		}
	}
	
	/**
	 * Records a cancel but, like approval, still stores the chooser's current directory when file
	 * saving is offered.
	 */
	public void cancelSelection() {
		returnValue = CANCEL_BUTTON;
		if (dialog != null) {
			dialog.setVisible(false);
		}
		if (origins.contains(FROMFILE)) {
			if (types != null && types.length > 0)
				PropertiesTools.setSaveDir(types[0].name(), getFilePath());
			else
				PropertiesTools.setSaveDir(getFilePath());
		}
	}

	/**
	 * Manual demo: opens the dialog for three types with an initial database item and prints the
	 * chosen template, filter description and type on OK.
	 */
	public static void main(String... args) {
		HDSkin.updateLookAndFeel("blue");
		TemplItem initItem = new TemplItem("019ddf6271d004807830a307dc05a3c9f",
				"a.txt", TemplFileOriginEnum.DB);
		TemplFileTypeEnum[] types = new TemplFileTypeEnum[3];
		types[0] = TemplFileTypeEnum.FrameView;
		types[1] = TemplFileTypeEnum.Report;
		types[2] = TemplFileTypeEnum.Graph;
		HDTemplSavePane templSavePane = new HDTemplSavePane(types, Configuration.getLocalPlantId(), initItem);
		if (HDTemplSavePane.OK_BUTTON == templSavePane.showDialog(null)) {
			TemplItem item = templSavePane.getTempl();
			if (item != null) {
				System.out.println(item);
				System.out.println(templSavePane.getFileDescription());
				System.out.println(templSavePane.getSelectedType());
			}
		}
		System.exit(0);
	}

	/**
	 * Builds and wires the widgets for a HDTemplSavePane; its lazily created getters share fields,
	 * so creation order matters.
	 */
	protected class HDTemplSavePaneUI extends BasicPanelUI {
		protected HDTemplSavePane savePane;
		
		protected JRadioButton radioFromDB;
		protected JRadioButton radioFromFile;
		protected ButtonGroup radioGroup = new ButtonGroup();
		protected JPanel radioPane;
		
		protected JSeparator buttonSeparator;
		protected JPanel buttonPane;
		protected JButton okButton;
		protected JButton cancelButton;
		
		protected JLabel inputLabel;
		protected JTextField inputField;
		protected JPanel inputPane;
		
		protected JPanel viewPane;
		private CardLayout cardLayout;
		protected JPanel fromBDPane;
		protected JPanel fromFilePane;
		protected JFileChooser fileChooser;
		
		protected JList[] listDB;
		protected JTabbedPane tabPaneDB;
		private Vector<Vector<PubData>> listData;
				
		private Handler handler;
		
		private boolean initSelected = false;
		
		/**
		 * Listeners go in before components because building the radio buttons and chooser fires
		 * selectFrom and file_name events that must reach the Handler.
		 */
		@Override
		public void installUI(JComponent c) {
			savePane = (HDTemplSavePane)c;
			super.installUI(c);
			installListeners();
			installComponents();
		}

		@Override
		public void uninstallUI(JComponent c) {
			super.uninstallUI(c);
			uninstallListeners();
			uninstallComponents();
			savePane = null;
		}
		
		/**
		 * The view pane is built first: it creates the card layout that selectFrom events use,
		 * fetches the database lists and so sets the connect-error flag before the database radio
		 * is built, and creates the file chooser before the OK button asks for its approve action.
		 * The view row alone takes extra vertical space.
		 */
		protected void installComponents() {
			savePane.setLayout(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			
			c.gridx = 0;
			c.gridy = 0;
			c.weightx = 1.0;
			c.weighty = 1.0;
			c.fill = GridBagConstraints.BOTH;
			savePane.add(getViewPane(), c);
			
			c.gridx = 0;
			c.gridy = 1;
			c.weightx = 1.0;
			c.weighty = 0.0;
			savePane.add(getRadioPane(), c);
			
			c.gridx = 0;
			c.gridy = 2;
			c.weightx = 1.0;
			c.weighty = 0.0;
			savePane.add(getButtonSeparator(), c);
			
			c.gridx = 0;
			c.gridy = 3;
			c.weightx = 1.0;
			c.weighty = 0.0;
			savePane.add(getButtonPane(), c);
		}

		/**
		 * Drops every cached widget so a later installUI rebuilds them from the pane's current
		 * settings.
		 */
		protected void uninstallComponents() {
			savePane.removeAll();
			radioFromDB = null;
			radioFromFile = null;
			radioPane = null;
			inputLabel = null;
			inputField = null;
			inputPane = null;
			viewPane = null;
			buttonPane = null;
			buttonSeparator = null;
			fromBDPane = null;
			fromFilePane = null;
			fileChooser = null;
			cardLayout = null;
			listDB = null;
			listData = null;
		}
		
		protected void installListeners() {
			savePane.addPropertyChangeListener(getHandler());
		}

		protected void uninstallListeners() {
			if (handler != null) {
				savePane.removePropertyChangeListener(handler);
				handler = null;
			}
		}
		
		protected JPanel getInputPane() {
			if (inputPane == null) {
				inputPane = new JPanel();
				inputLabel = new JLabel();
				inputField = new JTextField();
				inputPane.setLayout(new GridBagLayout());
				
				GridBagConstraints c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = 0;
				c.insets = new Insets(5, 5, 2, 0);
				inputPane.add(inputLabel, c);
				
				c.gridx = 1;
				c.gridy = 0;
				c.fill = GridBagConstraints.HORIZONTAL;
				c.weightx = 1.0;
				c.insets = new Insets(5, 5, 2, 5);
				inputPane.add(inputField, c);
				
				inputLabel.setText(Language.getStr("HDTemplSavePane_Input"));
			}
			return inputPane;
		}
		
		/**
		 * Adds one radio button per offered origin, then, if the initial template's origin has a
		 * button, clicks it so the matching card is shown and selectFrom is set.
		 */
		protected JPanel getRadioPane() {
			if (radioPane == null) {
				radioPane = new JPanel();
				radioPane.setLayout(new FlowLayout(FlowLayout.LEFT));
				if (origins.contains(FROMDB)) {
					radioPane.add(getRadioFromDB());
				}
				if (origins.contains(FROMFILE)) {
					radioPane.add(getRadioFromFile());
				}
				TemplItem initItem = savePane.getInitTempl();
				if (initItem != null) {
					if (radioFromDB != null && TemplFileOriginEnum.DB.equals(initItem.getOrigin())) {
						radioFromDB.doClick();
					} else if (radioFromFile != null && TemplFileOriginEnum.FileSys.equals(initItem.getOrigin())) {
						radioFromFile.doClick();
					}
				}
			}
			return radioPane;
		}
		
		/**
		 * Starts with the pane's current button visibility; later changes arrive through the
		 * buttonVisible event.
		 */
		protected JSeparator getButtonSeparator() {
			if (buttonSeparator == null) {
				buttonSeparator = new JSeparator(JSeparator.HORIZONTAL);
				buttonSeparator.setVisible(savePane.isButtonVisible());
			}
			return buttonSeparator;
		}
		
		protected JPanel getButtonPane() {
			if (buttonPane == null) {
				buttonPane = new JPanel();
				buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT, 6, 4));
				buttonPane.add(getOkButton());
				buttonPane.add(getCancelButton());
				buttonPane.setVisible(savePane.isButtonVisible());
			}
			return buttonPane;
		}
		
		/**
		 * The chooser's approve action is attached as a second listener; it is only available if
		 * the file pane was built before this button.
		 */
		protected JButton getOkButton() {
			if (okButton == null) {
				okButton = new JButton(Language.getStr("HDTemplSavePane_Ok"), HDImageLoader.getIcon("icon/16-16/tick.png"));
				okButton.addActionListener(getHandler());
				okButton.addActionListener(getApproveSelectionAction());
			}
			return okButton;
		}
		
		protected JButton getCancelButton() {
			if (cancelButton == null) {
				cancelButton = new JButton(Language.getStr("Common_Cancel"), HDImageLoader.getIcon("icon/16-16/cross.png"));
				cancelButton.addActionListener(getHandler());
			}
			return cancelButton;
		}
		
		/**
		 * Disabled when the database fetch failed. The first enabled source button built is
		 * preselected, so with database first in origins it wins unless the connection failed.
		 */
		protected JRadioButton getRadioFromDB() {
			if (radioFromDB == null) {
				radioFromDB = new JRadioButton();
				radioFromDB.setText(Language.getStr("HDTemplSavePane_DB"));
				radioFromDB.addActionListener(getHandler());
				
				radioFromDB.setEnabled(!savePane.isConnectError());
				
				radioGroup.add(radioFromDB);
				if (!initSelected && radioFromDB.isEnabled()) {
					radioFromDB.setSelected(true);
					savePane.setSelectFrom(FROMDB);
					initSelected = true;
				}
			}
			return radioFromDB;
		}
		
		/**
		 * Preselected only if the database button did not already take the initial selection.
		 */
		protected JRadioButton getRadioFromFile() {
			if (radioFromFile == null) {
				radioFromFile = new JRadioButton();
				radioFromFile.setText(Language.getStr("HDTemplSavePane_File"));
				radioFromFile.addActionListener(getHandler());
				
				radioGroup.add(radioFromFile);
				if (!initSelected && radioFromFile.isEnabled()) {
					radioFromFile.setSelected(true);
					savePane.setSelectFrom(FROMFILE);
					initSelected = true;
				}
			}
			return radioFromFile;
		}
		
		/**
		 * Cards are keyed by FROMDB and FROMFILE, the same strings selectFrom carries, so
		 * cardLayout.show can switch on the event value directly.
		 */
		protected JPanel getViewPane() {
			if (viewPane == null) {
				viewPane = new JPanel();
				cardLayout = new CardLayout();
				viewPane.setLayout(cardLayout);
				if (origins.contains(FROMDB)) {
					viewPane.add(getFromBDPane(), FROMDB);
				}
				
				if (origins.contains(FROMFILE)) {
					viewPane.add(getFromFilePane(), FROMFILE);
				}
			}
			return viewPane;
		}
		
		/**
		 * Places the name input above the tabbed lists. getInputPane runs first, so inputField
		 * exists by the time the initial template is applied below.
		 */
		protected JPanel getFromBDPane() {
			if (fromBDPane == null) {
				fromBDPane = new JPanel();
				fromBDPane.setLayout(new GridBagLayout());
				GridBagConstraints c = new GridBagConstraints();
				c.weightx = 1.0;
				c.gridx = 0;
				c.gridy = 0;
				c.fill = GridBagConstraints.HORIZONTAL;
				fromBDPane.add(getInputPane(), c);
				c.weighty = 1.0;
				c.gridx = 0;
				c.gridy = 1;
				c.fill = GridBagConstraints.BOTH;
				c.insets = new Insets(5, 5, 5, 5);
				fromBDPane.add(getTabPaneDB(), c);
				
				// For a database template, the name is shown first, then the tabs are searched by
				// id; on a match that tab and row are selected and the stored text replaces the
				// name.
				TemplItem initItem = savePane.getInitTempl();
				if (initItem != null) {
					if (initItem.getOrigin() == TemplFileOriginEnum.DB) {
						TemplFileTypeEnum[] types = savePane.getTypes();
						inputField.setText(initItem.getName());
						boolean find = false;
						// Stops at the first match across all tabs, so a duplicated id selects its
						// earliest occurrence.
						for (int i = 0; i < types.length; i++) {
							Vector<PubData> filedbs = savePane.getOriginData(i);
							for (int j = 0; j < filedbs.size(); j++) {
								if (filedbs.get(j).getId().equals(initItem.getTemplId())) {
									getTabPaneDB().setSelectedIndex(i);
									getListDB(i).setSelectedIndex(j);
									inputField.setText(filedbs.get(j).getText());
									find = true;
									break;
								}
							}
							if (find) {
								break;
							}
						}
					} else if (initItem.getOrigin() == TemplFileOriginEnum.FileSys) {
						// For a file template, only the part after the last slash or backslash is
						// shown, so "C:\data\report.xml" becomes "report.xml"; a name without
						// separators stays whole.
						String name = initItem.getName();
						int indexStart = name.lastIndexOf('/');
						int indexOther = name.lastIndexOf('\\');
						if (indexStart >= 0 && indexStart > indexOther) {
							name = name.substring(indexStart + 1);
						} else if (indexOther >= 0 && indexOther > indexStart) {
							name = name.substring(indexOther + 1);
						}
						inputField.setText(name);
					}
				}
			}
			return fromBDPane;
		}
		
		protected JPanel getFromFilePane() {
			if (fromFilePane == null) {
				fromFilePane = new JPanel();
				fileChooser = new JFileChooser();
				fileChooser.setName("NoButton");
				fromFilePane.setLayout(new BorderLayout());
				fromFilePane.add(fileChooser, BorderLayout.CENTER);
				
				// Sends the initial template's name, or "" when it has none, through setFileName;
				// the chooser already exists here, so the Handler applies it immediately.
				TemplItem initItem = savePane.getInitTempl();
				if (initItem != null) {
					String fileName = initItem.getName();
					if (fileName == null) {
						fileName = "";
					}
					if (initItem.getOrigin() == TemplFileOriginEnum.FileSys) {
						savePane.setFileName(fileName);
					} else if (initItem.getOrigin() == TemplFileOriginEnum.DB) {
						savePane.setFileName(fileName);
					}
				}
			}
			return fromFilePane;
		}
		
		/**
		 * On first use, copies each type's records into listData, which the OK handler and
		 * getTempl search, and builds one list per type with the double-click listener. Any index
		 * past the last list gives null.
		 */
		protected JList getListDB(int index) {
			if (listDB == null) {
				listData = new Vector<Vector<PubData>>(0);
				for (Vector<PubData> pubDatas : savePane.getOriginDatas()) {
					Vector<PubData> newPubDatas = new Vector<PubData>(0);
					newPubDatas.addAll(pubDatas);
					listData.add(newPubDatas);
				}
				listDB = new JList[listData.size()];
				for (int i = 0; i < listDB.length; i++) {
					listDB[i] = new JList(listData.get(i));
					listDB[i].addMouseListener(getHandler());
				}
			}
			if (index >= listDB.length)
				return null;
			return listDB[index];
		}
		
		/**
		 * One tab per fetched vector, each labelled from types at the same index, so tab index,
		 * list index and type index stay aligned.
		 */
		protected JTabbedPane getTabPaneDB() {
			if (tabPaneDB == null) {
				tabPaneDB = new JTabbedPane();
				int size = savePane.getOriginDatas().size();
				for (int i = 0; i < size; i++) {
					JScrollPane scrollPane = new JScrollPane(getListDB(i));
					scrollPane.setBorder(BorderFactory.createEmptyBorder());
					tabPaneDB.addTab(types[i].toString(), scrollPane);
				}
			}
			return tabPaneDB;
		}
		
		protected Handler getHandler() {
			if (handler == null)
				handler = new Handler();
			return handler;
		}
		
		/**
		 * Single listener for pane properties, buttons and list clicks; it dispatches on the
		 * property name or on which widget sent the event.
		 */
		private class Handler implements ActionListener, PropertyChangeListener, MouseListener {

			/**
			 * Each branch handles one setter's property name; branches that touch the chooser or
			 * input field do nothing until that widget exists.
			 */
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				String propertyName = evt.getPropertyName();
				if (propertyName.equals("file_path")) {
					if (fileChooser != null)
						fileChooser.setSelectedFile(new File((String)evt.getNewValue()));
				} else if (propertyName.equals("file_name")) {
					if (fileChooser != null) {
						// A bare name is prefixed with the saved directory for the first type, so
						// "a.txt" with a saved directory "/data/" selects "/data/a.txt".
						TemplFileTypeEnum[] types = savePane.getTypes();
						String file = (String)evt.getNewValue();
						String name = null;
						if (types != null && types.length > 0)
							name = PropertiesTools.getSaveDir(types[0].name()) + file;
						else
							name = PropertiesTools.getSaveDir() + file;
						fileChooser.setSelectedFile(new File(name));
					}
				} else if (propertyName.equals("selectFrom")) {
					// The new value is FROMDB or FROMFILE, which are also the card names.
					cardLayout.show(viewPane, (String)evt.getNewValue());
				} else if (propertyName.equals("new_filter")) {
					if (fileChooser != null) {
						fileChooser.addChoosableFileFilter((FileFilter)evt.getNewValue());
					}
				} else if (propertyName.equals("new_extName")) {
					if (fileChooser != null) {
						String extName = (String)evt.getNewValue();
						fileChooser.addChoosableFileFilter(new FileNameExtensionFilter(extName, extName));
					}
				} else if (propertyName.equals("remove_filters")) {
					if (fileChooser != null) {
						// Iterates over the array returned by getChoosableFileFilters, so removing
						// filters inside the loop does not disturb it.
						for (FileFilter filter : fileChooser.getChoosableFileFilters()) {
							fileChooser.removeChoosableFileFilter(filter);
						}
					}
				} else if (propertyName.equals("input_text")) {
					if (inputField != null) {
						inputField.setText((String)evt.getNewValue());
					}
				} else if (propertyName.equals("buttonVisible")) {
					// Unboxes the new value fired by setButtonVisible.
					boolean flag = (boolean)evt.getNewValue();
					getButtonSeparator().setVisible(flag);
					getButtonPane().setVisible(flag);
				} else if (propertyName.equals("sel_mode")) {
					if (fileChooser != null) {
						fileChooser.setFileSelectionMode((Integer)evt.getNewValue());
					}
				}
			}
			
			/**
			 * Radio buttons switch the source. OK checks whether the name or file already exists
			 * and, when fileNameCheck is on, asks for confirmation; answering anything but yes
			 * returns without approving.
			 */
			@Override
			public void actionPerformed(ActionEvent e) {
				Object obj = e.getSource();
				if (obj.equals(radioFromDB)) {
					savePane.setSelectFrom(FROMDB);
				} else if (obj.equals(radioFromFile)) {
					savePane.setSelectFrom(FROMFILE);
				} else if (obj.equals(okButton)) {
					// 获取文件是否存在
					if (FROMDB.equals(savePane.getSelectFrom())) {
						// Compares the typed name with each record's text in the currently
						// selected tab only.
						for (PubData filedb : listData.get(tabPaneDB.getSelectedIndex())) {
							if (inputField.getText().equals(filedb.getText())) {
								if (HDTemplSavePane.this.fileNameCheck) {
									if (JOptionPane.showConfirmDialog(
											savePane,
											Language.getStr("HDTemplSavePane_Alarm"),
											Language.getStr("HDUserListPane_tip"),
											JOptionPane.YES_NO_OPTION) != 0) {
										return;
									}
								}
								savePane.approveSelection();
							}
						}
					} else if (FROMFILE.equals(savePane.getSelectFrom())) {
						// Only an existing file triggers the overwrite prompt; a new file goes
						// straight to approval below.
						File file = fileChooser.getSelectedFile();
						if (file != null && file.exists()) {
							if (HDTemplSavePane.this.fileNameCheck) {
								if (JOptionPane.showConfirmDialog(
										savePane,
										Language.getStr("HDTemplSavePane_Alarm"),
										Language.getStr("HDUserListPane_tip"),
										JOptionPane.YES_NO_OPTION) != 0) {
									return;
								}
							}
							savePane.approveSelection();
						}
					}
					savePane.approveSelection();
				} else if (obj.equals(cancelButton)) {
					savePane.cancelSelection();
				}
			}
			
			/**
			 * A double click on a non-empty selection copies that entry's text into the name
			 * field, so an existing name can be reused.
			 */
			@Override
			public void mouseClicked(MouseEvent e) {
				for (JList list : listDB) {
					if (e.getSource().equals(list)) {
						if (e.getClickCount() == 2 && list.getSelectedValue() != null) {
							inputField.setText(list.getSelectedValue().toString());
							break;
						}
					}
				}
			}

			@Override
			public void mousePressed(MouseEvent e) {
			}

			@Override
			public void mouseReleased(MouseEvent e) {
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}
			
		}
		
		/**
		 * Returns -1 when no tab is selected, which getSelectedType maps to null.
		 */
		public int getSelectedTab() {
			return tabPaneDB.getSelectedIndex();
		}
		
		/**
		 * Null when the file chooser has not been built; otherwise the chooser's own approve
		 * action from its basic UI.
		 */
		public Action getApproveSelectionAction() {
			if (fileChooser == null)
				return null;
			return ((BasicFileChooserUI)(fileChooser.getUI())).getApproveSelectionAction();
		}
		
		/**
		 * Builds a TemplItem from the current source and returns null for an unknown source, an
		 * empty database name or no selected file.
		 */
		public TemplItem getTempl() {
			String from = savePane.getSelectFrom();
			if (from == null) {
				return null;
			}
			if (from.equals(FROMDB)) {
				if (inputField.getText().equals(""))
					return null;
				TemplItem templ = new TemplItem();
				// A name matching a record in the selected tab returns that record's id, text and
				// type, so saving reuses the existing entry.
				for (PubData filedb : listData.get(tabPaneDB.getSelectedIndex())) {
					if (inputField.getText().equals(filedb.getText())) {
						templ.setName(filedb.getText());
						templ.setTemplId(filedb.getId());
						templ.setOrigin(TemplFileOriginEnum.DB);
						templ.setType(filedb.getType());
						return templ;
					}
				}
				// An unmatched name yields a new database item with no id, typed by the selected
				// tab.
				templ.setName(inputField.getText());
				templ.setOrigin(TemplFileOriginEnum.DB);
				templ.setType(savePane.getSelectedType());
				return templ;
			} else if (from.equals(FROMFILE)) {
				// A selected file gives an item whose id and name are both its full path.
				File file = fileChooser.getSelectedFile();
				if (file != null) {
					String fullName = fileChooser.getSelectedFile().toString();
					String[] extNames = getFileExtensions();
					TemplItem templ = new TemplItem();
					// When the current filter lists extensions and the path ends with none of
					// them, the first is appended: filter {"xml"} turns "/d/rep" into "/d/rep.xml"
					// and leaves "/d/rep.xml" as is.
					if (extNames != null && extNames.length != 0) {
						for (String ext : extNames) {
							if (fullName.endsWith("." + ext)) {
								templ.setTemplId(fullName);
								templ.setName(fullName);
								templ.setOrigin(TemplFileOriginEnum.FileSys);
								return templ;
							}
						}
						templ.setTemplId(fullName + "." + extNames[0]);
						templ.setName(fullName + "." + extNames[0]);
						templ.setOrigin(TemplFileOriginEnum.FileSys);
						return templ;
					}
					templ.setTemplId(fullName);
					templ.setName(fullName);
					templ.setOrigin(TemplFileOriginEnum.FileSys);
					return templ;
				} else {
					return null;
				}
			} else {
				return null;
			}
		}
		
		/**
		 * Null unless a chooser exists and its current filter is extension-based; getTempl then
		 * keeps the path unchanged.
		 */
		public String[] getFileExtensions() {
			String[] strings = null;
			if (fileChooser != null) {
				FileFilter filter = fileChooser.getFileFilter();
				if (filter instanceof FileNameExtensionFilter) {
					strings = ((FileNameExtensionFilter)filter).getExtensions();
				}
			}
			return strings;
		}

		/**
		 * Gives "" when no file chooser was built.
		 */
		public String getFileDescription() {
			if (fileChooser != null)
				return fileChooser.getFileFilter().getDescription();
			return "";
		}
		
		public FileFilter getFileFilter() {
			return fileChooser.getFileFilter();
		}
		
		/**
		 * Starts from the saved directory for the first type, or the default one, and replaces it
		 * with the selected file's path when there is one; everything after the last slash or
		 * backslash is then cut, so "/home/u/a.txt" gives "/home/u/".
		 */
		public String getFilePath() {
			File file = fileChooser.getSelectedFile();
			TemplFileTypeEnum[] types = savePane.getTypes();
			String path = null;
			if (types != null && types.length > 0)
				path = PropertiesTools.getSaveDir(types[0].name());
			else
				path = PropertiesTools.getSaveDir();
			if (file != null)
				path = file.toString();
			// 去掉文件名
			int endIndex = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
			// A path without any separator is returned whole.
			if (endIndex >= 0) {
				path = path.substring(0, endIndex + 1);
			}
			return path;
		}
		
	}

}
