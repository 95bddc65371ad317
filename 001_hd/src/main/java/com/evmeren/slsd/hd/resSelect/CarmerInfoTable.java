/*
 * A Swing table of camera connection settings, with one row per CarmerInfo and seven columns. The
 * table installs its own inner model at construction. The model maps column indexes to fields and
 * headers through the public COL_ constants, and COL_TOTAL gives the column count. The model
 * starts with a single empty CarmerInfo, and no method here adds rows, so the table shows that one
 * row.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.dto.CarmerInfo;
import com.evmeren.slsd.hd.language.Language;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class CarmerInfoTable extends JTable
{

	
	private static final long serialVersionUID = -4979875397004446820L;
	private CarmerInfoTableModel model = new CarmerInfoTableModel();
	
	/**
	 * Index constants shared by getValueAt, getColumnName and getColumnClass. COL_TOTAL must stay
	 * one past the last index, or columns disappear or come out blank.
	 */
	public static int COL_SRVIP = 0;         //服务器ip
	public static int COL_NAME = 1;          //摄像机名称
	public static int COL_USRNAME = 2;         //用户名
	public static int COL_PASWD = 3;             //密码
	public static int COL_CHNID = 4;            //通道号
	public static int COL_TYPE = 5;            //类型
	public static int COL_DEFSHOW = 6;  //默认显示
	public static int COL_TOTAL = 7;
	
	public CarmerInfoTable()
	{
		this.setModel(model);
	}
	
	class CarmerInfoTableModel extends AbstractTableModel
	{

		private static final long serialVersionUID = -7379789598206358085L;
		private  ArrayList<CarmerInfo> infos = new ArrayList<CarmerInfo>();
		
		public CarmerInfoTableModel(){
			// Seeds one blank row, so the table shows an editable-looking line instead of
			// appearing empty.
			infos.add(new CarmerInfo());
		}
		
		@Override
		public int getRowCount() {
			return infos.size();
		}

		@Override
		public int getColumnCount() {
			return COL_TOTAL;
		}

		/**
		 * Reporting Boolean for the default-show column makes JTable render that cell as a check
		 * box; every other column is text.
		 */
		public Class<?> getColumnClass(int columnIndex){
			if(columnIndex ==  COL_DEFSHOW ){
				return Boolean.class;
			}else{
				return String.class;
			}
		}
		
		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
        	// Row indexes past the list yield an empty string instead of throwing.
        	if(rowIndex >= infos.size()) return "";
        	CarmerInfo info = infos.get(rowIndex);

        	if(columnIndex == COL_SRVIP)
        		return info.getServerip();
        	else if(columnIndex == COL_NAME)
        		return info.getCarmername();
        	else if(columnIndex == COL_USRNAME)
        		return info.getUsername();
        	else if(columnIndex == COL_PASWD)
        		return info.getPassword();
        	else if(columnIndex == COL_CHNID)
        		return info.getCarmerCarmerchannelId();
        	else if(columnIndex == COL_TYPE)
        		return info.getCarmertype();
        	else if(columnIndex == COL_DEFSHOW){
        		// A defaultShow value of 0 is shown as checked; any other value is shown
        		// unchecked.
        		if(info.getDefaultShow()==0)
        		return true;
        		else return false;
        	}
        	
        	// Unknown column indexes fall back to an empty cell.
        	return "";
		}

	    public String getColumnName(int columnIndex){
	    	
	    	// Headers come from the Language string table, so they follow the selected UI
	    	// language.
	    	if(columnIndex == COL_SRVIP) return Language.getStr("carmer_srvip");
	    	else if(columnIndex == COL_NAME) return Language.getStr("carmer_name");
	    	else if(columnIndex == COL_USRNAME) return Language.getStr("carmer_username");
	    	else if(columnIndex == COL_PASWD) return Language.getStr("carmer_passwd");
	    	else if(columnIndex == COL_CHNID) return Language.getStr("carmer_channelid");
	    	else if(columnIndex == COL_TYPE) return Language.getStr("carmer_type");
	    	else if(columnIndex == COL_DEFSHOW) return Language.getStr("carmer_defaultshow");
	    	else return "";
	    }
	}

}
