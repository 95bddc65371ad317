/*
 * Applies per-component property values from a locale-specific .resx file to a Swing component by
 * reflection. The constructor loads the file once through DlgResourceReader. ApplyResources then
 * looks up one key per ComponentPropEnum constant, getStandandMethodName turns each value string
 * into a setter name, parameter types and parsed arguments, and the matching public setter is
 * invoked. Missing keys are skipped, and a bad value or a failed call affects only that one
 * property.
 */
package com.evmeren.slsd.hd.client.ResourceManager;

import java.awt.Font;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.JComponent;

/// <summary>
/// 对于一些设计器生成的Panel或窗口，对其内的控件进行诸如设置文本文件、位置、大小等操作，需要依赖此类
/// (1)在panel控件（一般构造函数中）中加入如下代码，自动读取相应资源文件.
/// ResourceManager1 rsm = new ResourceManager1(this);
/// rsm.ApplyResources(this);
/// (2)其中到底需要对哪些属性设置资源项信息，需要由ComponentPropEnum规定
/// (3)对于属性设置方法的获取，由getStandandMethodName函数获取
/// </summary>
public class ResourceManager1
{
	/// <summary>
	/// 属于数据结构,用来存储需要修改属性的方法信息
	/// </summary>
	class MethodInfo
	{
		/// <summary>
		/// 设置属性方法名称
		/// </summary>
		public String methodName=null;
		/// <summary>
		/// 设置属性方法的参数类型
		/// </summary>
		public Class[] methodPara=null; 
		/// <summary>
		/// 设置属性方法的参数值
		/// </summary>
		public Object[] ParaValues=null;
	}
	
	///属性名和属性值
	private HashMap<String, DlgResourceItem> ResourceItems;
	
	/// <summary>
	/// 资源管理器构造函数
	/// 自动加载传递过来Panel的资源文件信息
	/// </summary>
	/// <param name="panel">使用此类的panel对象</param>
	public ResourceManager1(Object panel){
		
		Locale locale = Locale.getDefault();
		// For a panel class named MainPanel under a zh_CN default locale this gives
		// "MainPanel.zh_CN.resx". The locale is read only here, so a later locale change needs a
		// new instance.
		String resFileName = panel.getClass().getSimpleName() + "." + locale.toString() + ".resx";
		//读取.resx文件，得到文件中的Dialog资源
		ResourceItems = DlgResourceReader.read(resFileName);
	}
	
	/// <summary>
	/// 获取标准的设置属性方法名称和其参数信息
	/// </summary>
	/// <param name="propType">构件属性枚举量</param>
	/// <param name="value">值</param>
	/// <returns>返回构件属性的修改方法名称和其参数信息</returns>
	public MethodInfo getStandandMethodName(ComponentPropEnum propType, String value){
		
		MethodInfo methodInfo = new MethodInfo();
		
		try
		{
			switch (propType)
			{
				case Text:			
					methodInfo.methodName = "setText";
					methodInfo.methodPara = new Class[]{String.class};
					methodInfo.ParaValues = new Object[]{value};
	                break;
				case Location:
					methodInfo.methodName = "setLocation";
					methodInfo.methodPara = new Class[]{int.class,int.class};
	                // Expects "x,y": for example "10,20" gives setLocation(10, 20). A value with
	                // one part or a non-number throws and is caught below.
	                String[] sizeStrs = value.split(",");
	                methodInfo.ParaValues = new Object[]{Integer.parseInt(sizeStrs[0]),Integer.parseInt(sizeStrs[1])};
	                break;
				case Size:		
					methodInfo.methodName = "setSize";
					methodInfo.methodPara = new Class[]{int.class,int.class};
	                String[] sizeStrs1 = value.split(",");
	                methodInfo.ParaValues = new Object[]{Integer.parseInt(sizeStrs1[0]),Integer.parseInt(sizeStrs1[1])};
	                break;
				case Font:				
					methodInfo.methodName = "setFont";
					methodInfo.methodPara = new Class[]{Font.class};
					
					// Font.decode parses strings such as "Dialog-BOLD-12" into a font name, style
					// and point size.
					methodInfo.ParaValues = new Object[]{Font.decode(value)};
					
	                break;
				default:
	                break;
			}		
		}
		catch (Exception uctlEx)
		{	
			// A null result tells ApplyResources to skip this property.
			methodInfo = null;
		}
		
		return methodInfo;
	}

	/// <summary>
	/// 对指定构建依照资源项中设置的属性值进行属性修改
	/// </summary>
	/// <param name="component">需要属性修改的构建</param>
	public void ApplyResources(JComponent component){
		ComponentPropEnum[] propTypeArray = ComponentPropEnum.values();
		for(ComponentPropEnum propType : propTypeArray){
			// Keys are the component name, a dot and the constant name, e.g. "okButton.Size". A
			// component with no name looks up "null.Size".
			DlgResourceItem propValue = ResourceItems.get(component.getName()+"."+propType.toString());
			if(propValue != null){
				MethodInfo methodInfo = getStandandMethodName(propType,propValue.value);
				if (methodInfo != null)
				{
					try {				
						// getMethod needs the exact parameter types from MethodInfo, so Size
						// resolves to setSize(int, int) and not setSize(Dimension). It finds
						// public methods, including inherited ones.
						Method method = component.getClass().getMethod(methodInfo.methodName, methodInfo.methodPara);
						if (method != null)
						{
							method.invoke(component, methodInfo.ParaValues);
						}		
					} catch (SecurityException e) {
						// Reflection failures are printed, and the loop goes on to the next
						// property.
						e.printStackTrace();
					} catch (NoSuchMethodException e) {
						e.printStackTrace();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}					
				}
			}
		}
	}

}
