/*
 * Pairs any object with display text; combo boxes show toString.
 */
package com.evmeren.slsd.hd.client.defaultmenuconfig;

public class ListItemData  
{
	public Object Obj= null;
	public String text= "";
	public ListItemData(Object o,String txt)
	{
		Obj= o;
		text= txt;
	}
	public String toString(){ return text; }
}
