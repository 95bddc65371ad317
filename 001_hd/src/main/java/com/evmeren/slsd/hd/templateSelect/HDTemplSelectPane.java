/*
 * Provides a Swing panel that lets the user pick templates, either from per-type lists fetched
 * from a plant's database or from files in a JFileChooser; it can sit inline or in a modal dialog
 * opened by showDialog. The outer panel holds the inputs (types, plant id, initial templates,
 * allowed sources) and the cached database rows, which are queried lazily. The inner UI delegate
 * builds the components from those inputs and reacts to the panel's property change events.
 * Constructors and setParams store the inputs and then install a fresh UI, which queries the
 * database, preselects the initial templates and picks the first usable source. The user's picks
 * live as selection flags on the cached rows or in the file chooser, and getTempls turns the
 * current source's picks into TemplItem arrays. Approving or cancelling also stores the chooser's
 * directory for later opens.
 */
package com.evmeren.slsd.hd.templateSelect;

import com.evmeren.slsd.hd.client.tools.ChineseFormatPinYin;
import com.evmeren.slsd.hd.client.tools.HDImageLoader;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.HDSkin;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.control.ui.HDCheckListRenderer;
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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.basic.BasicPanelUI;

/**
 * 此控件是选择模板或图片视频文件的控件，内部封装了选择文件组件，封装了查询模板的功能。
 * 为了方便使用此控件，可以在使用此控件的位置使用<code>showDialog</code> 直接弹出选择窗口。
 * 此控件支持两种模式。
 * <ol>
 * <li> 单选和多选。</li>
 * <li> 数据库中选择项目和文件选择两种模式。</li>
 * </ol>
 * 对于第二个模式，可以通过{@link #setTplReadType(boolean)}切换。
 *
 */
@SuppressWarnings("serial")
public class HDTemplSelectPane extends JPanel {
    /**
     * Used both as the selectFrom value and as the card name in the view pane, so the handler can
     * show a card by passing the event's new value straight to the card layout.
     */
    public static final String FROMDB = "fromDB";
    public static final String FROMFILE = "fromFile";
    
    /**
     * Results of showDialog; CANCEL_BUTTON is also what it returns when the dialog closes without
     * approveSelection having run.
     */
    public static final int OK_BUTTON = 1;
    public static final int CANCEL_BUTTON = 2;
    
    /**
     * Holds FROMDB, FROMFILE or null and changes only through setSelectFrom; the UI's getTempls
     * returns null while it is null.
     */
    private String selectFrom;//当前选择器选择从哪里来
    private String plantId;//当前的厂站号
    /**
     * Built on first use by getOriginDatas, with one inner vector per entry of types in the same
     * order, unless the query fails part way; setParams resets it to null.
     */
    private Vector<Vector<PubData>> originDatas;//数据库读取到的模板列表
    
    private boolean multiSelectionEnabled;//定义当前模板选择器是单选还是多选
    /**
     * Holds each of FROMDB and FROMFILE at most once; it decides which cards and radio buttons the
     * UI builds.
     */
    private Vector<String> origins;//定义控件可以选择从哪里读取模板
    /**
     * False while the JPanel super constructor runs, since that constructor itself calls updateUI;
     * it turns true only after the fields are set, so the custom UI is never built from unset
     * fields.
     */
    private boolean superInited;//控制UI初始化过程
    private TemplItem[] initTempls;//初始化的模板
    private TemplFileTypeEnum[] types; //模板类型
    
    /**
     * Cleared and possibly set again by each getDBList call; read when the DB radio button is
     * created, to disable it.
     */
    private boolean connectError;//连接错误 
    
    /**
     * Non-null only while showDialog is open; approveSelection and cancelSelection hide it, which
     * ends the modal wait.
     */
    private HDDialog dialog;
    /**
     * Reset to CANCEL_BUTTON at the start of each showDialog and overwritten by approveSelection
     * or cancelSelection.
     */
    private int returnValue;
    
    /**
     * Read by the UI when it creates the button row, and pushed to it afterwards through the
     * buttonVisible property event.
     */
    private boolean buttonVisible = false;
    
    /**
     * 构造函数
     * @param type 查询的模板类型
     * @param origins 控件显示查询所的方式：从数据库中或者从文件，只能是其中一个或者两个都有，默认是都有
     */
    public HDTemplSelectPane(TemplFileTypeEnum type,TemplFileOriginEnum ... origins){
        // Delegates with the plant id from the current configuration and no initial templates.
        this(type,Configuration.getCurrentPlantId(),null,origins);
    }
    
    /**
     * 构造函数
     * @param type 查询的模板类型
     * @param plantId 厂站号，将从此厂站数据库中获取模板
     * @param origins 控件显示查询所的方式：从数据库中或者从文件，只能是其中一个或者两个都有，默认是都有
     */
    public HDTemplSelectPane(TemplFileTypeEnum type,String plantId,TemplFileOriginEnum ... origins){
        this(type,plantId,null,origins);
    }
    
    /**
     * 构造函数
     * @param type 查询的模板类型
     * @param initTempls 初始化的模板，将指定此模板选中
     * @param origins 控件显示查询所的方式：从数据库中或者从文件，只能是其中一个或者两个都有，默认是都有
     */
    public HDTemplSelectPane(TemplFileTypeEnum type,TemplItem[] initTempls,TemplFileOriginEnum ... origins){
        this(type,Configuration.getCurrentPlantId(),initTempls,origins);
    }
    
    /**
     * 构造函数
     * @param type 查询的模板类型
     * @param plantId 厂站号，将从此厂站数据库中获取模板
     * @param initTempls 初始化的模板，将指定此模板选中
     * @param origins 控件显示查询所的方式：从数据库中或者从文件，只能是其中一个或者两个都有，默认是都有
     */
    public HDTemplSelectPane(TemplFileTypeEnum type,String plantId,TemplItem[] initTempls,TemplFileOriginEnum ... origins){
        // Wraps the single type in a one-element array, so the DB card shows exactly one tab when
        // the query succeeds.
        this(new TemplFileTypeEnum[]{type},plantId,initTempls,origins);
    }
    
    /**
     * 构造函数
     * @param types 查询的模板类型数组
     * @param origins 控件显示查询所的方式：从数据库中或者从文件，只能是其中一个或者两个都有，默认是都有
     */
    public HDTemplSelectPane(TemplFileTypeEnum[] types,TemplFileOriginEnum ... origins){
        this(types,Configuration.getCurrentPlantId(),null,origins);
    }
    
    /**
     * 构造函数
     * @param types 查询的模板类型数组
     * @param plantId 厂站号，将从此厂站数据库中获取模板
     * @param origins 控件显示查询所的方式：从数据库中或者从文件，只能是其中一个或者两个都有，默认是都有
     */
    public HDTemplSelectPane(TemplFileTypeEnum[] types,String plantId,TemplFileOriginEnum ... origins){
        this(types,plantId,null,origins);
    }
    
