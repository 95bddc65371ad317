/*
 * One-method contract; HDMenuPanel implements saveToDB with an empty body.
 */
package com.evmeren.slsd.hd.client.defaultmenuconfig;

public interface SavePopuMenuData
{
	public void saveToDB();
}
