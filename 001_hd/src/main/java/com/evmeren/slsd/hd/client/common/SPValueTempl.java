/*
 * Holds the report and chart template settings for one application type and data characteristic
 * type, and moves them to and from the public data service. Each setting is stored as a system
 * characteristic value. Its characteristic id comes from the DefaultRptForSPValue or
 * DefaultChtForSPValue config value, and its serial is "appType:dataCharType". loadTempl reads
 * both template ids and then resolves each to a TemplItem describing the stored template file.
 * saveTempId writes non-empty ids back and deletes empty ones, and the descriptor methods format
 * the resolved names with the ids for display.
 */
package com.evmeren.slsd.hd.client.common;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.SysConfigEnum;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.model.PubDefSyschara;
import com.evmeren.slsd.hd.model.PubDefSyscharaId;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.util.List;

/**
 * 选点值模板
 *
 */
public class SPValueTempl {
	private String appType; 		// 应用类型
	private int nDataCharType; 		// 数据特征类型
	private String dataCharName; 	// 数据特征名称
	private boolean enable; 		// 是否启用模板
	private String rptTemplId; 		// 报表模板节点编号
	private TemplItem rptTemplItem; // 报表模板节点
	private String chartTemplId; 	// 图形模板节点编号
	private TemplItem chartTemplItem; // 图形显示模板节点
	
	public SPValueTempl(String appType, int dChar, String dName) {
		this.appType = appType;
		nDataCharType = dChar;
		dataCharName = dName;
		// Both ids start null, so isEnable reports false and the empty checks report true until
		// loadTempl or the setters supply an id.
		rptTemplId = null;
		chartTemplId = null;
	}
	
	/**
	 * True when at least one of the two ids is non-empty; the result is computed from the ids and
	 * does not read the enable field.
	 */
	public boolean isEnable() {
		if ((rptTemplId != null && rptTemplId.length() > 0) ||
			(chartTemplId != null && chartTemplId.length() > 0) ) {
			return true;
		}
		return false;
	}
	
	
	public String getRptTemplId() {
		return rptTemplId;
	}
	public void setRptTemplId(String rptTemplId) {
		this.rptTemplId = rptTemplId;
	}
	public String getChartTemplId() {
		return chartTemplId;
	}
	public void setChartTemplId(String chartTemplId) {
		this.chartTemplId = chartTemplId;
	}
	public TemplItem getRptTemplItem() {
		return rptTemplItem;
	}
	public void setRptTemplItem(TemplItem rptTemplItem) {
		this.rptTemplItem = rptTemplItem;
	}
	public TemplItem getChartTemplItem() {
		return chartTemplItem;
	}
	public void setChartTemplItem(TemplItem chartTemplItem) {
		this.chartTemplItem = chartTemplItem;
	}
	public void setEnable(boolean enable) {
		this.enable = enable;
	}
	
	public String getRptTemplName() {
		String name = null;
		if (rptTemplItem != null)
			name = rptTemplItem.getName();
		return name;
	}
	
	public String getChartTemplName() {
		String name = null;
		if (chartTemplItem != null)
			name = chartTemplItem.getName();
		return name;
	}
	
	public String getAppType() {
		return appType;
	}
	public void setAppType(String appType) {
		this.appType = appType;
	}
	public int getnDataCharType() {
		return nDataCharType;
	}
	public void setnDataCharType(int nDataCharType) {
		this.nDataCharType = nDataCharType;
	}
	public String getDataCharName() {
		return dataCharName;
	}
	public void setDataCharName(String dataCharName) {
		this.dataCharName = dataCharName;
	}

	@Override
	public String toString() {
		return dataCharName ;
	}
	
