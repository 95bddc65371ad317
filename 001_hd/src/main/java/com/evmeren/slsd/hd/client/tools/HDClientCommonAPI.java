/*
 * Static helpers for the client UI, with no fields or shared state of their own. Template lookups
 * build a FetchParam or a condition map, call IPubDataService and turn the first returned record
 * into a TemplItem. Menu items become IRunEntry instances in one of two ways: either an outside
 * program is launched, or an entry class is resolved, registered with Configuration and
 * instantiated. The Swing helpers walk parent chains, reorder DefaultListModel items and change
 * enabled state recursively. Office templates are opened from a file path or a database record in
 * a modal dialog that blocks until it is closed.
 */
package com.evmeren.slsd.hd.client.tools;

import com.evmeren.slsd.hd.client.common.FuncEntry;
import com.evmeren.slsd.hd.client.param.ListItemObj3;
import com.evmeren.slsd.hd.client.swt.OfficePanel;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.FuncActionItem;
import com.evmeren.slsd.hd.common.IRunEntry;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.logger.HDLogger;
import com.evmeren.slsd.hd.model.PubDataCollectdb;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.param.ExCond;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.tools.PropertiesTools;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ObjSerialize;
import com.evmeren.slsd.hd.util.ParamString;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;

/**
 * 客户端通用方法Api
 */
public class HDClientCommonAPI {
	
	/**
	 * 根据模型表的tplId获取曲线表单(此方法只适用传递过来的是模板表id，而不是表单id的那种情况)
	 * @param pubDataService 数据服务
	 * @param tplId 模板id
	 * @return 曲线表单模板对象，未找到或出错时返回null
	 */
	public static TemplItem getDefaultRptTplForChartType(IPubDataService pubDataService,  String tplId){
		// Returns null without calling the service when either input is missing.
		if (pubDataService == null || CommonTool.isNullOrEmpty(tplId)) return null;
		
		// 判断如果模型表中的tplId对应的是表单id(filedb的id)还是模板id(filedb的user),取曲线表单模板,传递的值必须是id而不能是user
        FetchParam inParam = new FetchParam("APP_MODEL");
        // Limits the query to chart-grid templates of the local plant and to the single given id;
        // only the first returned record is used.
        inParam.ex_int = TemplFileTypeEnum.ChartGrid.getValue();
        inParam.slipwin = Integer.valueOf(Configuration.getLocalPlantId());
        inParam.idarrayStrings = new String[]{tplId};
        List<PubDataFiledb> filedata;
		try {
			filedata = pubDataService.getfiledb(inParam);
			if (filedata != null && filedata.size() > 0){
		        TemplItem templItem =  new TemplItem();
		        PubDataFiledb filedb = filedata.get(0);
		        templItem  = new TemplItem();
		        templItem.setTemplId(filedb.getId());//id为主键id
		        templItem.setType(TemplFileTypeEnum.ChartGrid);
		        templItem.setName(filedb.getFilename());
		        templItem.setOrigin(TemplFileOriginEnum.DB);//默认为数据库
		        return templItem;
			}
		} catch (Exception e) {
			// Service failures are logged and fall through to the null return.
			HDLogger.getLogger().error(e.getMessage());
		}
		return null;
	}

