/*
 * Opens a Swing table that merges five language property files into one row per key and writes
 * them back. The constructor fills one shared Vector of LanguageUnit through five loadFile calls
 * and hands that same vector to LanguageTableModel, so table edits change those objects directly.
 * Column 0 is the key and columns 1 to 5 equal the TYPE_ constants, which lets saveFile read
 * column type for each language. Each button first ends any cell edit so the typed value reaches
 * the model; save checks the keys and then rewrites the files in turn.
 */
package com.evmeren.slsd.hd.client.common;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * Table editor for the nari_slsd language property files (UTF-8) under
 * 002_hd/src/main/resources/.../language/resource, one row per key. Paths are built from the
 * working directory, so it must be started from the project root.
 */
public class ResourceEditor extends JFrame{

	
/**
 * Number of language columns; the model adds one for the key, giving six.
 */
public static int LanguageTypeNumber = 5;
	
	private LanguageTable table;
	private LanguageTableModel tableModel;
	private JScrollPane scrollPane = new JScrollPane();
	
	
	/**
	 * Each value is both a language code here and that language's column in LanguageTableModel: 1
	 * en, 2 cn, 3 tw, 4 jp, 5 ru.
	 */
	private static final int TYPE_EN = 1;
	private static final int TYPE_CN = 2;
	private static final int TYPE_TW = 3;
	private static final int TYPE_JP = 4;
	private static final int TYPE_RU = 5;
	
	private String filePath ;
	
	private JButton addButton;
	private JButton subButton;
	private JButton saveButton;
	
	
	private static final String defaultResourceName = "nari_slsd";
	
