/*
 * Menu list panel that passes "RTU" to its parent's constructor.
 */
package com.evmeren.slsd.hd.client.defaultmenuconfig;

public class HDMenuRtuTemplPanel extends HDMenuListPanel
{
	private static final long serialVersionUID = 1L;
	
	public HDMenuRtuTemplPanel()
	{
		super("RTU");
		
	}
}