    /**
     * 按照菜单项创建功能实体对象
     * @param item 菜单项
     * @return 功能实体
     */
    public static IRunEntry getComponentOnActionItem(FuncActionItem item) {
        IRunEntry entry = null;
        Class entryClass = null;
        try {
        	// A non-empty app parameter in load means an outside program is started and no entry
        	// is returned.
        	String app = ParamString.GetParaValue(item.load, "app");
        	if (app != null && app.length() > 0){
        		// For example, app=tools\run.bat runs "cmd /c start tools\run.bat". For
        		// app=%AppDir%/x.jar, %AppDir% is replaced with the application directory and the
        		// result is run with "java -jar"; the placeholder is replaced only in this jar
        		// branch.
        		if (app.endsWith(".bat"))
        			HDClientControlAPI.execProgOutside("cmd /c start " + app);
        		else
        		{
        			app = app.replace("%AppDir%", Configuration.getAppDir());
        			HDClientControlAPI.execProgOutside("java -jar " + app);
        		}
        	}
        	else{
	            // Lookup order: first a fixed entry by funcType, then a system entry by the item's
	            // entry class name, and last a newly built entry registered with Configuration.
	            FuncEntry funcEntry = Configuration.getFixFuncEntry(item.funcType);
	            if (funcEntry == null) {
	                if (item.load != null && item.load.length() > 0){
	                	String entry1 = item.getEntry();
	                    funcEntry = Configuration.getSysFuncEntry(entry1);
	                    if (funcEntry == null) {
	                    		try{
	                    			entryClass = Class.forName(entry1);
	                    		} catch (java.lang.ClassNotFoundException e) {	
	                    			//运行第三方jar包时，直接获取jarPkg路径的jar包类，加载运行。
	                    			try {
	                    			// The class is first looked up on the current class path. If
	                    			// it is not there, it is loaded from the jar at the item's jar
	                    			// path, using a URLClassLoader whose parent is the thread's
	                    			// context loader. If the jar file does not exist, entryClass
	                    			// stays null. A class missing from the jar raises
	                    			// ClassNotFoundException, which reaches the outer catch, so
	                    			// null is returned.
	                    			String jarPkg = item.getJarPkg();
	                    			File file = new File(jarPkg);
	                    			if(file.exists()){
	                    				URLClassLoader classLoader = new URLClassLoader(new URL[]{file.toURI().toURL()}, Thread.currentThread().getContextClassLoader());
	                    				entryClass = classLoader.loadClass(entry1);
	                    			}
	                    			} catch (MalformedURLException e2) {
	                    				System.out.println(e2.getMessage());
	                    			}
	                    		}
	                    	SysFuncEnum sysFunc = SysFuncEnum.None;
	                    	try{
	                    		// funcType becomes the SysFuncEnum constant it names exactly; any
	                    		// other text, or null, makes the entry CustomLoad.
	                    		sysFunc = SysFuncEnum.valueOf(item.funcType);
	                    	}
	                    	catch(Exception e){
	                    		sysFunc = SysFuncEnum.CustomLoad;
	                    	}
	                        String tip = item.getTip();
	                        funcEntry = new FuncEntry(sysFunc, entry1, tip);
	                        funcEntry.entryClass = entryClass;
	                        // Registered before instantiation, so the entry stays in Configuration
	                        // even if creating an instance fails below.
	                        Configuration.AddFuncEntry(funcEntry);
	                    }
	                }
	            } else {
	                //将菜单项的入口置为预定义类的类名
	                item.setEntry(funcEntry.entry);
	            }
	            if (funcEntry != null) {
	                // Entries without a resolved class, other than CustomLoad ones, have their
	                // class loaded by name and stored on the entry object.
	                if (funcEntry.entryClass == null&&(funcEntry.funcType != SysFuncEnum.CustomLoad)){
	                    entryClass = Class.forName(funcEntry.entry);
	                    funcEntry.entryClass = entryClass;
	                }
	                try{
	
	                    // newInstance needs a public no-argument constructor. Any failure here,
	                    // including a null class, is logged and leaves the result null. An object
	                    // that is not an IRunEntry is discarded too.
	                    Object o = funcEntry.entryClass.newInstance();
	                    if (o instanceof IRunEntry)
	                    	entry = (IRunEntry) o;
	                }
	                catch(Exception e){
	                	HDLogger.getLogger().error(e.getMessage());
	                }			
	            }
        	}
        } catch (java.lang.ClassNotFoundException e) {
            // Reached when a class name cannot be resolved; the stack trace is printed and null is
            // returned.
            e.printStackTrace();
        }
        return entry;
    }


    /**
     * 根据按钮操作的类型创建FuncActionItem
     * @param text  描述
     * @param sysfunc 类型    字符串型
     * @param load   装载类
     * @param param  
     * @param uparam
     * @param tip  
     * @param caption  名称
     * @param icon   图标
     * @param needValidate 是否校验权限
     * @return FuncActionItem  返回的实例对象
     */
    public static FuncActionItem GetFuncActionItem(String text, String sysfunc, String load, String param, String uparam, String tip, String caption, String icon, boolean needValidate){
    	FuncActionItem item = null;
    	// A null or empty sysfunc gives no item, so the authority check below is skipped and null
    	// is returned.
    	if (sysfunc != null && !sysfunc.equals("")){
    		item = new FuncActionItem();
            item.text = text;
	        item.funcType = sysfunc;
	        item.load = load;
			item.param = param;
			item.userParam = uparam;
			item.tip = tip;
			item.caption = caption;
			item.icon = icon;
        }
        // With needValidate set, the user's authority over the item's function, action type and
        // resource id is checked, and a refusal turns the result into null.
        if (needValidate && item != null && !UserManager.verityAuthority(item.getFunc(), item.getActionType(), item.getResId()))
            return null;
        return item;
    }

