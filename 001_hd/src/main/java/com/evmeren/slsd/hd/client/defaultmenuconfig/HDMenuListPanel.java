/*
 * Edits popup-menu templates per item in a three-column panel. The columns are an application-type
 * combo above a list of parent items, the templates of the selected parent, and the inherited
 * editor mPanel. Parent lists for all three application types are fetched once through the public
 * data service at construction and cached by GetDataFromDB. Each parent's templates live in the
 * shared menuMap under a key such as "SP:APP_WDS:7" or "RTU:APP_WDS:7". The shown list is written
 * back there when the parent or application type changes or saveToDB runs; add, modify and delete
 * change only the screen and the parent's count until then.
 */
package com.evmeren.slsd.hd.client.defaultmenuconfig;

import com.evmeren.slsd.hd.client.tools.GlobalPopuMenuManager;
import com.evmeren.slsd.hd.client.tools.HDClientControlAPI;
import com.evmeren.slsd.hd.client.tools.PopuMenuTempl;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.model.WdsHydroMeasanalog;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The type string given to the constructor picks the RTU or the SP key prefix; any other string
 * leaves both flags false, so no key is built and no parent list is found.
 */
public class HDMenuListPanel extends HDMenuPanel implements ListSelectionListener, SavePopuMenuData,ItemListener {
	
	private static final long serialVersionUID = 1L;
	private String currentAppType;
	/**
	 * Application type whose parent and templates are currently shown; it lags the combo inside
	 * itemStateChanged so the outgoing list is saved under the old type's key.
	 */
	private String preAppType;
	
	private JList fatherList;
	private JList sonList;
	
	private DefaultComboBoxModel appTypeModel;
	private DefaultComboBoxModel fatherListModel;
	private DefaultComboBoxModel sonListModel;
	
	private JComboBox appTypeCb;
	
	private JScrollPane fatherScrPnl;
	private JScrollPane sonScrPnl;
	
	private PopuMenuTempl preTempl;
	/**
	 * Id of the parent whose templates the son list currently holds; together with preAppType it
	 * forms the key that list is saved back under.
	 */
	private int preFatherDataId;
	
	/**
	 * False until the first combo selection has loaded a parent list; until then nothing is saved
	 * back, since no template list has been shown.
	 */
	private boolean initViewOver ;
	private HashMap<String, List<PopuMenuTempl>> menuMap;
	private GetDataFromDB getDataFromDB;
	/**
	 * Cleared by loadFatherListData while it rebuilds the lists, so that valueChanged ignores the
	 * selection events the rebuild causes.
	 */
	private boolean reloadFatherListOver;
	private boolean reloadSonListOver;
	
	private String fatherListType;
	private boolean isRtuType;
	private boolean isMeasureType;
	
	public HDMenuListPanel(String type) {
		super();
		fatherListType = type;
		if (fatherListType.equals("RTU")) { // 水调rtu配置
			isRtuType = true;
		} else if (fatherListType.equals("MEASURE")) { // 各种设备测点
			isMeasureType = true;
		}
		initViewOver = false;
		reloadFatherListOver = true;
		reloadSonListOver = true;
		// Must be set before loadData, because the loaders read it to give each parent its
		// starting template count.
		menuMap = GlobalPopuMenuManager.getMenuMap();
		getDataFromDB = new GetDataFromDB();
		getDataFromDB.loadData();
		currentAppType = new String("APP_WDS");
		preAppType = new String("APP_WDS");
		// Components must exist before fillComboBoxAppType: adding its first element to the
		// emptied model selects it, which fires itemStateChanged and loads the APP_WDS parent
		// list.
		initComponents();
		initLayout();
		fillComboBoxAppType();
	}

	/**
	 * Replaces the son list with the templates stored for this parent id under the combo's
	 * application type and returns their count, which callers store as the parent's menuSize. With
	 * none stored, the editor is cleared and preTempl becomes a blank template. Otherwise the
	 * first template is shown and selected, and that selection also fires valueChanged for
	 * sonList, which shows it again.
	 */
	private int refreashSonList(int id) {
		sonListModel.removeAllElements();
		String serial = null;
		if (isRtuType) {
			serial = getRtuSerial(id);
		} else if (isMeasureType) {
			serial = getMeasureSerial(id);
		}
		List<PopuMenuTempl> menuList = menuMap.get(serial);
		if (menuList == null || menuList.size() == 0) {
			preTempl = new PopuMenuTempl();
			mPanel.clearTextFiled();
			return 0;
		}
		if (menuList.size() > 0) {
			preTempl = menuList.get(0);
			mPanel.setPopuMenuTempl(preTempl);
			for (PopuMenuTempl templ : menuList) {
				sonListModel.addElement(templ);
			}
			sonList.setSelectedIndex(0);
		} 
		return menuList.size();
	}

