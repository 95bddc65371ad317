/*
 * Contract for a template source in the open-template dialog: plant id, component, initialisation,
 * fetch type and chosen file.
 */
package com.evmeren.slsd.hd.templateSelect;

import com.evmeren.slsd.hd.client.common.TemplFileObj;

import javax.swing.JComponent;

public interface IGetTemplate{
	
	public TemplFileObj getTemplateFile();
	
	public void setPlantId(String plantId);
	
	public JComponent getComponent();
	
	public void Initialize();
	
	public TemplSelTypeEnum GetFetchType();
}