    /**
     * 根据Component获取其父亲级窗口Dialog
     * @param obj Component 组件对象
     * @return JDialog 父亲级窗口
     */
    public static JDialog getParentDlg(Component obj) {
        Component parent = obj;
        JDialog dlg = null;
        // The walk starts at obj itself, so a JDialog passed in is returned as is; the result is
        // null when no component in the chain is a JDialog.
        while(parent != null) {
            if (parent instanceof JDialog) {
                dlg = (JDialog)parent;
                break;
            }
            parent = parent.getParent();
        }

        return dlg;
    }


    /**
     * 根据Component获取其父亲级窗口JFrame
     * @param obj Component 组件
     * @return JFrame 父亲级窗口
     */
    public static JFrame getParentFrm(Component obj) {
        Component parent = obj;
        JFrame frm = null;
        // Same outward walk as getParentDlg, stopping at the first JFrame; the result is null when
        // none is found.
        while(parent != null) {
            if (parent instanceof JFrame) {
                frm = (JFrame)parent;
                break;
            }

            parent = parent.getParent();
        }
        return frm;
    }


    /**
     * 获取组件的绝对坐标
     * @param obj 组件对象
     * @return 绝对坐标
     */
    public static Point getComponentAbsoluteLocation(Component obj) {
        int x = 0;
        int y = 0;
        Component parent = obj;

        while(parent != null) {
            // Sums each component's offset in its parent up to the first JFrame or JDialog,
            // without that window's own position. The point is therefore relative to the window's
            // top-left corner. Root and content panes count as levels too. For example, offsets
            // (10,5) and (20,30) add up to (30,35).
            if (parent instanceof JFrame || parent instanceof JDialog)
                break;

            x += parent.getX();
            y += parent.getY();
            parent = parent.getParent();
        }
        return new Point(x, y);
    }


    /**
     * 根据ListItemObj3对象的属性Obj值使某个JComboBox下拉框选中相应项目
     * @param comboBox JComboBox下拉框
     * @param obj 对象
     */
    public static void selectComboBoxItem(JComboBox comboBox, Object obj) {
        if (comboBox == null || obj == null)
            return;

        ListItemObj3 tmpItem;
        // Every item is cast to ListItemObj3 and its Obj field is compared with equals. The first
        // match is selected; if nothing matches, the selection is left unchanged.
        for (int i = 0; i < comboBox.getItemCount(); ++i) {
            tmpItem = (ListItemObj3) comboBox.getItemAt(i);
            if (tmpItem.Obj.equals(obj)) {
                comboBox.setSelectedIndex(i);
                break;
            }
        }
    }


    /**
     * 更新模板对象中的相关内容
     * @param tplItem 模板对象
     */
    public static void refreshTemplItem(TemplItem tplItem){
    	// Only the name is refreshed, taken from the first record stored under the item's template
    	// id, through the current plant's service.
    	IPubDataService pubService = ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
        FetchParam fetchParam = new FetchParam("APP_MODEL");
        fetchParam.idarrayStrings = new String[]{tplItem.getTemplId()};
        fetchParam.staticvalue = "1";
        List<PubDataFiledb> files = pubService.getfiledb(fetchParam);
        if (files != null && files.size() > 0){
        	PubDataFiledb filedb = files.get(0);
        	tplItem.setName(filedb.getFilename());
        }
    }


    /**
     * 删除模板中选中的项目
     * @param tplList 模板列表
     */
    public static void deleteSelectListItem(JList tplList) {
        if (tplList == null)
            return;

        int idx = tplList.getSelectedIndex();
        // The cast requires the list to use a DefaultListModel.
        DefaultListModel listModel = (DefaultListModel) tplList.getModel();
        if (idx >= 0 && idx < listModel.getSize()) {
        	listModel.removeElementAt(idx);
        	// After removal, the next item has moved into idx, so it becomes selected. When the
        	// last item is removed, the new last one is selected instead: with 3 items and idx 2,
        	// the selection becomes 1. Emptying the list leaves nothing selected.
        	if (idx >= 0 && idx < listModel.getSize())
        		tplList.setSelectedIndex(idx);
        	else  if (--idx >= 0 && idx < listModel.getSize()){
        		tplList.setSelectedIndex(idx);
        	}
        }
    }