    /**
     * 构造函数
     * @param types 查询的模板类型数组
     * @param initTempls 初始化的模板，将指定此模板选中
     * @param origins 控件显示查询所的方式：从数据库中或者从文件，只能是其中一个或者两个都有，默认是都有
     */
    public HDTemplSelectPane(TemplFileTypeEnum[] types,TemplItem[] initTempls,TemplFileOriginEnum ... origins){
       this(types,Configuration.getCurrentPlantId(),initTempls,origins);
    }
    
    /**
     * 构造函数
     * @param types 查询的模板类型数组
     * @param plantId 厂站号，将从此厂站数据库中获取模板
     * @param initTempls 初始化的模板，将指定此模板选中
     * @param origins 控件显示查询所的方式：从数据库中或者从文件，只能是其中一个或者两个都有，默认是都有
     */
    public HDTemplSelectPane(TemplFileTypeEnum[] types,String plantId,TemplItem[] initTempls,TemplFileOriginEnum ... origins){
        this.types = types;
        this.plantId = plantId;
        this.initTempls = initTempls;
        
        // Duplicate sources are dropped and an empty argument means both sources; the order given
        // here does not change the UI, which always checks DB before file.
        this.origins = new Vector<String>(0);
        if(origins.length != 0){
            for(int i=0;i<origins.length;i++){
                switch(origins[i]){
                case DB:
                    if(!this.origins.contains(FROMDB)){
                        this.origins.add(FROMDB);
                    }
                    break;
                case FileSys:
                    if(!this.origins.contains(FROMFILE)){
                        this.origins.add(FROMFILE);
                    }
                    break;
                }
            }
        }else{
            this.origins.add(FROMDB);
            this.origins.add(FROMFILE);
        }
        
        // Must be set before initialize, or updateUI would fall back to the plain panel UI.
        superInited = true;
        initialize();
    }
    
    private void initialize(){
        updateUI();
    }
    
    @Override
    public void updateUI() {
        // setUI uninstalls any previous HDTemplSelectPaneUI first, so each call rebuilds every
        // child component from the current fields.
        if(superInited){//构造函数中参数的设置影响UI的显示
            setUI(new HDTemplSelectPaneUI());
        }else{
            // Reached only from the JPanel constructor, before the fields of this class are
            // assigned.
            super.updateUI();
        }
    }
    
    /**
     * 参数：单选或者多选
     */
    public boolean isMultiSelectionEnabled() {
        return multiSelectionEnabled;
    }
    
    /**
     * 设置单选或者多选
     * @param enable 是否多选
     */
    public void setMultiSelectionEnabled(boolean enable) {
        // No event goes out when the value is unchanged; otherwise the UI handler passes the flag
        // to the file chooser, while the DB lists read it afresh at each click.
        boolean oldValue = this.isMultiSelectionEnabled();
        this.multiSelectionEnabled = enable;
        firePropertyChange("multiSelection", oldValue, enable);
    }
    
    /**
     * 获取选择的模板
     * @return 选择的模板，是数组的形式
     */
    public TemplItem[] getTempls(){
        // Delegates to the installed UI; the result can be null or an empty array depending on the
        // source, as traced in the UI's getTempls.
        return ((HDTemplSelectPaneUI)getUI()).getTempls();
    }
    
    /**
     * 设置模板查询控件的查询方式
     * @param isFromFile true表示只从文件中获取模板，false表示只从数据库中获取模板
     */
    public void setTplReadType(boolean isFromFile) {
        // Hiding a radio only removes it from view; the card for that source stays in the view
        // pane.
        if (isFromFile) {
            ((HDTemplSelectPaneUI)getUI()).getRadioFromDB().setVisible(false); //隐藏从数据库中加载
            ((HDTemplSelectPaneUI)getUI()).getRadioFromFile().setVisible(true);
            ((HDTemplSelectPaneUI)getUI()).getRadioFromFile().setSelected(true); //设置可以加载
            // setSelected on a radio fires no ActionEvent, so setSelectFrom is called here to
            // switch the visible card.
            setSelectFrom(FROMFILE);
        } else {
            ((HDTemplSelectPaneUI)getUI()).getRadioFromDB().setVisible(true);
            ((HDTemplSelectPaneUI)getUI()).getRadioFromFile().setVisible(false); //隐藏从文件中加载
            ((HDTemplSelectPaneUI)getUI()).getRadioFromDB().setSelected(true); //设置可以加载
            setSelectFrom(FROMDB);
        }
    }
    
    /**
     * 当将模式选择从文件读取时，获取文件类型的描述
     * @return 文件类型的描述，没有文件选择器时，返回空字符串""
     */
    public String getFileDescription(){
        return ((HDTemplSelectPaneUI)getUI()).getFileDescription();
    }
    
    /**
     * 当将模式选择从文件读取时，获取文件类型的过滤器
     * @return 文件类型的过滤器
     */
    public FileFilter getFileFilter(){
        // Expects a file chooser to exist, that is, FROMFILE among the origins.
        return ((HDTemplSelectPaneUI)getUI()).getFileFilter();
    }
    
    /**
     * 当将模式选择从文件读取时，获取文件的后缀名数组
     * @return 文件后缀名数组，没有文件选择器时，返回null
     */
    public String[] getFileExtensions(){
        return ((HDTemplSelectPaneUI)getUI()).getFileExtensions();
    }
    
    /**
     * 设置模板选择从文件读取时的初始化读取路径
     * @param path 设置的路径
     */
    public void setFilePath(String path){
        // With null as the old value the event is delivered unless path is also null; the handler
        // moves the chooser to that directory and does nothing when no chooser was built.
        this.firePropertyChange("file_path", null, path);
    }
    
    /**
     * Used by approveSelection and cancelSelection to remember the chooser's directory.
     */
    private String getFilePath(){
        return ((HDTemplSelectPaneUI)getUI()).getFilePath();
    }
    
    /**
     * 设置模板选择从文件读取时的初始化文件名称
     * @param path 设置的文件名称，支持全路径
     */
    public void setFileName(String path){
        // A value containing either separator is treated as a path and only moves the chooser's
        // directory; a bare name goes to the handler, which appends it to the stored open
        // directory and selects that file. Example: "a.txt" selects a.txt in the stored directory,
        // while "tpl/a.txt" is handed to setFilePath whole.
        if(path.indexOf("/") >= 0 || path.indexOf("\\") >= 0)
            setFilePath(path);
        else
            this.firePropertyChange("file_name", null, path);
    }
    
    /**
     * 当选择模板来自于文件时，外部应该允许用户设置一些文件的过滤器，从而控制文件显示
     * @param filter 新的过滤器
     */
    public void addChoosableFileFilters(FileFilter filter){
        // The handler adds the filter to the chooser as one more choice; it is ignored when there
        // is no file card.
        this.firePropertyChange("new_filter", null, filter);
    }
    