	public ResourceEditor() {
		super();
		
		this.setTitle("语言编辑工具 V1.1");
		// An empty path resolves to the working directory.
		filePath = new File("").getAbsolutePath();

		// 资源文件为UTF-8 (Java 9 起资源包按UTF-8读取), 不再经native2ascii转换
		filePath = filePath+File.separator+"002_hd"+File.separator+"src"+File.separator+"main"+File.separator+"resources"+
							File.separator+"com"+File.separator+"evmeren"+File.separator+"slsd"+File.separator+"hd"+
							File.separator+"language"+File.separator+"resource";
		
		
		
		Vector<LanguageUnit> content = new Vector<LanguageUnit>();
		
		// All language files are read. CN goes first so its line order sets the row order; keys
		// found only in other languages are appended.
		content = loadFile(TYPE_CN, content);
		
		content = loadFile(TYPE_EN, content);
		
		content = loadFile(TYPE_TW, content);
		
		content = loadFile(TYPE_JP, content);
		
		content = loadFile(TYPE_RU, content);
		
		// The model keeps this vector itself, not a copy.
		tableModel = new LanguageTableModel(content);
		table = new LanguageTable(tableModel);
		
		JPanel contentPanel = (JPanel)this.getContentPane();
		
		contentPanel.setLayout(new BorderLayout());

		scrollPane = new JScrollPane(table);
		
		contentPanel.add(scrollPane,BorderLayout.CENTER);
		
		
		JPanel buttonPanel = new JPanel();

		addButton = new JButton("增加");
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// getCellEditor returns null when no cell is being edited, and the exception that
				// follows is ignored. Otherwise the pending value is committed before the row is
				// added.
				try {
					table.getCellEditor().stopCellEditing();
				} catch (Exception e2) {
				}
				
				((LanguageTableModel)table.getModel()).add();
				
				JScrollBar bar = scrollPane.getVerticalScrollBar();
				// add() appends at the end, so scrolling to the maximum brings the new empty row
				// into view.
				bar.setValue(bar.getMaximum());
				
			}
		});
		
		subButton = new JButton("删除");
		subButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				try {
					table.getCellEditor().stopCellEditing();
				} catch (Exception e2) {
				}
				
				// Cancel or closing the dialog leaves all rows in place.
				if(JOptionPane.showConfirmDialog(null, "确定删除？操作不能撤销！", "提示", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE)!=JOptionPane.OK_OPTION){
					return;
				}
				
				int[] rows = table.getSelectedRows();
				
				((LanguageTableModel)table.getModel()).sub(rows);
				
			}
		});

		
		saveButton = new JButton("保存");
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				try {
					table.getCellEditor().stopCellEditing();
				} catch (Exception e2) {
				}
				
				// Files are written CN, EN, TW, JP, RU, and saving stops at the first failure. A
				// duplicate key fails the first call before any file is opened, so nothing is
				// written; a write error later leaves the earlier files already replaced.
				if(!saveFile(TYPE_CN, table))
					return;
				
				if(!saveFile(TYPE_EN, table))
					return;
				
				if(!saveFile(TYPE_TW, table))
					return;
				
				if(!saveFile(TYPE_JP, table))
					return;
				
				if(!saveFile(TYPE_RU, table))
					return;
				
				JOptionPane.showMessageDialog(null, "保存完成，请刷新eclipse目录！");
				
			}
		});
		
		
		buttonPanel.setLayout(new GridLayout(1, 3));
		
		buttonPanel.add(addButton);
		buttonPanel.add(subButton);
		buttonPanel.add(saveButton);
		
		contentPanel.add(buttonPanel,BorderLayout.SOUTH);
		
		
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        this.setSize(1000, 800);
        
		this.setLocationRelativeTo(null);

        
	}
	
	/**
	 * 加载文件
	 * @param type 语言类型
	 * @param content
	 * @return
	 */
	private Vector<LanguageUnit> loadFile(int type ,Vector<LanguageUnit> content){
		
		// Maps the type to a locale suffix, so TYPE_EN reads nari_slsd_en_US.properties in
		// filePath.
		String name="";
		
		switch (type) {
		case TYPE_CN:
			name = "zh_CN";
			break;
		case TYPE_EN:
			name = "en_US";
			break;
		case TYPE_JP:
			name = "jp_JA";
			break;
		case TYPE_RU:
			name = "ru_RU";
			break;
		case TYPE_TW:
			name = "zh_TW";
			break;
		}
		 
		File file = new File(filePath + File.separator+defaultResourceName+"_"+name+".properties");
		// A missing file is created empty, so it simply adds no rows.
		if(!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		try {
            FileInputStream inputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(
            		inputStream, "UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line;
            
            while ((line = reader.readLine()) != null){
            	
            	// Key is the text before the first '=' and value the rest. Comments and lines
            	// without '=' are skipped.
            	int eq = line.indexOf('=');
            	if(line.trim().startsWith("#") || eq < 0)continue;
            	
            	// Key and value are trimmed, so "title = Map" gives key "title" and value "Map",
            	// matching the "key = value" form saveFile writes.
            	String keyIn = line.substring(0, eq).trim();
            	String contentIn = line.substring(eq + 1).trim();
            	
            	LanguageUnit lu = new LanguageUnit(keyIn);
            	
            	// contains and indexOf use LanguageUnit.equals, which compares keys only, so this
            	// fills the existing row for the key. A key repeated within one file keeps its
            	// last value.
            	if(content.contains(lu)){
            		
            		if(type==TYPE_CN){
            			content.get(content.indexOf(lu)).setCn(contentIn);
            		}else if(type==TYPE_EN){
            			content.get(content.indexOf(lu)).setEn(contentIn);
            		}else if(type==TYPE_JP){
            			content.get(content.indexOf(lu)).setJp(contentIn);
            		}else if(type==TYPE_RU){
            			content.get(content.indexOf(lu)).setRu(contentIn);
            		}else if(type==TYPE_TW){
            			content.get(content.indexOf(lu)).setTw(contentIn);
            		}
            	}else{
            		
            		if(type==TYPE_CN){
            			lu.setCn(contentIn);
            		}else if(type==TYPE_EN){
            			lu.setEn(contentIn);
            		}else if(type==TYPE_JP){
            			lu.setJp(contentIn);
            		}else if(type==TYPE_RU){
            			lu.setRu(contentIn);
            		}else if(type==TYPE_TW){
            			lu.setTw(contentIn);
            		}
            		
            		// A new key is appended with only this language set; the other four stay
            		// empty.
            		content.add(lu);
            	}
            }
            reader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (Exception e) {
        	// On a read error the rows read so far are kept and returned.
        	e.printStackTrace();
        }
		return content;
	}

    /**
     * Checks every key first, then truncates and rewrites the file with one "key = value" line per
     * row that has a key, taking the value from column type. Comment lines skipped on load are not
     * written back. Returns false after showing a message on a duplicate key or an I/O error.
     */
    private boolean saveFile(int type, JTable table){
		
		String name = "";
		
		switch (type) {
		case TYPE_CN:
			name = "zh_CN";
			break;
		case TYPE_EN:
			name = "en_US";
			break;
		case TYPE_JP:
			name = "jp_JA";
			break;
		case TYPE_RU:
			name = "ru_RU";
			break;
		case TYPE_TW:
			name = "zh_TW";
			break;
		}
		
		File file = new File(filePath + File.separator + defaultResourceName+"_"+name+".properties");
		if(!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(!file.canWrite()){
			file.setWritable(true);
		}
		
		try {
			Vector<String> writedKeys = new Vector<String>();
			
			for (int i = 0; i < table.getRowCount(); i++) {
				
				String keyOut = (String) table.getValueAt(i, 0);
				
				// Empty keys still take a slot so list positions track row numbers: with keys "a",
				// "" and "a", the message reports row 3 against row 1.
				if(keyOut.equals("")){
					writedKeys.add("");
					continue;
				}
				
				if(writedKeys.contains(keyOut)){
					JOptionPane.showMessageDialog(null, "重复的键值["+keyOut+"]在第"+(i+1)+"行于第"+(writedKeys.indexOf(keyOut)+1)+"行");
					return false;
				}else{
					writedKeys.add(keyOut);
				}
				
			}
			
			// Opening the stream truncates the file, which happens only after the whole table
			// passed the key check.
			FileOutputStream outputStream = new FileOutputStream(file);
			OutputStreamWriter writer = new OutputStreamWriter(
					outputStream, "UTF-8");
			PrintWriter printWriter = new PrintWriter(writer, true);

			for (int i = 0; i < table.getRowCount(); i++) {

				String keyOut = (String) table.getValueAt(i, 0);
				
				if(keyOut.equals(""))continue;

				String contentOut = (String) table.getValueAt(i, type);
				printWriter.println(keyOut + " = " + contentOut);
			}
			printWriter.close();
			
			outputStream.close();
			outputStream.close();
		} catch (Exception e) {
			// Returning false makes the save button stop before the remaining languages.
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "保存失败：" + file.getAbsolutePath() + " " + e.getMessage());
			return false;
		}
		
		return true;
	}
	
	/** 
     * 获取系统环境信息 
     * @param key 环境信息名称<BR> 
     * 入key为null或""时等同于System.out.print(System.getProperties()); 
     */  
    public static String getSysEnvironment(String key){
	    // Returns null after listing all properties when key is null or empty. Otherwise it
	    // returns the property value, which is null when unset, or an empty string if the lookup
	    // throws.
	    try{
	        String value=null;  
	  
	        Properties pp=null;  
	        if(null==key || key.length()<1){  
	            pp=System.getProperties();  
	            pp.list(System.out);  
	            return value;  
	        }  
	  
	        value = System.getProperty(key);   
	        return value;         
  
	    }catch(Exception e){   
	        return "";   
	    }  
    }  
   
    
	class LanguageTable extends JTable{
		
		public LanguageTable(AbstractTableModel model) {
			super(model);
		}
	}
	
	class LanguageCellEditor extends DefaultCellEditor{
		
		public LanguageCellEditor(JTextField textField) {
			super(textField);
		}
		
	}
	
	
	/**
	 * Adapts the shared LanguageUnit vector to the table; a null vector is replaced by an empty
	 * one.
	 */
	class LanguageTableModel extends AbstractTableModel{

		private Vector<LanguageUnit> contents;
		
		public LanguageTableModel(Vector<LanguageUnit> contents2) {
			super();
			if(contents2!=null){
				contents = contents2;
			}else{
				contents = new Vector<LanguageUnit>();
			}

		}
		

		/**
		 * Every cell, the key included, can be edited.
		 */
		public boolean isCellEditable(int r, int c) {
			
			return true;
		}

		@Override
		public int getRowCount() {
			return contents.size();
		}

		@Override
		public int getColumnCount() {
			return LanguageTypeNumber+1;
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			
			// Columns follow the TYPE_ numbering; any other index yields an empty string.
			if(columnIndex == 0){
				return contents.get(rowIndex).getKey();
			}else if(columnIndex == 2){
				return contents.get(rowIndex).getCn();
			}else if(columnIndex == 1){
				return contents.get(rowIndex).getEn();
			}else if(columnIndex == 4){
				return contents.get(rowIndex).getJp();
			}else if(columnIndex == 5){
				return contents.get(rowIndex).getRu();
			}else if(columnIndex == 3){
				return contents.get(rowIndex).getTw();
			}
			return "";
		}
		@Override
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			
			switch (columnIndex) {
			case 0:
				String keyString = String.valueOf(aValue);
				// Spaces in a key become underscores: "main title" is stored as "main_title".
				keyString = keyString.replaceAll(" ", "_");
				
				contents.get(rowIndex).setKey(keyString);
				break;
			case 2:
				contents.get(rowIndex).setCn(String.valueOf(aValue));
				break;
			case 1:
				contents.get(rowIndex).setEn(String.valueOf(aValue));
				break;
			case 3:
				contents.get(rowIndex).setTw(String.valueOf(aValue));
				break;
			case 4:
				contents.get(rowIndex).setJp(String.valueOf(aValue));
				break;
			case 5:
				contents.get(rowIndex).setRu(String.valueOf(aValue));
				break;
			}
		}

		public String getColumnName(int i) {
			switch (i) {
			case 0:
				return "键值";

			case 1:
				return "英文";
				
			case 2:
				return "中文";
				
			case 3:
				return "繁体中文";
				
			case 4:
				return "日文";
			case 5:
				return "俄文";
			default:
				return "";
			}
		}

		public void add() {
			// The new row's key is empty, and saveFile skips it until a key is typed.
			contents.add(new LanguageUnit(""));
			
			fireTableDataChanged();
		}
		
		public void sub(int[] rows) {
			
			//排序
			int[] sortedRows = rows;
			
			// sortedRows is the same array as rows, so this swap sort orders both descending, e.g.
			// [1, 3] becomes [3, 1]. Removing row 3 and then row 1 keeps each index valid;
			// ascending order would remove 1 and then the row first at index 4.
			for (int i = 0; i < rows.length; i++) {
				for (int j = i+1; j < rows.length; j++) {
					
					if(rows[i]<rows[j]){
						int temp = rows[j];
						rows[j] = rows[i];
						rows[i] = temp;
					}
				}
			}

			for (int row : sortedRows) {
				// Indices beyond the current size are skipped.
				if(row<contents.size()){
					contents.remove(row);
				}
			}
			fireTableDataChanged();
		}


		public boolean contains(LanguageUnit obj) {
			
			return contents.contains(obj);
		}


		public boolean containsKey(String key) {
			
			return contents.contains(new LanguageUnit(key));
		}
	}
	/**
	 * One row: a key with a value per language. equals compares only the key, which loadFile's
	 * contains and indexOf rely on.
	 */
	class LanguageUnit {
		
		
		private String key;
		private String en;
		private String cn;
		private String tw;
		private String jp;
		private String ru;
		
		public LanguageUnit(String key) {
			super();
			this.key = key;
			// All values start empty, so getValueAt returns no null for them and saveFile writes
			// "key = " for a missing translation.
			this.en = "";
			this.cn = "";
			this.tw = "";
			this.jp = "";
			this.ru = "";
		}
		public String getKey() {
			return key;
		}
		public void setKey(String key) {
			this.key = key;
		}
		public String getEn() {
			return en;
		}
		public void setEn(String en) {
			this.en = en;
		}
		public String getCn() {
			return cn;
		}
		public void setCn(String cn) {
			this.cn = cn;
		}
		public String getTw() {
			return tw;
		}
		public void setTw(String tw) {
			this.tw = tw;
		}
		public String getJp() {
			return jp;
		}
		public void setJp(String jp) {
			this.jp = jp;
		}
		public String getRu() {
			return ru;
		}
		public void setRu(String ru) {
			this.ru = ru;
		}
		
		public boolean equals(Object object){
			if(object instanceof LanguageUnit){
				return key.equals(((LanguageUnit)object).getKey());
			}
			return false;
		}
	}
	
	public static void main(String[] strings){
		// The frame is built and shown on the Swing event thread.
		SwingUtilities.invokeLater(new Runnable(){

			@Override
			public void run() {
				ResourceEditor tool = new ResourceEditor();
				tool.setVisible(true);
			}});
	}
	

}