	private void initComponents() {
		initAppTypeCb();
		initFatherScrollPnl();
		initSonScrollPnl();
	}
	
    private void initAppTypeCb() {
		// These placeholder strings are replaced by fillComboBoxAppType before any handler reads
		// the selection.
		appTypeModel = new DefaultComboBoxModel(new String[] { "Item One", "Item Two" });
		appTypeCb = new JComboBox();
		appTypeCb.setModel(appTypeModel);
		appTypeCb.addItemListener(this);
		appTypeCb.setEnabled(true);
	}
	
	private void initFatherScrollPnl() {
		// Placeholder entries are removed by loadFatherListData, which the first combo selection
		// triggers.
		fatherListModel = new DefaultComboBoxModel(new String[] { "Item One", "Item Two" });
		fatherList = new JList(fatherListModel);
		// Grays parents whose menuSize is zero.
		MeasureListCellRenderer rtenderer = new MeasureListCellRenderer();
		fatherList.setCellRenderer(rtenderer);
		fatherList.setName("fatherList");
		fatherList.addListSelectionListener(this);
		fatherScrPnl = new JScrollPane(fatherList);
	}

	private void initSonScrollPnl() {
		sonListModel = new DefaultComboBoxModel(new String[] { "Item One", "Item Two" });
		sonList = new JList(sonListModel);
		sonList.setName("sonList");
		sonList.addListSelectionListener(this);
		sonScrPnl = new JScrollPane(sonList);
	}
	
	/**
	 * Each entry pairs the type id used in keys (its oId) with a localized label; the ids must
	 * match GetDataFromDB.appTypes for parent lookups to find anything.
	 */
	private void fillComboBoxAppType() {
		appTypeModel.removeAllElements();
		ListItemObj<String> wdsAppType = new ListItemObj<String>("APP_WDS", Language.getStr("selectPanel_AppWds"));
		appTypeModel.addElement(wdsAppType);
		ListItemObj<String> ncAppType = new ListItemObj<String>("APP_NC", Language.getStr("selectPanel_AppNc"));
		appTypeModel.addElement(ncAppType);
		ListItemObj<String> dsmAppType = new ListItemObj<String>("APP_DSM",Language.getStr("selectPanel_AppDsm"));
		appTypeModel.addElement(dsmAppType);
	}

	/**
	 * GridLayout places the three columns in add order and ignores the BorderLayout constraint
	 * given to the editor.
	 */
	private void initLayout() {
		this.setLayout(new GridLayout(1, 3));
		this.add(getAppPnl());
		this.add(sonScrPnl);
		this.add(mPanel, BorderLayout.CENTER);
	}
	
	/**
	 * Builds the measure-point key, e.g. type APP_NC and id 73 give "SP:APP_NC:73"; this form
	 * reads the combo, the two-argument form takes the type explicitly.
	 */
	private String getMeasureSerial(int id) {
		String serial = new StringBuilder("SP:").append(getCurAppType()).append(":").append(String.valueOf(id)).toString();
		return serial;
	}
	
	private String getMeasureSerial(String appType,int id) {
		String serial = new StringBuilder("SP:").append(appType).append(":").append(String.valueOf(id)).toString();
		return serial;
	}
	
	/**
	 * Same scheme with the "RTU:" prefix, e.g. "RTU:APP_WDS:5".
	 */
	private String getRtuSerial(int id) {
		String serial = new StringBuilder("RTU:").append(getCurAppType()).append(":").append(String.valueOf(id)).toString();
		return serial;
	}
	
	private String getRtuSerial(String appType,int id) {
		String serial = new StringBuilder("RTU:").append(appType).append(":").append(String.valueOf(id)).toString();
		return serial;
	}
	
	private JPanel getAppPnl() {
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add(appTypeCb, BorderLayout.NORTH);
		panel.add(fatherScrPnl, BorderLayout.CENTER);
		return panel;
	}