	/**
	 * 加载报表模板、图形模板节点
	 */
	public void loadTempl() {
		// Each id must be assigned before its getTemplItem call, because getTemplItem reads the
		// field rather than taking the id as an argument.
		IPubDataService pubDataService = (IPubDataService) ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		Long rptCharId = new Long(SysConfigEnum.DefaultRptForSPValue.getValue().longValue());
		Long chartCharId = new Long(SysConfigEnum.DefaultChtForSPValue.getValue().longValue());
		// Example: appType "APP_WDS" and type 208 give serial "APP_WDS:208".
		String serial = getSerial(appType, nDataCharType);
		rptTemplId = pubDataService.getSysCharaValue(rptCharId,serial);
		rptTemplItem = getTemplItem(SysConfigEnum.DefaultRptForSPValue);
		
		chartTemplId = pubDataService.getSysCharaValue(chartCharId,serial);
		chartTemplItem = getTemplItem(SysConfigEnum.DefaultChtForSPValue);
	}
	
	
	/**
	 * Looks up the stored template file for the id currently held for the given setting, and wraps
	 * the first match as a TemplItem with DB origin. The report setting is queried as file type
	 * ChartGrid and the chart setting as Graph. Any other enum value leaves the id null and
	 * returns null, as does an empty id or a query that finds no file.
	 */
	public TemplItem getTemplItem(SysConfigEnum sc) {
		TemplItem templItem = null;
		IPubDataService pubDataService = (IPubDataService) ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		String tempId = null;
		TemplFileTypeEnum tempFileType = TemplFileTypeEnum.Report;
		switch (sc) {
		case DefaultRptForSPValue:
			tempId = rptTemplId;
			tempFileType = TemplFileTypeEnum.ChartGrid;
			break;
		case DefaultChtForSPValue:
			tempId = chartTemplId;
			tempFileType = TemplFileTypeEnum.Graph;
			break;
		default:
			break;
		}
		if (tempId == null || tempId.length() == 0)
			return templItem;
    	
    	FetchParam inParam = new FetchParam("APP_MODEL");
		inParam.ex_int = tempFileType.getValue();
		// 查询主站模板文件
		inParam.slipwin =   Integer.valueOf(Configuration.getLocalPlantId());
		inParam.idarrayStrings = new String[]{tempId};
		List<PubDataFiledb> filedata = pubDataService.getfiledb(inParam);
		if (filedata != null && filedata.size() > 0 ) {
			// Only the first returned record is used when several match.
			PubDataFiledb filedb = (PubDataFiledb) filedata.get(0);
			templItem = new TemplItem();
			templItem.setTemplId(filedb.getId());
			templItem.setName(filedb.getFilename());
			templItem.setOrigin(TemplFileOriginEnum.DB);
			templItem.setType(tempFileType);
		}
		return 	templItem;
	}
	
	
	

	/**
	 * Each setting is handled on its own: an empty id removes the stored characteristic, and
	 * otherwise the current id is written. Clearing an id and then saving therefore erases that
	 * setting from the service.
	 */
	public void saveTempId() {
		if (isRptTemplEmpty() )
			delete(SysConfigEnum.DefaultRptForSPValue);
		else
			saveTempId(SysConfigEnum.DefaultRptForSPValue);
		
		if (isChartTemplEmpty())
			delete(SysConfigEnum.DefaultChtForSPValue);
		else
			saveTempId(SysConfigEnum.DefaultChtForSPValue);
	}
	
	/**
	 * 保存选点值选项模板设置
	 * @param sysCfg	系统参数名称
	 */
	public void saveTempId(SysConfigEnum sysCfg) {
		IPubDataService pubDataService = (IPubDataService) ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		Long rptCharId = new Long(SysConfigEnum.DefaultRptForSPValue.getValue().longValue());
		Long chartCharId = new Long(SysConfigEnum.DefaultChtForSPValue.getValue().longValue());
		
		if (sysCfg == SysConfigEnum.DefaultRptForSPValue) {
			// An empty id is not written here; removing it is left to delete, which saveTempId()
			// calls in that case.
			if (rptTemplId == null || rptTemplId.length() <= 0) return;
			// 保存系统参数
			String serial = getSerial(appType, nDataCharType);
			// The record key pairs the report characteristic id with the serial, so each
			// combination of application type and data type has its own stored value.
			PubDefSyscharaId charaId = new PubDefSyscharaId(rptCharId, serial);
			PubDefSyschara chaDefSyschara = new PubDefSyschara(charaId);
			chaDefSyschara.setCharavalue(rptTemplId);
			chaDefSyschara.setExplain("默认报表模板");
			chaDefSyschara.setExt("测点类型");
			pubDataService.saveSysChara(chaDefSyschara);
		}
		else if (sysCfg == SysConfigEnum.DefaultChtForSPValue) {
			if (chartTemplId == null || chartTemplId.length() <= 0) return;
			// 保存系统参数
			String serial = getSerial(appType, nDataCharType);
			PubDefSyscharaId charaId = new PubDefSyscharaId(chartCharId, serial);
			PubDefSyschara chaDefSyschara = new PubDefSyschara(charaId);
			chaDefSyschara.setCharavalue(chartTemplId);
			chaDefSyschara.setExplain("默认图形模板");
			chaDefSyschara.setExt("测点类型");
			pubDataService.saveSysChara(chaDefSyschara);
		}
	}