    /**
     * 新增一个可以选择的文件类型
     * @param extName 文件类型的后缀名
     */
    public void addExtension(String extName){
        // The handler wraps the name in a FileNameExtensionFilter whose description is the
        // extension itself, so addExtension("png") adds a filter described as "png".
        this.firePropertyChange("new_extName", null, extName);
    }
    
    /**
     * 清理之前已经存在的过滤器
     */
    public void removeAllFilters(){
        // Going from false to true keeps the event from being dropped as unchanged; the handler
        // removes every choosable filter the chooser lists at that moment.
        this.firePropertyChange("remove_filters", false, true);
    }
    
    /**
     * 获取当前选择的无素选择自数据库还是文件
     * @return 可能返回null，建议外部调用时应该判断null
     * <ol>
     * <li>1. 当调用{@link #getSource()}，如果返回null，则弹出提示对话框提醒用户选择。</li>
     * <li>2. 当选择的项目是数据库读取的时，可以通过{@link #getTempls()}获取模板数组。</li> 
     * </ol>
     */
    public TemplFileOriginEnum getSource(){
        // Maps the internal string to the enum; any other value, and null, give null.
        if(selectFrom == null)
            return null;
        
        if(selectFrom.equals(FROMDB)){
            return TemplFileOriginEnum.DB;
        }else if(selectFrom.equals(FROMFILE)){
            return TemplFileOriginEnum.FileSys;
        }
        
        return null;
    }
    
    private Vector<Vector<PubData>> getDBList(String plantId){
        Vector<Vector<PubData>> datas = new Vector<Vector<PubData>>(0);
        // Cleared at the start of each query, so the flag reflects only the latest call.
        this.connectError = false;
        // Without types, an empty result is returned and no service is contacted.
        if(types == null)
            return datas;
        
        // One service call per type; an exception at any step, including a non-numeric plantId in
        // Integer.parseInt, sets connectError and returns the vectors collected so far. Example:
        // with three types and a failure on the second, the result holds one vector.
        try {
            IPubDataService serviceProxy = ClientProxy.getPubDataServiceProxy(plantId);
            
            FetchParam fParam;
            for(int i=0;i<types.length;i++){
                fParam = new FetchParam("APP_MODEL");
                fParam.ex_int = new Integer(types[i].getValue());
                fParam.slipwin = Integer.parseInt(plantId);
                fParam.staticvalue = "1";
                List<PubDataFiledb> filedbs = serviceProxy.getfiledb(fParam);
                
                // Rows keep the order the service returned and carry their type, which getTempls
                // later copies into each TemplItem.
                Vector<PubData> pubDatas = new Vector<PubData>(0);
                for(PubDataFiledb filedb : filedbs){
                    pubDatas.add(new PubData(null, false, filedb,types[i]));
                }
                datas.add(pubDatas);
            }
        } catch (Exception e) {
            this.connectError = true;
        }
        
        return datas;
    }
    
    /**
     * 此方法为UI界面调用的选择设置，没有外部使用意义
     * @param selectFrom
     */
    public void setSelectFrom(String selectFrom) {
        // The event fires before the field changes, so a listener calling getSelectFrom still sees
        // the old value; the UI handler switches the card to the new value. Nothing fires when the
        // value is unchanged.
        this.firePropertyChange("selectFrom", this.selectFrom, selectFrom);
        this.selectFrom = selectFrom;
    }

    /**
     * 此方法为调用{@link #setSelectFrom(String)}返回值，没有外部使用意义
     * @return
     */
    public String getSelectFrom() {
        return this.selectFrom;
    }
    
    /**
     * 设置确定和取消按钮是否显示
     * @param flag true表示显示，false表示隐藏，默认是false
     */
    public void setButtonVisible(boolean flag){
        // The handler shows or hides the separator and button row; setting the same value again
        // fires nothing.
        firePropertyChange("buttonVisible", this.buttonVisible, flag);
        this.buttonVisible = flag;
    }
    
    /**
     * 确定和取消按钮是否显示
     * @return true表示显示，false表示隐藏
     */
    public boolean isButtonVisible(){
        return buttonVisible;
    }
    
    /**
     * 此方法为UI界面调用的数据库列表的模板，没有外部使用意义
     */
    public Vector<Vector<PubData>> getOriginDatas(){
        // Queried once and cached, so this lazy call is what triggers the database access,
        // normally while the UI builds the DB pane. With types null a single empty vector is
        // stored instead.
        if(this.originDatas == null){
            this.originDatas = new Vector<Vector<PubData>>(0);
            
            if(types == null){
                originDatas.add(new Vector<PubData>(0));
            }else{
                this.originDatas.addAll(getDBList(plantId));
            }
        }
        return this.originDatas;
    }
    
    /**
     * 此方法为UI界面调用的数据库列表的模板，没有外部使用意义
     */
    public Vector<PubData> getOriginData(int index){
        Vector<Vector<PubData>> datas = getOriginDatas();
        // An index past the end gives a fresh empty vector that is not stored, so changes made to
        // it do not reach originDatas.
        if(index >= datas.size()){
            return new Vector<PubData>(0);
        }else{
            return datas.get(index);
        }
    }
    
    /**
     * 重设参数，相当于重新定义构造函数和重新设置参数
     * @param type 要读取的模板类型
     * @param initTempls 初始化的模板
     * @param origins 模板读取的方式
     */
    public void setParams(TemplFileTypeEnum type,TemplItem[] initTempls,TemplFileOriginEnum ... origins){
        setParams(type,Configuration.getCurrentPlantId(),initTempls,origins);
    }
    
    /**
     * 重设参数，相当于重新定义构造函数和重新设置参数
     * @param type 要读取的模板类型
     * @param plantId 所属厂站号
     * @param initTempls 初始化的模板
     * @param origins 模板读取的方式
     */
    public void setParams(TemplFileTypeEnum type,String plantId,TemplItem[] initTempls,TemplFileOriginEnum ... origins){
        // Replaces the inputs and rebuilds the UI; multiSelectionEnabled and buttonVisible are
        // kept because they live on the panel, not the UI.
        types = new TemplFileTypeEnum[1];
        types[0] = type;
        this.plantId = plantId;
        this.initTempls = initTempls;
        // 未指定读取方式时，默认数据库和文件都有
        this.origins = new Vector<String>(0);
        if(origins.length != 0){
            for(int i=0;i<origins.length;i++){
                switch(origins[i]){
                case DB:
                    if(!this.origins.contains(FROMDB)){
                        this.origins.add(FROMDB);
                    }
                    break;
                case FileSys:
                    if(!this.origins.contains(FROMFILE)){
                        this.origins.add(FROMFILE);
                    }
                    break;
                }
            }
        }else{
            this.origins.add(FROMDB);
            this.origins.add(FROMFILE);
        }
        // Dropping the cache makes the new UI query the database again for the new types and
        // plant.
        this.originDatas = null;
        updateUI(); // 更新UI
    }
    