	@Override
	public void addMenuAction() {
		PopuMenuTempl pTempl = mPanel.getPouMenuTempl();
		if (pTempl == null) {
			return ;
		}
		FatherModelData fData = (FatherModelData) fatherList.getSelectedValue();
		if (fData == null) {
			return ;
		}
		sonListModel.addElement(pTempl);
		sonList.setSelectedIndex(sonListModel.getSize() - 1);
		fData.menuSize = sonListModel.getSize();
		fatherList.repaint();
		
	}

	@Override
	public void modifyMenuAction() {
		// Copies name, key and item from the editor into the selected template object itself
		// rather than replacing it in the model, so any list holding that object sees the change.
		PopuMenuTempl pTempl = (PopuMenuTempl) sonList.getSelectedValue();
		if (pTempl == null) {
			JOptionPane.showMessageDialog(HDClientControlAPI.getParentDlg(this),
                     Language.get("GisSelectModify"));
			return;
		}
		PopuMenuTempl mTempl = mPanel.getPouMenuTempl();
		if (mTempl == null) {
			return ;
		} 
		pTempl.setName(mTempl.getName());
		pTempl.setKey(mTempl.getKey());
		pTempl.setTemplItem(mTempl.getTemplItem());
		pTempl.getTemplItem().setOpenInDlg(mTempl.getTemplItem().isOpenInDlg());
		pTempl.getTemplItem().setOpenDlgOnUnModal(mTempl.getTemplItem().isOpenDlgOnUnModal());
		sonList.repaint();
	}

	@Override
	public void deleteMenuAction() {
		// After removal the first remaining template is selected and shown, or the editor is
		// cleared when none remain; the parent's count follows the new size.
		PopuMenuTempl pTempl = (PopuMenuTempl) sonList.getSelectedValue();
		if (pTempl == null) {
			JOptionPane.showMessageDialog(HDClientControlAPI.getParentDlg(this),
                     Language.get("GisSelectDelete"));
			return;
		}
		sonListModel.removeElement(pTempl);
		int menuSize = sonListModel.getSize();
		if (menuSize > 0) {
			sonList.setSelectedIndex(0);
			mPanel.setPopuMenuTempl((PopuMenuTempl) sonListModel.getElementAt(0));
		} else {
			mPanel.clearTextFiled();
		} 
		FatherModelData rtuData = (FatherModelData) fatherList.getSelectedValue();
		if (rtuData != null) {
			rtuData.menuSize = menuSize;
		}
		fatherList.repaint();
	}
	
	@Override
	public void saveToDB() {
		String serail = "";
		if (isRtuType) {
			serail = getRtuSerial(preFatherDataId);
		} else if (isMeasureType) {
			serail = getMeasureSerial(preFatherDataId);
		}
		if (serail.equals("")) {
			return ;
		}
		saveMenuToMap(serail);
	}
	
