/*
 * Wraps a SelectIDPanel in a modal HDDialog for advanced point search and exposes the points
 * picked there through ISelectIdDialog. Every constructor funnels into initialSelectDialog, which
 * takes the panel from SelectIDPanel.getSingleInstance, seeds it with the initial list and wires
 * the OK and Cancel buttons. Only OK copies the panel's selection into resultPointPropertyArrList
 * and sets isOK. Callers should therefore show the dialog, let it close, then check isOK() before
 * reading getSelectedPoints(). The setters after construction forward straight to that same panel.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.common.IPointProperty;
import com.evmeren.slsd.hd.common.ISelectIdDialog;
import com.evmeren.slsd.hd.control.HDDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

public class SelectIdAdvDialog extends HDDialog implements ISelectIdDialog
{
	/**
	 * Static, so one load flag is shared by every instance of this dialog; setLoadStarted on one
	 * dialog is seen through isLoadStarted on all others.
	 */
	private static boolean isLoadStarted = false;
	private SelectIDPanel selectIDPanel;
	/**
	 * Holds the result reported to callers and starts empty, so a dialog cancelled before any
	 * selection yields a zero-length array from getSelectedPoints.
	 */
	private ArrayList<PointProperty> resultPointPropertyArrList = new ArrayList<PointProperty>();
	private boolean isOK;
	
	/**
	 * Tree modes passed as nTreeSelectModel through to SelectIDPanel.getSingleInstance;
	 * constructors without a mode use 0, point selection.
	 */
	public static final class SelectModelType
	{
		public static final int selectPoint_Model = 0; // 二次测点选择
		public static final int selectStation_Model = 1; // 厂站选择
		public static final int selectExceptPointAndStation_Model = 2; // 应用选择
		public static final int selectAll_Model = 3;
		public static final int selectExceptPoint_Model = 4;
	}
	
	public SelectIdAdvDialog(JFrame owner) 
	{
		this(new ArrayList<IPointProperty>(), owner);
	}
	
	public SelectIdAdvDialog()
	{
		this(new ArrayList<IPointProperty>());
	}
	
	public SelectIdAdvDialog(int nTreeSelectModel, JFrame owner) 
	{
		this(new ArrayList<IPointProperty>(), nTreeSelectModel, owner);
	}
	
	public SelectIdAdvDialog(int nTreeSelectModel) 
	{
		this(new ArrayList<IPointProperty>(), nTreeSelectModel);
	}
	
	public SelectIdAdvDialog(ArrayList<IPointProperty> pointPropertylList, JFrame owner) 
	{
		super(owner, true);
		
		initialSelectDialog(pointPropertylList, 0);
	}

	public SelectIdAdvDialog(ArrayList<IPointProperty> pointPropertylList) 
	{
		this.setModal(true);
		
		initialSelectDialog(pointPropertylList, 0);
	}	

	public SelectIdAdvDialog(ArrayList<IPointProperty> pointPropertylList, int nTreeSelectModel, JFrame owner) 
	{
		super(owner, true);

		this.setModal(true);
		
		initialSelectDialog(pointPropertylList, nTreeSelectModel);
		
	}	

	public SelectIdAdvDialog(ArrayList<IPointProperty> pointPropertylList, int nTreeSelectModel)
	{
		this.setModal(true);
		
		initialSelectDialog(pointPropertylList, nTreeSelectModel);

	}

	private void initialSelectDialog(ArrayList<IPointProperty> inputPointPropertylList, int nTreeSelectModel)
	{
		this.setModal(true);

		// A null input list leaves the panel's current selection untouched rather than clearing
		// it; use cleanSelectedPointArray to empty it.
		selectIDPanel = SelectIDPanel.getSingleInstance(nTreeSelectModel);

		if (inputPointPropertylList != null)
		{
			selectIDPanel.setSelectedPropertyArray(inputPointPropertylList);
		}
		this.setTitle("高级搜索");
		setTitleVisible(false);
		setButtonStyle(4);
		setView(selectIDPanel);
		addOkListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) {
				// Snapshot the panel's selection before disposing, because from then on the result
				// list is what getSelectedPoints reads.
				resultPointPropertyArrList = selectIDPanel.getSelectedPointPropertyArray();
				setOK(true);
				SelectIdAdvDialog.this.setVisible(false);
				SelectIdAdvDialog.this.dispose();
			}
		});

		// Cancel leaves isOK false and the previous result list unchanged.
		addCancelListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) {
				SelectIdAdvDialog.this.setVisible(false);
				SelectIdAdvDialog.this.dispose();
			}
		});
		
		// pack lays out the panel first; the fixed 820x640 size then overrides the packed size,
		// and a null reference centres the dialog on the screen.
		this.pack();
		this.setSize(820, 640);
		this.setLocationRelativeTo(null);
		this.setResizable(true);
	}

	public IPointProperty[] getSelectedPoints() 
	{
		return resultPointPropertyArrList.toArray(new IPointProperty[0]);
	}

	@Override
	@Deprecated
	public ArrayList<PointProperty> getSelectedPointArray() 
	{
		return resultPointPropertyArrList;
	}

	/**
	 * Unlike setSelectedPropertyArray, this also refreshes the result list from the panel, so
	 * getSelectedPoints reflects the new selection without the user pressing OK.
	 */
	public void setSelectedPointPropertyArr(ArrayList<IPointProperty> inputPointPropertyArray)
	{
		selectIDPanel.setSelectedPropertyArray(inputPointPropertyArray);
		resultPointPropertyArrList = selectIDPanel.getSelectedPointPropertyArray();
		
	}

	/**
	 * Clears by handing the panel an empty list and then re-reading its selection into the result
	 * list.
	 */
	public void cleanSelectedPointArray()
	{
		ArrayList<IPointProperty> nullPointPropertyArr = new ArrayList<IPointProperty>();
		selectIDPanel.setSelectedPropertyArray(nullPointPropertyArr);
		resultPointPropertyArrList = selectIDPanel.getSelectedPointPropertyArray();		
	}
	
	public void setInitialAppTypeAndDataType(String strAppType, int nDataType)
	{
		selectIDPanel.SetAppTypeAndDataType(strAppType, nDataType);
	}

	@Override
	public void setSingleSelectModel(Boolean bisSingleSelect)
	{
		selectIDPanel.setBisSingleSelect(bisSingleSelect);
	}

	public void setIDFilterArray(ArrayList<Long> idFilterLongArray)
	{
		selectIDPanel.setIdFilterArray(idFilterLongArray);
	}

	public void setPointTypeFilterArray(ArrayList<Integer> pointTypeFilterIntArray)
	{
		selectIDPanel.setPointTypeFilterArray(pointTypeFilterIntArray);
	}
	
	public void populateDate(List<Object> dataList) {
		
	}

	public void updateData(List<Object> dataList) {
		
	}

	public boolean isLoadStarted() {
		return isLoadStarted;
	}

	public void setLoadStarted(boolean start) {
		SelectIdAdvDialog.isLoadStarted = start;
	}

	@Override
	public boolean isOK() {
		return isOK;
	}

	/**
	 * @param isOK the isOK to set
	 */
	private void setOK(boolean isOK) {
		this.isOK = isOK;
	}

	public void setShow(Boolean bisShow) {
		setVisible(bisShow);		
	}

	public void setSelectedPropertyArray(ArrayList initialPointPropertyArray) {
		selectIDPanel.setSelectedPropertyArray(initialPointPropertyArray);
		
	}

	public void removeAllRightItem() {
		selectIDPanel.DeleteAllIDResultList();
	}

	public static void main(String[] args) {
		SelectIdAdvDialog selectIdDialog = new SelectIdAdvDialog();
		selectIdDialog.setVisible(true);
	}
}