    /**
     * 重设参数，相当于重新定义构造函数和重新设置参数
     * @param types 要读取的模板类型数组
     * @param initTempls 初始化的模板
     * @param origins 模板读取的方式
     */
    public void setParams(TemplFileTypeEnum[] types,TemplItem[] initTempls,TemplFileOriginEnum ... origins){
        // Delegates with the plant id from the current configuration.
        setParams(types,Configuration.getCurrentPlantId(),initTempls,origins);
    }
    
    /**
     * 重设参数，相当于重新定义构造函数和重新设置参数
     * @param types 要读取的模板类型数组
     * @param plantId 所属厂站号
     * @param initTempls 初始化的模板
     * @param origins 模板读取的方式
     */
    public void setParams(TemplFileTypeEnum[] types,String plantId,TemplItem[] initTempls,TemplFileOriginEnum ... origins){
        this.types = types;
        this.plantId = plantId;
        this.initTempls = initTempls;
        // 未指定读取方式时，默认数据库和文件都有
        this.origins = new Vector<String>(0);
        if(origins.length != 0){
            for(int i=0;i<origins.length;i++){
                switch(origins[i]){
                case DB:
                    if(!this.origins.contains(FROMDB)){
                        this.origins.add(FROMDB);
                    }
                    break;
                case FileSys:
                    if(!this.origins.contains(FROMFILE)){
                        this.origins.add(FROMFILE);
                    }
                    break;
                }
            }
        }else{
            this.origins.add(FROMDB);
            this.origins.add(FROMFILE);
        }
        // Same reset as the single-type overload: clear the cache, then reinstall the UI so every
        // child reflects the new inputs.
        this.originDatas = null;
        updateUI();
    }
    
    /**
     * @return 返回当前控件查询的模板类型
     */
    public TemplFileTypeEnum[] getTypes(){
        return this.types;
    }
    
    /**
     * @return 返回当前控件查询初始化的模板
     */
    public TemplItem[] getInitTempls(){
        return this.initTempls;
    }
    
    /**
     * 展示一个弹窗的HDTemplSelectPane,同时弹窗会有对应的确定和取消按钮
     * <ul>
     *     <li>可以通过此控件的{@link #isConnectError()}判断是否数据库连接成功。</li>
     *     <li>可以通过此控件的{@link #getSource()}获取模板来自哪里，数据库还是文件，</li>
     *     <li>可以通过{@link #getTempls()}获取模板数组。</li> 
     * </ul>
     * 
     * @param parent 此弹出窗口的父窗口，可以传null
     * @return 返回OK_BUTTON 或者 CANCEL_BUTTON
     */
    public int showDialog(Component parent) {
        // Starts as cancel, so closing the dialog in any way other than through approveSelection
        // reports CANCEL_BUTTON.
        returnValue = CANCEL_BUTTON;
        
        // A Dialog parent is used directly as owner; for any other component the enclosing window
        // is used.
        if(parent != null){
            if(parent instanceof Dialog){
                dialog = new HDDialog((Dialog) parent);
            }else{
                Window window = SwingUtilities.getWindowAncestor(parent);
                dialog = new HDDialog(window);
            }
        }else{
            dialog = new HDDialog();
        }
        
        // The OK and cancel row is shown only while the panel sits in this dialog, and it is
        // hidden again once the dialog has closed.
        setButtonVisible(true);
        dialog.setModal(true);
        dialog.setView(this);
        dialog.setButtonStyle(5);
        dialog.setTitle(Language.getStr("HDTemplSelectPane_Title"));
        dialog.setMainTitle(Language.getStr("HDTemplSelectPane_Title"));
        dialog.setSubTitle(Language.getStr("HDTemplSelectPane_SubTitle"));
        dialog.setSize(500, 600);
        dialog.setCloseByInherited(true);
        dialog.setLocationRelativeTo(parent);
        // The dialog is modal, so this call blocks until approveSelection, cancelSelection or the
        // dialog itself hides it.
        dialog.setVisible(true);
        // The dialog is emptied and released after each use, so every showDialog builds a new one.
        dialog.removeAll();
        dialog.dispose();
        dialog = null;
        setButtonVisible(false);
        
        return returnValue;
    }
    
    /**
     * 此控件在使用数据库查询状态下，可能会连接断开，断开时需要考虑描述，<br />
     * 可以通过此控件的{@link #isConnectError()}判断是否数据库连接成功
     * @return true表示连接错误
     */
    public boolean isConnectError(){
        return connectError;
    }
    
    public void approveSelection() {
        // The result is set before the dialog is hidden, so showDialog, which resumes as soon as
        // it hides, reads OK_BUTTON.
        returnValue = OK_BUTTON;
        if (dialog != null) {
            dialog.setVisible(false);
        }
        
        // Whenever the file source is offered, the chooser's directory is saved, even if the DB
        // source was used. It is keyed by the first type's name, or by the overload without a name
        // when there are no types; getFilePath and the file_name handler read it back.
        if(this.origins.contains(FROMFILE)){
            if(types != null && types.length > 0){
                PropertiesTools.setOpenDir(types[0].name(),getFilePath());
            }else{
                PropertiesTools.setOpenDir(getFilePath());
            }
        }
    }

    public void cancelSelection() {
        // Cancelling also saves the chooser's directory, by the same rule as approveSelection.
        returnValue = CANCEL_BUTTON;
        if (dialog != null) {
            dialog.setVisible(false);
        }
        
        if(this.origins.contains(FROMFILE)){
            if(types != null && types.length > 0){
                PropertiesTools.setOpenDir(types[0].name(),getFilePath());
            }else{
                PropertiesTools.setOpenDir(getFilePath());
            }
        }
    }
    