	/**
	 * Snapshots the son list model in display order into a new list and replaces any entry under
	 * serial, so later adds or deletes in the model don't change the stored list's membership.
	 */
	private void saveMenuToMap(String serial) {
		int size = sonListModel.getSize();
		List<PopuMenuTempl> lisPtempl = new ArrayList<PopuMenuTempl>(0);
		for (int index = 0; index < size; index++) {
			PopuMenuTempl templ = (PopuMenuTempl) sonListModel.getElementAt(index);
			lisPtempl.add(templ);
		}
		menuMap.put(serial, lisPtempl);
	}
	
	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Drops intermediate events while a selection is still changing.
		if (e.getValueIsAdjusting()) {
			return;
		}
		if (!reloadFatherListOver) {
			return ;
		}
        JList source = (JList)e.getSource();
        String name = source.getName();
        // A parent change first saves the outgoing parent's templates under preAppType and
        // preFatherDataId, then loads the new parent's templates and records it as the outgoing
        // one for the next change.
        if (name.equals("fatherList") && initViewOver) {
        	String serail = null;
        	if (isRtuType) {
        		serail = getRtuSerial(preAppType,preFatherDataId);
        	} else if (isMeasureType){
        		serail = getMeasureSerial(preAppType,preFatherDataId);
        	}
        	if (serail != null) {
        		saveMenuToMap(serail);
        	}
    		FatherModelData data = (FatherModelData) fatherList.getSelectedValue();
    		if (data != null) {
    			int menuSize = refreashSonList(data.id);
    			data.menuSize = menuSize;
    			preFatherDataId = data.id;
    		} 
        } else if (name.equals("sonList") && reloadSonListOver) {
        	PopuMenuTempl pTempl = (PopuMenuTempl) sonList.getSelectedValue();
        	if (pTempl != null) {
        		mPanel.setPopuMenuTempl(pTempl);
        	} 
        } 
	}
	
	/**
	 * Rebuilds both lists for the combo's application type from the cached parent lists and shows
	 * the first parent's templates. If the type is empty or has no parent list, it returns with
	 * both lists empty.
	 */
	private void loadFatherListData() {
		reloadFatherListOver = false;
		fatherList.clearSelection();
		sonList.clearSelection();
		fatherListModel.removeAllElements();
		sonListModel.removeAllElements();
		String appTypeItem = getCurAppType();
		if (appTypeItem.equals("")) {
			return ;
		}
		List<FatherModelData> fDatas= null;
		if (isRtuType) {
			fDatas = getDataFromDB.getRtuList(appTypeItem);
		} else if (isMeasureType) {
			fDatas = getDataFromDB.getMeasureList(appTypeItem);
		}
		if (fDatas == null || fDatas.size() == 0) {
			return ;
		}
		for (int i = 0; i < fDatas.size(); i++) {
			FatherModelData data = fDatas.get(i);
			fatherListModel.addElement(data);
		}
		fatherList.setSelectedIndex(0);
		reloadFatherListOver = true;
		FatherModelData headData = (FatherModelData) fatherListModel.getElementAt(0);
		if (headData == null) {
			return ;
		}
		// Loaded directly because the selection of index 0 above happened while events were
		// suppressed.
		int menuSize = refreashSonList(headData.id);
		headData.menuSize = menuSize;
		preFatherDataId = headData.id;
		if (preTempl == null) {
			preTempl = new PopuMenuTempl();
		}
		mPanel.setPopuMenuTempl(preTempl);
	}
	
	@Override
	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() != 1) { // 取消选中 
			return ;
		}
		// On later changes, the outgoing templates are saved under the old type, the new type's
		// parents are loaded, and only then does preAppType take the new type; the first
		// selection, fired while the combo is filled, only loads.
		if (initViewOver) {
			String serail = null;
			if (isRtuType) {
				serail = getRtuSerial(preAppType,preFatherDataId);
			} else if (isMeasureType) {
				serail = getMeasureSerial(preAppType,preFatherDataId);
			}
			if (serail != null) {
				saveMenuToMap(serail);
			}
			loadFatherListData();
			preAppType = getCurAppType();
		} else {
			loadFatherListData();
			initViewOver =  true;
		}
	}
	
	/**
	 * Reads the oId of the selected ListItemObj, caches it in currentAppType and returns it; it
	 * expects ListItemObj entries, as the combo holds after fillComboBoxAppType.
	 */
	private String getCurAppType() {
		Object object = appTypeCb.getSelectedItem();
		ListItemObj<String> item = (ListItemObj<String>) object;
		currentAppType = (String) item.getoId();
		return currentAppType;
	}
	
	/**
	 * One selectable parent: display name, id used in menu keys, and menuSize, the template count
	 * that decides its color.
	 */
	class FatherModelData {
		public String name;
		public int id;
		public int menuSize;
		public FatherModelData(String name, int id) {
			super();
			this.name = name;
			this.id = id;
		}
		@Override
		public String toString() {
			return new StringBuilder(String.valueOf(name)).append("[").
			    append(id).append("]").toString();
		}
	}
	
	/**
	 * Caches parent lists per application type in separate measure and RTU maps, filled once by
	 * loadData; a type with no entry makes the getters return null.
	 */
	class GetDataFromDB {
		public String[] appTypes = { "APP_WDS", "APP_NC",
				"APP_DSM" };
		private HashMap<String, List<FatherModelData>> measureDataMap ;
		private HashMap<String, List<FatherModelData>> rtuDataMap ;
		public GetDataFromDB() {
			measureDataMap = new HashMap<String, List<FatherModelData>>(appTypes.length);
			rtuDataMap = new HashMap<String, List<FatherModelData>>(appTypes.length);
		}
		
		public void loadData() {
			for (String apt : appTypes) {
				// 加载测点
				List<FatherModelData> measureDatas = null;
				if (apt.equals("APP_WDS")) { // WDS
					measureDatas = getWdsDataCharList();
				} else if (apt.equals("APP_NC")) { // NC
					measureDatas = getNcDataCharList();
				} else if (apt.equals("APP_DSM")) { // DSM
					measureDatas = getDSMDataCharList();
				} 
				if (measureDatas != null) {
					measureDataMap.put(apt, measureDatas);
				}
				// 加载rtu
				List<FatherModelData> rtuDatas = null;
				// RTU parents are loaded only for APP_WDS, so getRtuList returns null for the
				// other types and their parent list stays empty.
				if (apt.equals("APP_WDS")) {
					rtuDatas = getWdsRtuList();
				} else if (apt.equals("APP_NC")) {
					
				} else if (apt.equals("APP_DSM")) {
					
		        }
				if (rtuDatas != null) {
					rtuDataMap.put(apt, rtuDatas);
				}
			}
		}

		/**
		 * Fetches the type list through the local plant's public data service and keeps only ids
		 * in the range below; each parent's menuSize starts from menuMap's count under its SP key.
		 * A null service result gives an empty list.
		 */
		private List<FatherModelData> getNcDataCharList() {
			IPubDataService pubDataService = (IPubDataService) ClientProxy
					.getPubDataServiceProxy(Configuration.getLocalPlantId());
			FetchParam ncEnumParam = new FetchParam("APP_MODEL");
			ncEnumParam.sqlstr = "com.evmeren.slsd.hd.model.VPubuserAllmodel,id.pointtype,";
			List<ListItemObj<Integer>> ncEnumList = pubDataService
					.getTypeMap(ncEnumParam);
			List<FatherModelData> meDatas = new ArrayList<FatherModelData>(0);
			if (ncEnumList == null) {
				return meDatas;
			}
			int nNcSize = ncEnumList.size();
			for (int nInd = 0; nInd < nNcSize; nInd++) {
				ListItemObj<Integer> enumItemObj = ncEnumList.get(nInd);
				Integer nTypeId = enumItemObj.getoId();
				if ((71 <= nTypeId && nTypeId <= 79))// 只取类型 71 到 79
				{
					FatherModelData data = new FatherModelData(enumItemObj.getText(), 
							enumItemObj.getoId());
					String serial = getMeasureSerial("APP_NC",data.id);
					if (menuMap.get(serial) != null) {
						data.menuSize = menuMap.get(serial).size();
					}
					meDatas.add(data);
				}
			}
			return meDatas;
		}

		/**
		 * Same as the NC loader without an id filter, with counts under APP_DSM keys.
		 */
		private List<FatherModelData> getDSMDataCharList() {
			IPubDataService pubDataService = (IPubDataService) ClientProxy
					.getPubDataServiceProxy(Configuration.getLocalPlantId());
			FetchParam dsmEnumParam = new FetchParam("APP_MODEL");
			dsmEnumParam.sqlstr = "com.evmeren.slsd.hd.model.DsHydroPoints,meaid,";
			List<ListItemObj<Integer>> dsmTypeList = pubDataService
					.getTypeMap(dsmEnumParam);
			List<FatherModelData> meDatas = new ArrayList<FatherModelData>(0);
			if (dsmTypeList == null) {
				return meDatas;
			}
			int nNcSize = dsmTypeList.size();
			for (int nInd = 0; nInd < nNcSize; nInd++) {
				ListItemObj<Integer> enumItemObj = dsmTypeList.get(nInd);
				FatherModelData data = new FatherModelData(enumItemObj.getText(), 
						enumItemObj.getoId());
				String serial = getMeasureSerial("APP_DSM",data.id);
				if (menuMap.get(serial) != null) {
					data.menuSize = menuMap.get(serial).size();
				}
				meDatas.add(data);
			}
			return meDatas;
		}

		/**
		 * Same as the DSM loader, with counts under APP_WDS keys.
		 */
		private List<FatherModelData> getWdsDataCharList() {
			IPubDataService pubDataService = (IPubDataService) ClientProxy
					.getPubDataServiceProxy(Configuration.getLocalPlantId());
			FetchParam enumTypeParam = new FetchParam("APP_MODEL");
			enumTypeParam.sqlstr = "com.evmeren.slsd.hd.model.WdsHydroElements,dchar,";
			List<ListItemObj<Integer>> enumTypeList = pubDataService
					.getTypeMap(enumTypeParam);
			List<FatherModelData> meDatas = new ArrayList<FatherModelData>(0);
			if (enumTypeList == null) {
				return meDatas;
			}
			int nNcSize = enumTypeList.size();
			for (int nInd = 0; nInd < nNcSize; nInd++) {
				ListItemObj<Integer> enumItemObj = enumTypeList.get(nInd);
				FatherModelData data = new FatherModelData(enumItemObj.getText(), 
						enumItemObj.getoId());
				String serial = getMeasureSerial("APP_WDS",data.id);
				if (menuMap.get(serial) != null) {
					data.menuSize = menuMap.get(serial).size();
				}
				meDatas.add(data);
			}
			return meDatas;
		}
		
		/**
		 * Unlike the measure loaders, returns null rather than an empty list when the service
		 * gives nothing, which loadData then skips; names are trimmed and counts use RTU keys.
		 */
		private List<FatherModelData> getWdsRtuList() {
			IPubDataService pubDataService = (IPubDataService) ClientProxy
					.getPubDataServiceProxy(Configuration.getLocalPlantId());
			FetchParam fParam = new FetchParam("APP_MODEL");
			
			String nameString = WdsHydroMeasanalog.class.getName();
			fParam.sqlstr = new StringBuilder(String.valueOf(nameString)).append(",typeId").toString();
			List<ListItemObj<Integer>> lst = pubDataService.getTypeMap(fParam);
			if (lst == null || lst.size() == 0) {
				return null;
			}
			List<FatherModelData> rtuDataList = new ArrayList<FatherModelData>(0);
			for (int i = 0; i < lst.size(); i++) {
				ListItemObj<Integer> itemObj = lst.get(i);
				String name = itemObj.getText().trim();
				int id = itemObj.getoId();
				FatherModelData data = new FatherModelData(name, id);
				String serial = getRtuSerial("APP_WDS",data.id);
				if (menuMap.get(serial) != null) {
					data.menuSize = menuMap.get(serial).size();
				}
				rtuDataList.add(data);
			}
			return rtuDataList;
		}
		
		public List<FatherModelData> getMeasureList(String appType) {
			List<FatherModelData> measures = measureDataMap.get(appType);
			return measures;
		}
		
		public List<FatherModelData> getRtuList(String appType) {
			List<FatherModelData> rtus = rtuDataMap.get(appType);
			return rtus;
		}
		
	} 
	
	/**
	 * Draws parents without templates in light gray; a value that isn't FatherModelData leaves the
	 * reused label as it was last drawn.
	 */
	class FatherListCellRenderer extends JLabel implements ListCellRenderer {
		private static final long serialVersionUID = 1L;   
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus) {
			FatherModelData lrmData = null;
			if (value instanceof FatherModelData) {
				lrmData =  (FatherModelData) value;
				setText(lrmData.toString());
			}
			if (lrmData != null) {
				if (isSelected) {
					setBackground(list.getSelectionBackground());
				} else {
					setBackground(list.getBackground());
				} 
				if (lrmData.menuSize > 0) {
					setForeground(list.getForeground());
				} else {
					setForeground(SystemColor.lightGray);
				}
				setFont(list.getFont());
				// Needed for the label to paint its background, including the selection color.
				setOpaque(true);
			} 
			return this;
		}
		 
	}
	
	/**
	 * Same drawing as FatherListCellRenderer; this one is installed on the parent list.
	 */
	class MeasureListCellRenderer extends JLabel implements ListCellRenderer {
		private static final long serialVersionUID = 1L;   
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus) {
			FatherModelData lrmData = null;
			if (value instanceof FatherModelData) {
				lrmData =  (FatherModelData) value;
				setText(lrmData.toString());
			}
			if (lrmData != null) {
				if (isSelected) {
					setBackground(list.getSelectionBackground());
				} else {
					setBackground(list.getBackground());
				} 
				if (lrmData.menuSize > 0) {
					setForeground(list.getForeground());
				} else {
					setForeground(SystemColor.lightGray);
				}
				setFont(list.getFont());
				setOpaque(true);
			} 
			return this;
		}
	}
}
