package com.evmeren.slsd.hd.service;

import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.param.DeleteParam;
import com.evmeren.slsd.hd.param.FetchParam;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 数据服务接口。主要包括条件编辑数据，等历史数据的再整理
 */
public interface IGenHisDataService extends IRemoteService {
	/**
	 * 针对特定的要求，获得特殊的结果数据
	 * 
	 * @param fetchRequest
	 * @return 搜索结果
	 */
	@SuppressWarnings("rawtypes")
	public HashMap<Long, Chardata>[] getSpecialData(FetchParam[] fetchRequest);
	
	
	/**
	 * 针对特定的要求，获得数据列表
	 * 
	 * @param fetchRequest
	 * @return 搜索结果
	 */
	@SuppressWarnings("rawtypes")
	public HashMap<Long, List<Chardata>>[] getSpecialDataset(FetchParam[] fetchRequest);

	
	/**
	 * 根据条件保存数据
	 */
	public int InsertRunData(String tableType, List datas);

	/**
	 * 根据条件更新数据
	 * 
	 * @param tableType
	 * @param datas
	 * @return 受影响的条数
	 */
	public int UpdateRunData(String tableType, List datas);

	/**
	 * 删除数据  配置库
	 */
	int DeleteRunData(String tableType, List datas);

	/**
	 * 删除数据
	 */
	int DeleteRunData(DeleteParam deleteParam);

	/**
	 * 获取所有Query类型的bean的class
	 */
	Set<Class<?>> getGenqueryClass();


	/**
	 * 获取所有应用类型
	 */
	List<ListItemObj<String>> getAppTypeAll();


	/**
	 * 获取数据总数
	 */
    int getRecordCount(FetchParam fetchParam);

	/**
	 * 执行导引图定义的处理
	 */
	public HashMap<String, Object> execPubDefGuideline(Long depid,String name, String nodeJson, Integer id, HashMap<String, Object> data);

}