    /**
     * 向上调整模板项目顺序
     * @param tplList 模板项目列表
     */
    public static void moveUpListItem(JList tplList) {
    	if (tplList == null)
    		return;
    	
    	int idx = tplList.getSelectedIndex();
    	// Does nothing when there is no selection (-1) or the first item is selected. Otherwise
    	// the item trades places with the one above it and stays selected.
    	if (idx -1 >= 0) {

            DefaultListModel listModel = (DefaultListModel) tplList.getModel();
            Object selItem = listModel.get(idx);
            listModel.remove(idx);
            listModel.insertElementAt(selItem, idx-1);
            tplList.setSelectedIndex(idx-1);
        }      
    }


    /**
     * 向下调整模板项目顺序
     * @param tplList 模板项目列表
     */
    public static void moveDownListItem(JList tplList) {
        if (tplList == null)
            return;

        int idx = tplList.getSelectedIndex();
        DefaultListModel listModel = (DefaultListModel) tplList.getModel();
        // Likewise does nothing without a selection or on the last row, e.g. idx 4 of 5 items.
        if (idx >= 0 && idx+1 < listModel.getSize()) {
        	Object selItem = listModel.get(idx);
        	listModel.remove(idx);
        	listModel.insertElementAt(selItem, idx+1);
        	tplList.setSelectedIndex(idx+1);
        }      
    }


    /**
     * 从指定文件中读取数据
     * @param filename 文件的绝对路径
     * @return 读取到的数据
     */
    public static byte[] readDataFromFile(String filename) {
        if (CommonTool.isNullOrEmpty(filename))
            return null;
        byte[] bs = null;
        FileInputStream reader = null;

        try {
            reader = new FileInputStream(filename);

            // The buffer is sized from available() and filled by one read call. Null is returned
            // for an empty name or a file that cannot be opened.
            bs = new byte[reader.available()];
            reader.read(bs);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) try {
                // The stream is closed whatever happened above; a failure to close is only logged.
                reader.close();
            } catch (IOException e) {
                HDLogger.getLogger().error(e.getMessage());
            }
        }

