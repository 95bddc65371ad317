/*
 * Names the select-point dialog variants that the SelectIdDialogType setting can request, each
 * with a number and the text matched against that setting.
 */
package com.evmeren.slsd.hd.resSelect;

public enum SelectIdDialogTypeEnum 
{
	SELECT_ID_DIALOG_TYPE_NORMAL(0,"Normal"),
	SELECT_ID_DIALOG_TYPE_ADV(1,"Advance"),
	SELECT_ID_DIALOG_TYPE_KKS(1,"KKS"),
	SELECT_ID_DIALOG_TYPE_NC(3,"NC");

	int value;
	String name;
	SelectIdDialogTypeEnum(int v,String n)
	{
		value=v;
		name=n;		
	}
	public int getValue()
	{
		return value;
	}
	@Override
	public String toString()
	{
		return name;
	}
	
	/**
	 * Matches the toString text exactly, case included; null or unmatched names give NORMAL, never
	 * null.
	 */
	public static SelectIdDialogTypeEnum getSelectIdDialogTypeEnum(String name)
	{
		for (SelectIdDialogTypeEnum vType : SelectIdDialogTypeEnum.values())
		{
			if(vType.toString().equals(name))
			{
				return vType;
			}
		}
		return SELECT_ID_DIALOG_TYPE_NORMAL;
	}	
}