    /**
     * Demo harness that opens the select dialog and a save dialog from a small frame and prints
     * what they return.
     */
    public static void main(String ... args){
        HDSkin.updateLookAndFeel("blue");
        
        TemplItem[] datas = new TemplItem[3];
        datas[0] = new TemplItem();
        datas[0].setOrigin(TemplFileOriginEnum.FileSys);
        datas[0].setTemplId("1535217bb45e48f899fca5c4ecbf5758");
        datas[0].setName("a.txt");
        datas[1] = new TemplItem();
        datas[1].setOrigin(TemplFileOriginEnum.DB);
        datas[1].setTemplId("fa7204c32217403480c52605d4a7b79a");
        datas[2] = new TemplItem();
        datas[2].setOrigin(TemplFileOriginEnum.DB);
        datas[2].setTemplId("fcb1eb8043b94aa6a52cf6a91975f252");
        
        TemplFileTypeEnum[] types = new TemplFileTypeEnum[]{
                TemplFileTypeEnum.FrameView,
                TemplFileTypeEnum.Report,
                TemplFileTypeEnum.Graph,
                TemplFileTypeEnum.Picture,
                TemplFileTypeEnum.Video,
                TemplFileTypeEnum.Document,};
        final HDTemplSelectPane selectPane = new HDTemplSelectPane(types,Configuration.getLocalPlantId(),datas);
        selectPane.setMultiSelectionEnabled(true);
        // Calling setParams after the constructor rebuilds the UI, so the new file chooser picks
        // up the multi-selection flag set just before.
        selectPane.setParams(types,Configuration.getLocalPlantId(),datas);
        
        final HDTemplSavePane savePane = new HDTemplSavePane(types,Configuration.getLocalPlantId(),datas[0]);
        
        final JFrame frame = new JFrame("选择测试");
        final JButton selectButton = new JButton("打开");
        final JButton saveButton = new JButton("保存");
        JPanel panel = new JPanel();
        panel.add(selectButton);
        panel.add(saveButton);
        
        selectButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Passing the frame makes its window the owner of the modal dialog.
                if (OK_BUTTON == selectPane.showDialog(frame)) {
                    TemplItem[] items = selectPane.getTempls();
                    // getTempls can return null when no source is set or, in single file mode, no
                    // file is chosen.
                    if(items == null){
                        return;
                    }
                    for (TemplItem item : items) {
                        System.out.println(item);
                    }
                }
            }
        });
        
        saveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (OK_BUTTON == savePane.showDialog(frame)) {
                    TemplItem item = savePane.getTempl();
                    System.out.println(item);
                }
            }
        });
        
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setContentPane(panel);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        
    }
    
    /**
     * Builds the panel's children: a card panel with a DB card (a search field above one list per
     * type in tabs) and a file card (a JFileChooser), then the source radios and an optional OK
     * and cancel row. The panel reaches it mostly through property change events, which Handler
     * applies.
     */
    protected class HDTemplSelectPaneUI extends BasicPanelUI{
        protected HDTemplSelectPane selectPane;
        
        protected JRadioButton radioFromDB;
        protected JRadioButton radioFromFile;
        protected ButtonGroup radioGroup;
        protected JPanel radioPane;
        
        protected JSeparator buttonSeparator;
        protected JPanel buttonPane;
        protected JButton okButton;
        protected JButton cancelButton;
        
        protected JLabel labSearch;
        protected JTextField fldSearch;
        protected JPanel searchPane;
        
        protected JPanel viewPane;
        private CardLayout cardLayout;
        
        protected JPanel fromBDPane;
        protected JPanel fromFilePane;
        protected JFileChooser fileChooser;
        
        protected JList[] listDB;
        protected JTabbedPane tabPaneDB;
        
        /**
         * Shallow copies of the per-type vectors that hold the same PubData objects; search
         * filters these in place while originDatas stays whole, and a selection flag set through
         * either is seen through both.
         */
        private Vector<Vector<PubData>> listData;
        private Handler handler;
        /**
         * Ensures only the first enabled radio button created takes the initial selection.
         */
        private boolean initSelected = false;
        
        @Override
        public void installUI(JComponent c) {
            // Stored first, because every builder below reaches the panel through this field.
            this.selectPane = (HDTemplSelectPane)c;
            
            super.installUI(c);
            
            // Listeners go in before components, because building the components already fires
            // file_name and selectFrom events that the handler must apply.
            installListeners();
            installComponents();
        }
        
        @Override
        public void uninstallUI(JComponent c) {
            // The handler is detached before the components are cleared, so the selectFrom event
            // fired in uninstallComponents reaches no handler of this UI.
            uninstallListeners();
            uninstallComponents();
            
            super.uninstallUI(c);
            
            this.selectPane = null;
        }
        
        protected void installComponents(){
            radioGroup = new ButtonGroup();
            // The view pane is added first on purpose: building it creates the card layout and
            // runs the DB query, and getRadioPane, called after, needs both, since selecting a
            // radio shows a card and the DB radio is disabled by connectError.
            selectPane.setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            
            c.gridx = 0;
            c.gridy = 0;
            c.weightx = 1;
            c.weighty = 1;
            c.fill = GridBagConstraints.BOTH;
            selectPane.add(getViewPane(),c);
            
            // The constraint object is reused, so rows 1 to 3 keep fill BOTH but have no vertical
            // weight; only row 0 takes extra height.
            c.gridx = 0;
            c.gridy = 1;
            c.weightx = 1;
            c.weighty = 0;
            selectPane.add(getRadioPane(),c);
            
            c.gridx = 0;
            c.gridy = 2;
            c.weightx = 1;
            c.weighty = 0;
            selectPane.add(getButtonSeparator(),c);
            
            c.gridx = 0;
            c.gridy = 3;
            c.weightx = 1;
            c.weighty = 0;
            selectPane.add(getButtonPane(),c);
        }
        
        protected void uninstallComponents(){
            selectPane.removeAll();
            // Resets the source unseen by this UI. The next UI's first radio then either keeps
            // FROMDB, with the DB card already showing as the first card, or fires a change to
            // FROMFILE that shows the file card.
            selectPane.setSelectFrom(FROMDB);
            
            radioFromDB = null;
            radioFromFile = null;
            radioGroup = null;
            radioPane = null;
            
            buttonSeparator = null;
            buttonPane = null;
            okButton = null;
            cancelButton = null;
            
            labSearch = null;
            fldSearch = null;
            searchPane = null;
            
            viewPane = null;
            cardLayout = null;
            
            fromBDPane = null;
            fromFilePane = null;
            fileChooser = null;
            
            listDB = null;
            tabPaneDB = null;
            listData = null;
            
            initSelected = false;
        }
        
        protected void installListeners(){
            // One Handler serves as property, key, action and mouse listener, so uninstall has
            // only one object to remove.
            selectPane.addPropertyChangeListener(getHandler());
        }
        
        protected void uninstallListeners(){
            if(handler != null){
                selectPane.removePropertyChangeListener(handler);
                handler = null;
            }
        }
        
        protected JPanel getSearchPane(){
            if(searchPane == null){
                searchPane = new JPanel();
                
                labSearch = new JLabel();
                fldSearch = new JTextField(10);
                // The search runs on every key release in this field.
                fldSearch.addKeyListener(getHandler());
                
                searchPane.setLayout(new GridBagLayout());
                GridBagConstraints c = new GridBagConstraints();
                
                c.gridx = 0;
                c.gridy = 0;
                c.insets = new Insets(5, 5, 2, 0);
                searchPane.add(labSearch, c);
                
                c.gridx = 1;
                c.gridy = 0;
                c.fill = GridBagConstraints.HORIZONTAL;
                c.weightx = 1;
                c.insets = new Insets(5, 5, 2, 5);
                searchPane.add(fldSearch, c);
                
                labSearch.setText(Language.getStr("HDTemplSelectPane_Search"));
            }
            
            return searchPane;
        }
        
        protected JPanel getRadioPane(){
            if(radioPane == null){
                radioPane = new JPanel();
                radioPane.setLayout(new FlowLayout(FlowLayout.LEFT));
                // Radios are added in a fixed DB-then-file order whatever the order of origins, so
                // the DB radio, when offered and enabled, gets the initial selection.
                if(origins.contains(FROMDB)){
                    radioPane.add(getRadioFromDB());
                }
                if(origins.contains(FROMFILE)){
                    radioPane.add(getRadioFromFile());
                }
                
                /*
                 * 当初始化模板存在时，选中相应数据源的控件
                 */
                TemplItem[] initItems = selectPane.getInitTempls();
                // Only the first initial template decides the source; doClick fires the radio's
                // action, so the handler updates selectFrom and the visible card.
                if(initItems != null && initItems.length > 0 && initItems[0] != null){
                    if(TemplFileOriginEnum.DB.equals(initItems[0].getOrigin())){
                        radioFromDB.doClick();
                    }else if(TemplFileOriginEnum.FileSys.equals(initItems[0].getOrigin())){
                        radioFromFile.doClick();
                    }
                }
            }
            return radioPane;
        }
        
        protected JSeparator getButtonSeparator(){
            if(buttonSeparator == null){
                 buttonSeparator = new JSeparator(SwingConstants.HORIZONTAL);
                 // Visibility is read once here; later changes arrive through the buttonVisible
                 // event.
                 buttonSeparator.setVisible(selectPane.isButtonVisible());
            }
            return buttonSeparator;
        }
        
        protected JPanel getButtonPane(){
            if(buttonPane == null){
                buttonPane = new JPanel();
                buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT, 6, 4));
                buttonPane.add(getOkButton());
                buttonPane.add(getCancelButton());
                
                // Same rule as the separator: the row is hidden unless the panel asked for
                // buttons.
                buttonPane.setVisible(selectPane.isButtonVisible());
            }
            return buttonPane;
        }
        
        protected JButton getOkButton(){
            if(okButton == null){
                okButton = new JButton(Language.getStr("HDTemplSelectPane_Ok"),HDImageLoader.getIcon("icon/16-16/tick.png"));
                okButton.addActionListener(getHandler());
            }
            return okButton;
        }
        
        protected JButton getCancelButton(){
            if(cancelButton == null){
                cancelButton = new JButton(Language.getStr("Common_Cancel"),HDImageLoader.getIcon("icon/16-16/cross.png"));
                cancelButton.addActionListener(getHandler());
            }
            return cancelButton;
        }
        
        public JRadioButton getRadioFromDB() {
            if (radioFromDB == null) {
                radioFromDB = new JRadioButton();
                radioFromDB.setText(Language.getStr("HDTemplSelectPane_DB"));
                radioFromDB.addActionListener(getHandler());
                // Disabled when the last DB query failed, so it does not take the initial
                // selection and the file radio, if offered, does.
                radioFromDB.setEnabled(!selectPane.isConnectError());
                // Needs radioGroup, so this getter works only once installComponents has started.
                radioGroup.add(radioFromDB);

                // setSelectFrom here fires selectFrom when the value changes, which needs the card
                // layout to exist already.
                if (!initSelected) {
                    if (radioFromDB.isEnabled()) {
                        radioFromDB.setSelected(true);
                        selectPane.setSelectFrom(FROMDB);
                        initSelected = true;
                    } 
                }
            }
            
            return radioFromDB;
        }

        public JRadioButton getRadioFromFile() {
            if (radioFromFile == null) {
                radioFromFile = new JRadioButton();
                radioFromFile.setText(Language.getStr("HDTemplSelectPane_File"));
                radioFromFile.addActionListener(getHandler());
                radioGroup.add(radioFromFile);
                
                if (!initSelected) {
                    // Nothing in this class disables the file radio, so it takes the initial
                    // selection whenever the DB radio did not.
                    if(radioFromFile.isEnabled()){
                        radioFromFile.setSelected(true);
                        selectPane.setSelectFrom(FROMFILE);
                        initSelected = true;
                    } 
                }
            }
            return radioFromFile;
        }
        
        protected JPanel getViewPane(){
            if(viewPane == null){
                viewPane = new JPanel();
                cardLayout = new CardLayout();
                viewPane.setLayout(cardLayout);
                
                // The first card added is the one shown until a selectFrom event names another.
                if(origins.contains(FROMDB)){
                    viewPane.add(getFromBDPane(), FROMDB);
                }
                if(origins.contains(FROMFILE)){
                    viewPane.add(getFromFilePane(), FROMFILE);
                }
            }
            return viewPane;
        }
        
        protected JPanel getFromBDPane(){
            if(fromBDPane == null){
                fromBDPane = new JPanel();
                fromBDPane.setLayout(new GridBagLayout());
                GridBagConstraints c = new GridBagConstraints();
                
                c.weightx = 1;
                c.gridx = 0;
                c.gridy = 0;
                c.fill = GridBagConstraints.HORIZONTAL;
                // The search row stretches only sideways; the tab pane below takes the extra
                // height.
                fromBDPane.add(getSearchPane(),c);
                
                c.weighty = 1;
                c.gridx = 0;
                c.gridy = 1;
                c.fill = GridBagConstraints.BOTH;
                c.insets = new Insets(5, 5, 5, 5);
                fromBDPane.add(getTabPaneDB(),c);
                
                /*
                 * 当初始化的项目中，有来自数据库的项目时，需要在数据库的列表中加载并且默认选中
                 */
                TemplItem[] initItems = selectPane.getInitTempls();
                // Each initial DB template is matched by id against every row of every type; a
                // matching row gets both the JList selection and the PubData flag, and the flag is
                // what getTempls reads. The row indices line up because listData is still an
                // unfiltered copy at this point.
                if(initItems != null){
                    for(TemplItem item : initItems){
                        if(item == null){
                            continue;
                        }
                        if(item.getOrigin() == TemplFileOriginEnum.DB){
                            Vector<PubData> filedbs;
                            int size = selectPane.getOriginDatas().size();
                            for(int i=0;i<size;i++){
                                filedbs = selectPane.getOriginData(i);
                                for(int j=0;j<filedbs.size();j++){
                                    if(filedbs.get(j).getId().equals(item.getTemplId())){
                                        getListDB(i).addSelectionInterval(j,j);
                                        filedbs.get(j).setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return fromBDPane;
        }
        
        protected JPanel getFromFilePane(){
            if(fromFilePane == null){
                fromFilePane = new JPanel();
                fileChooser = new JFileChooser();
                fileChooser.setName("NoButton");
                
                // Takes the flag as it is at build time; later changes come through the
                // multiSelection event.
                fileChooser.setMultiSelectionEnabled(selectPane.isMultiSelectionEnabled());
                fromFilePane.setLayout(new BorderLayout());
                fromFilePane.add(fileChooser,BorderLayout.CENTER);
                
                /*
                 * 当初始化的项目中，有来自文件的项目时，需要在文件中选择
                 */
                TemplItem[] initItems = selectPane.getInitTempls();
                // The first initial template from the file system chooses the file. With
                // initTempls null, an empty name only moves the chooser to the stored directory;
                // when initTempls is set but has no file item, the chooser keeps its own default.
                if(initItems != null){
                    for(TemplItem item : initItems){
                        if(item == null){
                            continue;
                        }
                        if(item.getOrigin() == TemplFileOriginEnum.FileSys){
                            // fileChooser is assigned above, so the file_name handler applies this
                            // at once.
                            selectPane.setFileName(item.getName());
                            break;
                        }
                    }
                }else{
                    //没有初始化模板时，默认展示上一次打开的文件目录
                    selectPane.setFileName("");
                }
            }
            return fromFilePane;
        }
        
        protected JList getListDB(int index){
            // Built once for all types on the first call; each list gets its own copy vector, so
            // search can filter it without touching originDatas.
            if(listDB == null){
                listData = new Vector<Vector<PubData>>(0);
                for(Vector<PubData> pubDatas : selectPane.getOriginDatas()){
                    Vector<PubData> newPubDatas = new Vector<PubData>(0);
                    newPubDatas.addAll(pubDatas);
                    listData.add(newPubDatas);
                }
                
                listDB = new JList[listData.size()];
                for(int i=0;i<listDB.length;i++){
                    // A JList built from a Vector reads that vector directly, so filtering
                    // listData in place changes the rows shown without list events; for that
                    // reason searchKeyTyped forces a refresh.
                    listDB[i] = new JList<PubData>(listData.get(i));
                    listDB[i].setCellRenderer(new HDCheckListRenderer());
                    // The mouse handler keeps the PubData selection flags in step with presses on
                    // the list.
                    listDB[i].addMouseListener(getHandler());
                }
            }
            
            // An index past the number of types gives null.
            if(index >= listDB.length){
                return null;
            }else{
                return listDB[index];
            }
        }
        
        protected JTabbedPane getTabPaneDB(){
            if(tabPaneDB == null){
                tabPaneDB = new JTabbedPane();
                
                int size = selectPane.getOriginDatas().size();
                JScrollPane scrollPane;
                for(int i=0;i<size;i++){
                    scrollPane = new JScrollPane(getListDB(i));//列表必须放在滚动面板中
                    scrollPane.setBorder(BorderFactory.createEmptyBorder());
                    // Tab titles come from types by index, so tab i shows type i; the tab count
                    // follows the number of vectors the query returned.
                    tabPaneDB.addTab(selectPane.getTypes()[i].toString(),scrollPane);
                }
            }
            return tabPaneDB;
        }
        
        protected Handler getHandler(){
            if(handler == null){
                handler = new Handler();
            }
            return handler;
        }
        
        /**
         * Filters every type's list, then refreshes only the tab on screen, since the lists change
         * without firing model events.
         */
        private synchronized void searchKeyTyped(){
            String text = fldSearch.getText();
            
            findMatchs(text);
            
            Component component = tabPaneDB.getSelectedComponent();
            if (component instanceof JComponent) {
                JComponent jcomponent = (JComponent) component;
                jcomponent.updateUI();
            } else if (component != null) {
                component.repaint();
            }
        }
        
        private void findMatchs(String text){
            // For each type the shown list is rebuilt from the full data. Tokens split on single
            // spaces are applied one after another, each keeping only what the previous one kept,
            // so an item must match all tokens. Example: for "rep 1", a name such as report1
            // passes both tokens, while report2 fails on "1".
            for (int i = 0; i < listData.size(); i++) {
                listData.get(i).clear();
                
                String[] findConts = text.split(" ");
                
                Vector<PubData> temp = new Vector<PubData>();
                temp.addAll(selectPane.getOriginData(i));
                for(String findCont : findConts){
                    //输入的字符串为空或者全是空格时，将不加过滤
                    if (findCont.isEmpty() || findCont.trim().isEmpty()) {
                        continue;
                    }
                    for(PubData data : temp){
                        String name = data.getText();
                        // A null name is searched as empty text.
                        if(name == null)
                            name = "";
                        String pinYinFull = ChineseFormatPinYin.getAllPinYin(name);
                        String[] pinYinFirsts = ChineseFormatPinYin.getPinYinFirstChar(name);
                        // The item is tested once per first-letter string and added at most once
                        // because of the break; indexOf makes the match case sensitive.
                        for(String pinYinFirst : pinYinFirsts){
                            if (name.indexOf(findCont) >= 0 || pinYinFull.indexOf(findCont) >= 0 || pinYinFirst.indexOf(findCont) >= 0) {
                                listData.get(i).add(data);
                                break;
                            }
                        }
                    }
                    // The survivors become the input for the next token.
                    temp.clear();
                    temp.addAll(listData.get(i));
                    listData.get(i).clear();
                }
                
                // With no usable token, temp still holds the full data, so clearing the field
                // restores every row.
                listData.get(i).addAll(temp);
            }
        }
        
        public TemplItem[] getTempls(){
            String from = selectPane.getSelectFrom();
            if(from == null){
                return null;
            }else if(from.equals(FROMDB)){
                // Reads the flags from the full originDatas rather than the filtered lists, so
                // rows hidden by a search stay chosen. The result follows type order, then row
                // order, and is an empty array when nothing is checked.
                Vector<PubData> pubList = new Vector<PubData>(0);
                for(Vector<PubData> pubDatas : selectPane.getOriginDatas()){
                    for(PubData pubData : pubDatas){
                        if(pubData.isSelected()){
                            pubList.add(pubData);
                        }
                    }
                }
                
                TemplItem[] templs = new TemplItem[pubList.size()];
                for(int i=0;i<templs.length;i++){
                    PubData selectedPubData = pubList.get(i);
                    
                    templs[i] = new TemplItem();
                    templs[i].setTemplId(selectedPubData.getId());
                    templs[i].setName(selectedPubData.getText());
                    templs[i].setOrigin(TemplFileOriginEnum.DB);
                    templs[i].setType(selectedPubData.getType());
                }
                return templs;
            }else if(from.equals(FROMFILE)){
                // Name and id both carry the file's full path text; in multi mode nothing picked
                // yields an empty array, while single mode yields null.
                if(fileChooser.isMultiSelectionEnabled()){
                    Object[] objs = fileChooser.getSelectedFiles();
                    TemplItem[] templs = new TemplItem[objs.length];
                    for(int i=0;i<templs.length;i++){
                        templs[i] = new TemplItem();
                        templs[i].setName(objs[i].toString());
                        templs[i].setOrigin(TemplFileOriginEnum.FileSys);
                        templs[i].setTemplId(objs[i].toString());
                    }
                    return templs;
                }else {
                	File file = fileChooser.getSelectedFile();
                	if (file != null) {
                		TemplItem[] templs = new TemplItem[1];
                        templs[0] = new TemplItem();
                        templs[0].setName(fileChooser.getSelectedFile().toString());
                        templs[0].setOrigin(TemplFileOriginEnum.FileSys);
                        templs[0].setTemplId(fileChooser.getSelectedFile().toString());
                        return templs;
                	} else {
                		return null;
                	}
                }
            }
            return null;
        }
        
        public String[] getFileExtensions(){
            String[] strings = null;
            if(fileChooser != null){
                // A filter that is not extension based, such as the chooser's accept-all filter,
                // is reported by its description as the only element.
                FileFilter filter = fileChooser.getFileFilter();
                if (filter instanceof FileNameExtensionFilter) {
                    strings = ((FileNameExtensionFilter)filter).getExtensions();
                } else {
                    strings = new String[1];
                    strings[0] = filter.getDescription();
                }
            }
            
            return strings;
        }
        
        public String getFileDescription(){
            if(fileChooser != null){
                return fileChooser.getFileFilter().getDescription();
            }
            
            return "";
        }
        
        public FileFilter getFileFilter(){
            return fileChooser.getFileFilter();
        }
        
        public String getFilePath(){
            String path = null;
            if(fileChooser != null){
                File file = fileChooser.getSelectedFile();
                // Starts from the stored directory for the first type, takes the selected file's
                // path instead when there is one, then cuts after the last slash or backslash.
                // Example: C:\tpl\a.txt gives C:\tpl\, and a path with no separator is returned
                // whole.
                TemplFileTypeEnum[] types = selectPane.getTypes();
                if(types != null && types.length > 0){
                    path = PropertiesTools.getOpenDir(types[0].name());
                }else{
                    path = PropertiesTools.getOpenDir();
                }
                if(file != null){
                    path = file.toString();
                }
                int endIndex = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
                if (endIndex >= 0) {
                    path = path.substring(0, endIndex+1);
                }
            }
            
            return path;
        }
        
        /**
         * Single listener for key, action, mouse and property events, so install and uninstall
         * handle one object.
         */
        private class Handler implements KeyListener,ActionListener,MouseListener,PropertyChangeListener{

            @Override
            public void keyTyped(KeyEvent e) { }

            @Override
            public void keyPressed(KeyEvent e) { }

            @Override
            public void keyReleased(KeyEvent e) {
                searchKeyTyped();
            }

            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                String propertyName = evt.getPropertyName();
                // The panel's setters only fire events; each branch applies one to the chooser and
                // does nothing when no file card was built.
                if(propertyName.equals("multiSelection")){
                    if(fileChooser != null){
                        fileChooser.setMultiSelectionEnabled((Boolean) evt.getNewValue());
                    }
                }else if(propertyName.equals("file_path")){
                    if(fileChooser != null){
                        // The value is taken as a directory even when it names a file.
                        fileChooser.setCurrentDirectory(new File((String) evt.getNewValue()));
                    }
                }else if(propertyName.equals("file_name")){
                    if(fileChooser != null){
                        TemplFileTypeEnum[] types = selectPane.getTypes();
                        String file = (String) evt.getNewValue();
                        String name = null;
                        if(types != null && types.length > 0){
                            // The name is joined to the stored directory by plain concatenation,
                            // so that directory must end with a separator, as the values produced
                            // by getFilePath do.
                            name = PropertiesTools.getOpenDir(types[0].name()) + file;
                        }else{
                            name = PropertiesTools.getOpenDir() + file;
                        }
                        if(file.equals("")){//文件名为空时只定位到目录，否则选中文件
                            fileChooser.setCurrentDirectory(new File(name));
                        }else{
                        	fileChooser.setSelectedFile(new File(name));
                        }
                    }
                }else if(propertyName.equals("selectFrom")){
                    // Card names equal the selectFrom values, so the new value is shown directly.
                    cardLayout.show(viewPane, (String)evt.getNewValue());
                }else if(propertyName.equals("new_filter")){
                    if(fileChooser != null){
                        fileChooser.addChoosableFileFilter((FileFilter) evt.getNewValue());
                    }
                }else if(propertyName.equals("new_extName")){
                    if(fileChooser != null){
                        String extName = (String)evt.getNewValue();
                        // The extension serves as both the allowed suffix and the filter's
                        // description.
                        fileChooser.addChoosableFileFilter(new FileNameExtensionFilter(extName,extName));
                    }
                }else if(propertyName.equals("remove_filters")){
                    if(fileChooser != null){
                        // Every filter the chooser lists at this moment is removed, including the
                        // accept-all one.
                        for(FileFilter filter : fileChooser.getChoosableFileFilters()){
                            fileChooser.removeChoosableFileFilter(filter);
                        }
                    }
                }else if(propertyName.equals("buttonVisible")){
                    boolean flag = (Boolean) evt.getNewValue();
                    // The getters create the separator and row if needed, then toggle them.
                    getButtonSeparator().setVisible(flag);
                    getButtonPane().setVisible(flag);
                }
            }

            @Override
            public void actionPerformed(ActionEvent e) {
                Object obj = e.getSource();
                // The source is matched by reference against the two radios and two buttons; any
                // other source is ignored.
                if(obj.equals(radioFromDB)){
                    selectPane.setSelectFrom(FROMDB);
                }else if(obj.equals(radioFromFile)){
                    selectPane.setSelectFrom(FROMFILE);
                }else if(obj.equals(okButton)){
                    selectPane.approveSelection();
                }else if(obj.equals(cancelButton)){
                    selectPane.cancelSelection();
                }
            }

            @Override
            public void mouseClicked(MouseEvent e) { 
                // A double click on any DB list approves at once in single mode; in multi mode
                // each of its presses has already toggled the row in mousePressed.
                if(e.getClickCount() == 2){
                    for(int i=0;i<listDB.length;i++){
                        if(e.getSource().equals(listDB[i])){
                            if(!selectPane.isMultiSelectionEnabled()){
                                selectPane.approveSelection();
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void mousePressed(MouseEvent e) { 
                for(int i=0;i<listDB.length;i++){
                    if(e.getSource().equals(listDB[i])){
                        // The index refers to that tab's filtered listData vector, which the list
                        // displays, so the row is fetched from there rather than from originDatas.
                        int index = listDB[i].getSelectedIndex();
                        if(index < 0 || index >= listData.get(i).size()){
                            return;
                        }else {
                            PubData data = listData.get(i).get(index);
                            // Single mode clears the flag on every other row of every type before
                            // setting this one; multi mode flips this row's flag.
                            if(!selectPane.isMultiSelectionEnabled()){
                                for(Vector<PubData> pubDatas : selectPane.getOriginDatas()){
                                    for(PubData pubData : pubDatas){
                                        if(!pubData.equals(data)){
                                            pubData.setSelected(false);
                                        }
                                    }
                                }
                                data.setSelected(true);
                                listDB[i].repaint();
                            }else{
                                data.setSelected(!data.isSelected());
                                listDB[i].repaint();
                            }
                            // Stops once the list that sent the event has been handled.
                            return;
                        }
                    }
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) { }

            @Override
            public void mouseEntered(MouseEvent e) { }

            @Override
            public void mouseExited(MouseEvent e) { }
        }
    }
}