        return bs;
    }


    /**
     * 保存数据到文本
     * @param datas 需要保存的数据
     * @param filename 保存的文件名称
     */
    public static void saveDataToFile(byte[] datas, String filename) {
        if (datas == null || CommonTool.isNullOrEmpty(filename))
            return;
        FileOutputStream fo = null;

        try {
            // Creates or overwrites the file. Open and write errors are logged rather than thrown,
            // so the caller gets no signal when saving fails.
            fo = new FileOutputStream(filename);
            fo.write(datas);
            fo.flush();
        } catch (FileNotFoundException e) {
        	HDLogger.getLogger().error(e.getMessage());
        } catch (IOException e) {
        	HDLogger.getLogger().error(e.getMessage());
        } finally {
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                	HDLogger.getLogger().error(e.getMessage());
                }
            }
        }
    }


    /**
     * 在某个组件及其子组件设置可用性
     * @param component 一组件
     * @param isEnable 可用性
     */
    public static void setComponentEnable(Component component, boolean isEnable) {
        if (component == null)
            return;

        component.setEnabled(isEnable);
        // Recurses through every descendant, so a whole panel is enabled or disabled at once. The
        // cast requires each component in the tree to be a Container, which every Swing JComponent
        // is.
        Container container = (Container) component;
        Component[] components = container.getComponents();

        if (components != null) {
            for (Component c : components) {
                setComponentEnable(c, isEnable);
            }
        }
    }

    /**
     * 获取图形表单
     * @param tplItem 模板对象
     * @param parentFrm 父窗口
     */
    public static void openOnDbSys(TemplItem tplItem, Frame parentFrm) {
    	// Fetches the record by template id and by the item's own type, through the local plant's
    	// service.
    	IPubDataService pubService = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
        FetchParam inparam = new FetchParam("APP_MODEL");
        inparam.idarrayStrings = new String[]{tplItem.getTemplId()};
        inparam.ex_int = tplItem.getType().getValue();
        List<PubDataFiledb> dbList = pubService.getfiledb(inparam);
        if (dbList != null && dbList.size() > 0){
        	PubDataFiledb db = dbList.get(0);
        	byte[] fileBytes = db.getData();
            if(fileBytes != null){
            	String fileName = db.getFilename();
            	// The stored name is split at its last dot: ab.xls gives prefix ab and suffix
            	// .xls. File.createTempFile needs a prefix of at least three characters, so short
            	// prefixes get xxx appended, giving abxxx.
            	String suffix = fileName.substring(fileName.lastIndexOf("."));
            	String tempFileName = fileName.substring(0, fileName.lastIndexOf("."));
                // 临时文件前缀至少需要3个字符
                if (tempFileName.length() < 3) tempFileName += "xxx";
                File tempFile = null;
                try {
                    tempFile = File.createTempFile(tempFileName, suffix);
                } catch (IOException ioe) {
                    throw new RuntimeException("create temp file faid", ioe);
                }
                //验证文件类型是否正确
                if(!validateFileType(tempFile)){
                    // The temp file ends with the stored suffix, so only Word and Excel documents
                    // go on; otherwise the empty temp file is removed before returning.
                    tempFile.delete();
                    return;
                }
                // The bytes are written to the temp file's path, and the file returned is the one
                // the Office panel opens.
                File file = ObjSerialize.getFileFromBytes(fileBytes, tempFile.getPath());
	            openOfficeDocument(file, tplItem, db,parentFrm);
	            // The modal dialog has closed by now, so the temp file is no longer needed.
	            tempFile.delete();
            }
        }
    }
    
    /**
     * 获取文件系统模板中的文件对象
     * @param tplItem  模板对象信息
     * @param parentFrm 父窗口
     */
    public static void openOnFileSys(TemplItem tplItem, Frame parentFrm) {
    	// Here the template id is a file-system path, and null is passed as the record to mark
    	// file-system origin.
    	String filePath = tplItem.getTemplId();
    	File file = new File(filePath);
    	//验证文件类型是否正确
		if(!validateFileType(file)){
		     return;	
		}
		openOfficeDocument(file, tplItem, null, parentFrm);
    }
    
    /**
     * 验证文件是否正确
     * @param file 文件
     * @return 验证文件是否正确
     */
    public static boolean validateFileType(File file){
    	// The check is case-sensitive: report.docx passes, but report.DOCX is rejected.
    	if(!file.getName().endsWith(".doc")
                && !file.getName().endsWith(".docx")
                && !file.getName().endsWith(".xls")
                && !file.getName().endsWith(".xlsx")){
    		return false;
    	}else{
    		return true;
    	}
    }
    /**
     * 打开表单文件
     * @param file 文件对象
     * @param templItem 文件模板对象
     * @param filedb Office模板对象来源(NULL为文件系统来源，非NULL为数据库来源)
     * @param parentFrm 父窗口
     */
    public static void openOfficeDocument(File file,TemplItem templItem, PubDataFiledb filedb, Frame parentFrm){
    	OfficePanel officePanel = new OfficePanel(file, templItem);
    	officePanel.setFiledb(filedb);
        // The dialog is modal, so setVisible blocks the caller until the dialog is closed;
        // DISPOSE_ON_CLOSE then releases it.
        JDialog officeDialog = new JDialog(parentFrm, true);
        officeDialog.setSize(1024, 768);
        officeDialog.add(officePanel);
        officeDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        officeDialog.setVisible(true);
    }

    /**
     * 保存图片文件
     * @param parentComponent 父组件
     * @param datas 图片数据流
     * @param includeSVG 是否包含SVG格式
     */
	public static void saveImageFile(Component parentComponent,byte[] datas, boolean includeSVG) {
		if (datas == null)
			return;
		// The chooser starts in the save directory kept by PropertiesTools.
		JFileChooser fc = new JFileChooser(PropertiesTools.getSaveDir());

		Object[] imageFormats = ImageIO.getReaderFormatNames();
		// Reader format names come in several spellings, such as JPG and jpg. Lower-casing them
		// into a HashSet leaves one filter per distinct name, in no fixed order.
		HashSet<String> formats = new HashSet<String>();
		for (int i = 0; i < imageFormats.length; ++i) {
			String ext = imageFormats[i].toString().toLowerCase();
			formats.add(ext);
		}
		imageFormats = formats.toArray();
		for (int i = 0; i < imageFormats.length; ++i) {
			String ext = imageFormats[i].toString();
			fc.addChoosableFileFilter(new DefaultFileFilter("." + ext, ext
					.toUpperCase() + " " + "文件" + " (." + ext
					+ ")"));
		}
		String ext;
		if (includeSVG) {
			ext = "svg";
			fc.addChoosableFileFilter(new DefaultFileFilter("." + ext, ext
					.toUpperCase() + " " + "文件" + " (." + ext + ")"));
		}

		if (fc.showSaveDialog(parentComponent) == JFileChooser.APPROVE_OPTION) {
			try {
				String filename = fc.getSelectedFile().getAbsolutePath();
				// The bytes are written unchanged; the chosen filter only supplies the extension
				// appended to the typed name. When the active filter is not a DefaultFileFilter,
				// nothing is saved.
				if (fc.getFileFilter() instanceof DefaultFileFilter) {
					ext = ((DefaultFileFilter) fc.getFileFilter()).getExtension();
					if (ext != null)
						filename += "." + ext;
					HDClientControlAPI.saveDataToFile(datas, filename);
					// The chosen path is handed to PropertiesTools as the new save location for
					// the next chooser.
					PropertiesTools.setSaveDir(filename);
				}
			} catch (Exception ex) {
				// Any failure is logged and also shown to the user in an error dialog.
				HDLogger.getLogger().error(ex.getMessage());
				JOptionPane.showMessageDialog(parentComponent, ex.toString(), "错误",
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}
    
	////////////////////////////////////////////////////////////////////////////
	//自定义报表保存/另存为以及修改/创建子表单的"所有者"是用户名称
	////////////////////////////////////////////////////////////////////////////
	/**
	 * 获取最新的自定义报表模板
	 * @param favId 自定义报表id
	 * @param tplId 模板id
	 * @param owner 用户名称
	 * @return 模板对象，未找到时返回null
	 */
	public static TemplItem getLatestCollTplObj(String favId, String tplId, String owner){
        TemplItem tplItem = null;
        IPubDataService pubService = ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
        HashMap<String, Object> inmap = new HashMap<String, Object>();
        
        inmap.put("App_Type","APP_MODEL");
        //先按自定义报表id、模板id和所有者查找自定义报表
        ExCond[] exConds = new ExCond[3];
        //favId为空时只按模板id和所有者查询
        if (favId != null && !favId.isEmpty())
        {
        	// When favId is given, all three conditions must hold, so only that user's copy of
        	// that report derived from tplId matches.
        	exConds = new ExCond[3];
        	exConds[0] = new ExCond("id", "=", favId );
        	exConds[1] = new ExCond("srcid", "=", tplId);
        	exConds[2] = new ExCond("owner", "=", owner);
        }
        else
        {
        	exConds = new ExCond[2];
        	exConds[0] = new ExCond("srcid", "=", tplId);
        	exConds[1] = new ExCond("owner", "=", owner);
        }
        inmap.put("ExCondition_key", exConds);
        List<PubDataCollectdb> collTpls = pubService.getCollectdb(inmap);
        // The user's own saved report comes first. Its userParam records favId and
        // isMotherBoard=false: favId 7 gives "favId=7;isMotherBoard=false;". The template id stays
        // the tplId passed in.
        if (collTpls != null && collTpls.size() > 0){
            tplItem = new TemplItem();
            PubDataCollectdb collTpl = collTpls.get(0);
            tplItem.setTplData1(collTpl.getData());
            tplItem.setTemplId(tplId);
            tplItem.setOrigin(TemplFileOriginEnum.DB);
            tplItem.setName(collTpl.getFilename());
            // 自定义报表，不是母版
            tplItem.setUserParam(String.format("favId=%s;isMotherBoard=false;", favId));
        }
        else
        {
        	// Fallback: the graph template itself is taken from the local plant and flagged
        	// isMotherBoard=true. Null is returned when neither query finds a record.
        	FetchParam inParam = new FetchParam("APP_MODEL");
        	inParam.ex_int = TemplFileTypeEnum.Graph.getValue();
            inParam.slipwin = Integer.valueOf(Configuration.getLocalPlantId());
            inParam.idarrayStrings = new String[]{tplId};
            List<PubDataFiledb> filedata;        			
        	filedata = pubService.getfiledb(inParam);
        	if (filedata != null && filedata.size() > 0){
        		tplItem =  new TemplItem();
                PubDataFiledb filedb = filedata.get(0);
                tplItem.setTplData1(filedb.getData());
                tplItem.setTemplId(tplId);
                tplItem.setOrigin(TemplFileOriginEnum.DB);
                tplItem.setName(filedb.getFilename());
                // 模板表单，即母版
                tplItem.setUserParam("isMotherBoard=true;");
        	}
        }
		return tplItem;
	}
}
