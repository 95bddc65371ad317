/*
 * Chooses which select-point dialog implementation to build from the SelectIdDialogType
 * configuration value and hides that choice behind ISelectIdDialog. Callers use the static
 * createDialog overloads, which delegate to one shared factory instance. The PointProperty list
 * overloads first copy the list into an ArrayList<IPointProperty> because the create methods take
 * the interface type. Every create method reads the configuration on each call, maps the text
 * through SelectIdDialogTypeEnum.getSelectIdDialogTypeEnum and switches on the result, so a
 * changed setting affects the next dialog created. Unknown or missing settings fall back to the
 * normal dialog.
 */
package com.evmeren.slsd.hd.resSelect;

import com.evmeren.slsd.hd.common.IPointProperty;
import com.evmeren.slsd.hd.common.ISelectIdDialog;
import com.evmeren.slsd.hd.common.ISelectIdDialogFactory;
import com.evmeren.slsd.hd.config.Configuration;

import java.util.ArrayList;

import javax.swing.JFrame;

/**
 * 选择测点对话框工厂；
 */
public class SelectIdDialogFactory implements ISelectIdDialogFactory
{
	// 对话框的工厂对象；
	private static ISelectIdDialogFactory factory = new SelectIdDialogFactory();

	/**
	 * 创建对话框；
	 * 
	 * @param owner
	 * @return 返回对话框接口；
	 */
	public static ISelectIdDialog createDialog(JFrame owner)
	{
		// Static entry points go through the factory field, typed as the interface, so every
		// create call below runs on that one instance.
		return factory.create(owner);
	}

	public static ISelectIdDialog createDialog(int nTreeSelectModel, JFrame owner)
	{
		return factory.create(nTreeSelectModel, owner);
	}
	
	public static ISelectIdDialog createDialog(int nTreeSelectModel, JFrame owner, String strClassType)
	{
		return factory.create(nTreeSelectModel, owner, strClassType);
	}
	
	
	/**
	 * Copies element by element into a list of the interface type, since an
	 * ArrayList<PointProperty> cannot be passed where ArrayList<IPointProperty> is expected; a
	 * null list throws at size().
	 */
	public static ISelectIdDialog createDialog(ArrayList<PointProperty> pointPropertylList, JFrame owner)
	{
		ArrayList<IPointProperty> ipointPropertylList = new ArrayList<IPointProperty>();
		for(int i = 0; i < pointPropertylList.size(); i++)
		{
			PointProperty tempPointProperty = pointPropertylList.get(i);
			ipointPropertylList.add((IPointProperty)tempPointProperty);
		}
		return factory.create(ipointPropertylList, owner);
	}
	
	/**
	 * Same conversion as above; visible is passed through to the chosen dialog's constructor.
	 */
	public static ISelectIdDialog createDialog(ArrayList<PointProperty> pointPropertylList, JFrame owner, boolean visible)
	{
		ArrayList<IPointProperty> ipointPropertylList = new ArrayList<IPointProperty>();
		for(int i = 0; i < pointPropertylList.size(); i++)
		{
			PointProperty tempPointProperty = pointPropertylList.get(i);
			ipointPropertylList.add((IPointProperty)tempPointProperty);
		}
		return factory.create(ipointPropertylList, owner, visible);
	}

	public static ISelectIdDialog createDialog(ArrayList<PointProperty> pointPropertylList, int nTreeSelectModel, JFrame owner)
	{
		ArrayList<IPointProperty> ipointPropertylList = new ArrayList<IPointProperty>();
		for(int i = 0; i < pointPropertylList.size(); i++)
		{
			PointProperty tempPointProperty = pointPropertylList.get(i);
			ipointPropertylList.add((IPointProperty)tempPointProperty);
		}
		return factory.create(ipointPropertylList, nTreeSelectModel, owner);
	}
	
	/**
	 * Passes the id array as is to the chosen dialog.
	 */
	public static ISelectIdDialog createDialog(Long[] spIds, JFrame owner, boolean visible)
	{
		return factory.create(spIds, owner, visible);
	}
	

	@Override
	public ISelectIdDialog create(JFrame owner)
	{
		ISelectIdDialog dlg = null;
		// Read on every call rather than cached. Example: "KKS" builds SelectIdDialogKKS and "NC"
		// builds SelectIdDialogNC, while "Advance" matches SELECT_ID_DIALOG_TYPE_ADV, which has no
		// case here and so falls to the default SelectIdDialog.
		String selectIdDialogType = Configuration.getConfig("SelectIdDialogType");
		switch (SelectIdDialogTypeEnum.getSelectIdDialogTypeEnum(selectIdDialogType))
		{
		case SELECT_ID_DIALOG_TYPE_NORMAL:
			dlg = new SelectIdDialog(owner);
			break;
		case SELECT_ID_DIALOG_TYPE_KKS:
			dlg = new SelectIdDialogKKS(owner);
			break;
		case SELECT_ID_DIALOG_TYPE_NC:
			dlg = new SelectIdDialogNC(owner);
			break;			
		// Reached for ADV; unknown names never get here because the lookup already returns NORMAL
		// for them.
		default:
			dlg = new SelectIdDialog(owner);
			break;
		}

		return dlg;
	}