	/**
	 * 删除系统参数(即删除模板设置)
	 * @param sysCfg  系统参数名称枚举值
	 */
	public void delete(SysConfigEnum sysCfg) {
		Long rptCharId = new Long(SysConfigEnum.DefaultRptForSPValue.getValue().longValue());
		Long chartCharId = new Long(SysConfigEnum.DefaultChtForSPValue.getValue().longValue());
		IPubDataService pubDataService = (IPubDataService) ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		PubDefSyscharaId charaId;
		PubDefSyschara chaDefSyschara;
		String serial = getSerial(appType, nDataCharType);
		switch (sysCfg) {
		case DefaultRptForSPValue:
			// Only the key is filled in, which is enough to identify the stored value the service
			// should remove.
			charaId = new PubDefSyscharaId(rptCharId, serial);
			chaDefSyschara = new PubDefSyschara(charaId);
			pubDataService.delete(chaDefSyschara);
			break;
		case DefaultChtForSPValue:
			charaId = new PubDefSyscharaId(chartCharId, serial);
			chaDefSyschara = new PubDefSyschara(charaId);
			pubDataService.delete(chaDefSyschara);
			break;
		// Any other enum value deletes nothing.
		default:
			break;
		}
	}	
	
	/**
	 * 报表模板配置描述
	 */
	public String getRptDescript() {
		String s = "";
		if ( !isRptTemplEmpty()) {
			// Example: name "Daily" and id "12" give "Daily [12]"; if no item has been resolved,
			// the name part prints as "null".
			s = String.format("%s [%s]", getRptTemplName(), rptTemplId);
		}
		return s;
	}
	
	/**
	 * 图形模板配置描述
	 */
	public String getChartDescript() {
		String s = "";
		if (!isChartTemplEmpty()) {
			s = String.format("%s [%s]", getChartTemplName(), chartTemplId);
		}
		return s;
	}
	
	/**
	 * 报表模板节点是否为空
	 * @return		true 为空；false 不为空
	 */
	public boolean isRptTemplEmpty() {
		if (rptTemplId == null || rptTemplId.length() == 0 )
			return true;
		return false;
	}
	
	/**
	 * 图形模板节点是否为空
	 * @return		true 为空；false 不为空
	 */
	public boolean isChartTemplEmpty() {
		if (chartTemplId == null || chartTemplId.length() == 0 )
			return true;
		return false;
	}
	
	/**
	 * 获取系统参数ID
	 * @param appType		应用类型
	 * @param dataCharType  数据特征类型
	 * @return 		系统参数ID
	 */
	public static String getSerial(String appType, int dataCharType) {
		// A null or empty appType gives the empty string rather than a serial with a blank prefix.
		String s = "";
		if (appType != null && !appType.isEmpty()) {
			s = String.format("%s:%d", appType, dataCharType);
		}
		return s;
	}
	
	
	/**
	 * Prints "208, " because the data characteristic name is empty.
	 */
	public static void main(String[] args) {
		SPValueTempl spv = new SPValueTempl("APP_WDS", 208, "");
		String s = String.format("%d, %s", spv.getnDataCharType(), spv.getDataCharName());
		System.out.println(s);
	}


}
