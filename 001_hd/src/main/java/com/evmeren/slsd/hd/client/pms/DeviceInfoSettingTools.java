/*
 * Loads a device-info template, lets the user edit it in a settings dialog and saves it back as a
 * serialized file record through the pub-data service. If an id is given, showSettingDialog
 * fetches that record and deserializes it into the model the panel shows. When OK is pressed,
 * saveDeviceInfoSetting serializes the edited model and updates the record, or inserts a new one.
 * isOK() is read as soon as setVisible returns.
 */
package com.evmeren.slsd.hd.client.pms;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.control.HDDialog;
import com.evmeren.slsd.hd.dto.DeviceInfoTplModel;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.logger.HDLogger;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.model.Shared;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ObjSerialize;

import java.awt.Dimension;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * 设备信息部分的管理类
 */
public class DeviceInfoSettingTools {

	/**
	 * 创建设备信息面板，并展现给用户设置
	 * @param owner
	 * @param tplId 若无则传null
	 * @return
	 */
	public static PubDataFiledb showSettingDialog(JFrame owner,String tplId) {
		// Returns null when the dialog is cancelled, the model is null, the save fails or any
		// exception is thrown; exceptions are logged and reported in an error dialog.
		PubDataFiledb filedb = null;
		DeviceInfoTplModel devInfo = null;
		try{
			IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
			//传进来的模板号，查找数据库
			if(!CommonTool.isNullOrEmpty(tplId)){
				FetchParam inParam = new FetchParam("APP_MODEL");
				inParam.idarrayStrings = new String[]{tplId};
				List<PubDataFiledb> filedata = pubDataService.getfiledb(inParam);
				// Only the first returned record is used; no match leaves devInfo null, as for a
				// new template.
				if(filedata != null && filedata.size()>0){
					//根据binaryData绑定数据
					devInfo = (DeviceInfoTplModel) ObjSerialize.deserializeToObject(filedata.get(0).getData());
					// The display name is taken from the record's filename column, not from the
					// serialized model.
					devInfo.setDeviceInfoName(filedata.get(0).getFilename());
				}
			}
			DeviceInfoSettingPanel infoSettingPanel = new DeviceInfoSettingPanel();
			infoSettingPanel.loadDataToForm(devInfo);
			
			HDDialog dlg = new HDDialog(owner);
			dlg.setSize(new Dimension(720,580));
			dlg.setButtonStyle(4);
			dlg.setView(infoSettingPanel);
			dlg.setTitleVisible(false);
			dlg.setTitle("设备信息模板设置对话框");
			// With no owner frame, the dialog is centred on the screen instead.
			if(owner == null)
				dlg.setLocationRelativeTo(null);	
			dlg.setVisible(true);
			
			if(dlg.isOK()){
				DeviceInfoTplModel model = infoSettingPanel.getDeviceInfoCfg();
				//保存模板
				filedb = saveDeviceInfoSetting(model,tplId,pubDataService);
			}
		}catch (Exception e) {
			HDLogger.getLogger().error(e.getMessage());
			JOptionPane.showMessageDialog(owner, "设备信息模板操作失败，请查看错误日志", "错误", JOptionPane.ERROR_MESSAGE);
		}
		return filedb;
	}


	//生成binary_data和filename,存入数据库，并返回保存的记录
	private static PubDataFiledb saveDeviceInfoSetting(DeviceInfoTplModel model,
			String tplId, IPubDataService pubDataService) {		
		// A null model from the panel saves nothing and returns null.
		if(model != null){
			boolean isUpdate = true;
			PubDataFiledb newFiledb = new PubDataFiledb();
			newFiledb.setFilename(model.getDeviceInfoName());
			if(CommonTool.isNullOrEmpty(tplId)){
				isUpdate = false;
				newFiledb.setId(CommonTool.createUUID());
			}else{
				newFiledb.setId(tplId);
			}
			newFiledb.setData(ObjSerialize.serializeToBinary(model));
			newFiledb.setType(new Long(TemplFileTypeEnum.DeviceInfo.getValue()));
			// Long.parseLong throws if the plant id is not numeric; the caller's catch logs it and
			// shows the error dialog.
			newFiledb.setResid(Long.parseLong(Configuration.getCurrentPlantId()));
			newFiledb.setModifytime(new Timestamp((new Date()).getTime()));
			// Owner and sharing are only filled for new records. On update these fields are left
			// unset on the record sent.
			if(!isUpdate){
				PurvUserdef loginUser = UserManager.getLoginUser();
				if (loginUser != null){
					newFiledb.setOwner(loginUser.getUserid());
					newFiledb.setShare(Shared.NOTSHARED);
				}
			}
			Vector<PubDataFiledb> filedbs = new Vector<PubDataFiledb>(0);
			filedbs.add(newFiledb);
			int result = -1;
			if(isUpdate)
				result = pubDataService.updatefiledb(filedbs);
			else
				result = pubDataService.insertfiledb(filedbs);
			// Only a positive row count counts as success. Otherwise the user is told and the
			// method falls through to return null.
			if(result > 0)
				return filedbs.get(0);
			else
				JOptionPane.showMessageDialog(null, "保存失败，请查看错误日志", "错误", JOptionPane.ERROR_MESSAGE);		
		}
		return null;
	}


}