	@Override
	public ISelectIdDialog create(int nTreeSelectModel, JFrame owner)
	{
		ISelectIdDialog dlg = null;
		String selectIdDialogType = Configuration.getConfig("SelectIdDialogType");
		// This overload has no NC case, so an "NC" setting builds a plain SelectIdDialog through
		// the default branch; the same holds for every create method after create(JFrame).
		switch (SelectIdDialogTypeEnum.getSelectIdDialogTypeEnum(selectIdDialogType))
		{
		case SELECT_ID_DIALOG_TYPE_NORMAL:
			dlg = new SelectIdDialog(nTreeSelectModel, owner);
			break;
		case SELECT_ID_DIALOG_TYPE_KKS:
			dlg = new SelectIdDialogKKS(nTreeSelectModel, owner);
			break;
		default:
			dlg = new SelectIdDialog(nTreeSelectModel, owner);
			break;
		}

		return dlg;
	}

	
	@Override
	public ISelectIdDialog create(int nTreeSelectModel, JFrame owner, String strClassType)
	{
		ISelectIdDialog dlg = null;
		String selectIdDialogType = Configuration.getConfig("SelectIdDialogType");
		// strClassType is passed unchanged to whichever constructor is chosen.
		switch (SelectIdDialogTypeEnum.getSelectIdDialogTypeEnum(selectIdDialogType))
		{
		case SELECT_ID_DIALOG_TYPE_NORMAL:
			dlg = new SelectIdDialog(nTreeSelectModel, owner, strClassType);
			break;
		case SELECT_ID_DIALOG_TYPE_KKS:
			dlg = new SelectIdDialogKKS(nTreeSelectModel, owner, strClassType);
			break;
		default:
			dlg = new SelectIdDialog(nTreeSelectModel, owner, strClassType);
			break;
		}

		return dlg;
	}

	@Override
	public ISelectIdDialog create(ArrayList<IPointProperty> pointPropertylList, JFrame owner)
	{
		ISelectIdDialog dlg = null;
		String selectIdDialogType = Configuration.getConfig("SelectIdDialogType");
		switch (SelectIdDialogTypeEnum.getSelectIdDialogTypeEnum(selectIdDialogType))
		{
		case SELECT_ID_DIALOG_TYPE_NORMAL:
			dlg = new SelectIdDialog(pointPropertylList, owner);
			break;
		case SELECT_ID_DIALOG_TYPE_KKS:
			dlg = new SelectIdDialogKKS(pointPropertylList, owner);
			break;
		default:
			dlg = new SelectIdDialog(pointPropertylList, owner);
			break;
		}

		return dlg;
		
	}
	
	@Override
	public ISelectIdDialog create(ArrayList<IPointProperty> pointPropertylList, JFrame owner, boolean visible)
	{
		ISelectIdDialog dlg = null;
		String selectIdDialogType = Configuration.getConfig("SelectIdDialogType");
		switch (SelectIdDialogTypeEnum.getSelectIdDialogTypeEnum(selectIdDialogType))
		{
		case SELECT_ID_DIALOG_TYPE_NORMAL:
			dlg = new SelectIdDialog(pointPropertylList, owner, visible);
			break;
		case SELECT_ID_DIALOG_TYPE_KKS:
			dlg = new SelectIdDialogKKS(pointPropertylList, owner, visible);
			break;
		default:
			dlg = new SelectIdDialog(pointPropertylList, owner, visible);
			break;
		}

		return dlg;
		
	}

	@Override
	public ISelectIdDialog create(ArrayList<IPointProperty> pointPropertylList, int nTreeSelectModel, JFrame owner)
	{
		ISelectIdDialog dlg = null;
		// pointPropertylList and nTreeSelectModel both pass through untouched; this is the path
		// taken by the static overload that converts a PointProperty list with a tree mode.
		String selectIdDialogType = Configuration.getConfig("SelectIdDialogType");
		switch (SelectIdDialogTypeEnum.getSelectIdDialogTypeEnum(selectIdDialogType))
		{
		case SELECT_ID_DIALOG_TYPE_NORMAL:
			dlg = new SelectIdDialog(pointPropertylList, nTreeSelectModel, owner);
			break;
		case SELECT_ID_DIALOG_TYPE_KKS:
			dlg = new SelectIdDialogKKS(pointPropertylList, nTreeSelectModel, owner);
			break;
		default:
			dlg = new SelectIdDialog(pointPropertylList, nTreeSelectModel, owner);
			break;
		}

		return dlg;
		
	}
	
	@Override
	public ISelectIdDialog create(Long[] spIds, JFrame owner, boolean visible)
	{
		ISelectIdDialog dlg = null;
		String selectIdDialogType = Configuration.getConfig("SelectIdDialogType");
		// Same selection as the other overloads, keyed on the id array instead of a property list.
		switch (SelectIdDialogTypeEnum.getSelectIdDialogTypeEnum(selectIdDialogType))
		{
		case SELECT_ID_DIALOG_TYPE_NORMAL:
			dlg = new SelectIdDialog(spIds, owner, visible);
			break;
		case SELECT_ID_DIALOG_TYPE_KKS:
			dlg = new SelectIdDialogKKS(spIds, owner, visible);
			break;
		default:
			dlg = new SelectIdDialog(spIds, owner, visible);
			break;
		}

		return dlg;
		
	}	
}
