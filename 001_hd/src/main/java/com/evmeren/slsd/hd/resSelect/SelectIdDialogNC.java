/*
 * Builds a modal select-point dialog whose panel is created by reflection from a class name, and
 * reports the selected points from two static list models. The models are public and static, so
 * every instance and any outside code share the same pair. getSelectedPoints reads the two models
 * index by index, setSelectedPropertyArray appends to them and cleanSelectedPointArray empties
 * them.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.common.IPointProperty;
import com.evmeren.slsd.hd.common.ISelectIdDialog;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.language.Language;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class SelectIdDialogNC extends HDDialog implements ISelectIdDialog{


	private static final long serialVersionUID = -5304879609875631548L;
	/**
	 * Index i of pointDescriptModel holds the description for the id at index i of tagNameModel;
	 * both must be changed together so the indexes stay paired.
	 */
	public static DefaultListModel pointDescriptModel = new DefaultListModel();  
	public static DefaultListModel tagNameModel = new DefaultListModel();
	Class cl = null;
	
	public SelectIdDialogNC(JFrame owner){
		super(owner);
	    

		// the point selection panel is loaded by reflection
		String dsString =  "nc2000.common.PointSelPanel";
		try {	
			
				// Any failure to find or construct the panel class is rethrown as
				// IllegalStateException with the cause attached, so construction fails instead of
				// returning a dialog without its panel.
				cl = Class.forName(dsString);
				Constructor constructor = cl.getConstructor();
				JPanel ncPointPanel =(JPanel) constructor.newInstance();
				
				setModal(true);		
			this.getContentPane().add(ncPointPanel);
			this.setButtonStyle(4);
			this.setTitle("测点选择");
			this.setSize(600,500);
			this.setLocationRelativeTo(owner);
			this.setMainTitle(Language.getStr("report_idselect"));
			this.setResizable(false);
			this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalStateException("Point selection panel could not be loaded: " + dsString, e);
			}
	}

	
	@Override
	public boolean isOK() {
		return false;
	}

	public IPointProperty[] getSelectedPoints() {

		ArrayList<IPointProperty> selectedPropertyArray = new ArrayList<IPointProperty>();
		// Example: tagNameModel ["1001"] and pointDescriptModel ["Pump A"] give one PointProperty
		// with id 1001 and name "Pump A"; a tag that is not a decimal number makes Long.valueOf
		// throw NumberFormatException.
		if(pointDescriptModel.size()>0){
			for (int i=0; i< pointDescriptModel.size() ; i++){
				PointProperty pointProperty = new PointProperty();
				pointProperty.setId(Long.valueOf(this.tagNameModel.get(i).toString()));
				pointProperty.setName(this.pointDescriptModel.get(i).toString());
				selectedPropertyArray.add(pointProperty);
			}
			return selectedPropertyArray.toArray(new IPointProperty[0]);
		}
		else{
			return new PointProperty[0];
		}
			

	}



	public void setShow(Boolean bisShow) {

	}

	public void setSelectedPropertyArray(ArrayList initialPointPropertyArray) {
		// Only the first element is read, and it must be a HashMap from Long id to String
		// description; an empty list throws IndexOutOfBoundsException. Entries are appended
		// without clearing, so call cleanSelectedPointArray first to replace rather than extend
		// the selection.
		HashMap hashMap = (HashMap) initialPointPropertyArray.get(0);
		hashMap.keySet();
		Iterator iterator =  hashMap.entrySet().iterator();
		while(iterator.hasNext()){
			Map.Entry<Long, String> mapentry = (Map.Entry<Long, String>)iterator.next();
			Long key = (Long) mapentry.getKey();
			String value = (String) mapentry.getValue();
			pointDescriptModel.addElement(value);
			tagNameModel.addElement(key);
		}
	}

	public void setInitialAppTypeAndDataType(String strAppType, int nDataType) {

	}

	@Override
	public ArrayList getSelectedPointArray() {
		return null;
	}

	@Override
	public void setSingleSelectModel(Boolean bisSingleSelect) {

	}

	public void setIDFilterArray(ArrayList<Long> idFilterLongArray) {

	}

	

	public boolean isLoadStarted() {
		return false;
	}

	public void setLoadStarted(boolean start) {

	}


	@Override
	public void setVisible(boolean isVisible) {
		// Shows or hides the dialog as requested. Closing it disposes it.
		super.setVisible(isVisible);
	}


	public void cleanSelectedPointArray() {
		pointDescriptModel.clear();
		tagNameModel.clear();
	}


	public void removeAllRightItem() {
		
	}

}
