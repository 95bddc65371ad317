/*
 * Keeps alarm type name/value pairs from a properties resource in one static list, sorted
 * ascending by integer value. It looks up a name by value or a value by name. The one-argument
 * lookups load the default resource on first use while the list is empty; the two-argument forms
 * search any list passed in. Every value must parse as an integer, because sorting and lookups
 * parse it each time.
 */
package com.evmeren.slsd.hd.client.alarm;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

class AlarmTypeProperties {
	private String propertyName = null;
	private Object propertyValue = null;
	private static final String ALARM_TYPT_PROP_FILE="alarmtype.properties";
	public String getPropertyName()
	{
		return this.propertyName;
	}
	public void setPropertyName(String name)
	{
		this.propertyName = name;
	}
	public Object getPropertyValue()
	{
		return this.propertyValue;
	}
	public void setPropertyValue(Object value)
	{
		this.propertyValue = value;
	}
	/**
	 * Shared by all callers; each load clears and refills it, so its contents and order come from
	 * the last load.
	 */
	private static ArrayList<AlarmTypeProperties> propertiesList = new ArrayList<AlarmTypeProperties>(); 
	
	public static ArrayList<AlarmTypeProperties> getProertiesList()
	{
		return propertiesList;
	}
	public AlarmTypeProperties(String name,Object value)
	{
		this.propertyName = name;
		this.propertyValue = value;
	}
	public static void LoadPropertieFile()
	{
		LoadPropertieFile(ALARM_TYPT_PROP_FILE);
	}
	public static void LoadPropertieFile(String propertiesFile)
	{
		
		Properties properties = new Properties();
		InputStream input = null;
		try {
			// Cleared first, so a reload replaces the entries instead of appending to them.
			propertiesList.clear();
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			input = loader.getResourceAsStream(propertiesFile);
	        properties.load(input);
	        Enumeration<?> names = properties.propertyNames();
	        while (names.hasMoreElements()) {
	            String name = names.nextElement().toString();
	            Object value = properties.getProperty(name);
	            AlarmTypeProperties alarmProperties = new AlarmTypeProperties(name,value);
	            propertiesList.add(alarmProperties);
	        }
	        
	        AlarmTypeProperties valProp;
	        // Bubble sort by integer value that swaps name and value between entries rather than
	        // moving the objects. Example: values 3,1,2 become 1,3,2 and then 1,2,3 in the first
	        // pass.
	        for( int i =propertiesList.size()-1;i>0;i--)
	        {
	        	for(int j =0;j<i;j++)
	        	{
	        		// A non-integer value throws NumberFormatException, which only IOException
	        		// handling here does not catch.
	        		if(Integer.parseInt((String)propertiesList.get(j).getPropertyValue())>Integer.parseInt((String)propertiesList.get(j+1).getPropertyValue()))
	        		{
	        			valProp = new AlarmTypeProperties(propertiesList.get(j).propertyName,propertiesList.get(j).propertyValue);
		        		propertiesList.get(j).propertyName=propertiesList.get(j+1).propertyName;
		        		propertiesList.get(j).propertyValue=propertiesList.get(j+1).propertyValue;
		        		
		        		propertiesList.get(j+1).propertyName = valProp.propertyName;
		        		propertiesList.get(j+1).propertyValue = valProp.propertyValue;
	        		}
	        		
	        	}
	        } 
	        
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	public static String GetAlarmTypeNameByValue(int type)
	{
		String typeName = null;
		
		// If the resource has no entries, the list stays empty and every call reloads it.
		if(propertiesList.size()==0)
			LoadPropertieFile();
		typeName = GetAlarmTypeNameByValue(type,propertiesList);
		
		return typeName;
	}
	/**
	 * Returns the name of the first entry in sorted order with that value, or null when none
	 * matches.
	 */
	public static String GetAlarmTypeNameByValue(int type,ArrayList<AlarmTypeProperties> propList)
	{
		String typeName = null;
		
		for(AlarmTypeProperties alarmType:propList)
		{
			if(Integer.parseInt((String)alarmType.getPropertyValue()) == type)
			{	typeName = alarmType.getPropertyName();
				break;
			}
			
		}
		return typeName;
	}
	public static int GetAlarmTypeValueByName(String name)
	{
		int value = -1;
		if(propertiesList.size()==0)
		LoadPropertieFile();
		
		value = GetAlarmTypeValueByName(name,propertiesList);
		return value;
		
	}
	/**
	 * Returns the value of the first entry with that name, or -1 when none matches; name must be
	 * non-null because equals is called on it.
	 */
	public static int GetAlarmTypeValueByName(String name,ArrayList<AlarmTypeProperties> propList)
	{
		int value = -1;
		
		for(AlarmTypeProperties alarmType:propList)
		{
			if(name.equals(alarmType.getPropertyName()))
			{
				value = Integer.parseInt((String)alarmType.getPropertyValue());
				break;
			}
			
		}
		return value;
		
	}
}
