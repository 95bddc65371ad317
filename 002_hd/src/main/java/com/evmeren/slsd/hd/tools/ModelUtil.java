/*
 * Answers lookups over the model descriptions that ModelDescExtractor builds once in the static
 * initializer. Lookups go by type name, class or numeric type id to a ModelDesc, its class, name
 * or id, and from a ModelDesc to one FieldDesc by field or column name. transferTypeObj turns text
 * into the boxed Java type a field needs, with extra text forms for byte and boolean.
 * getModelEnumByEnumSubEnum sorts subtype names into ModelEnum groups. Each lookup scans the list
 * in order and returns the first match or null.
 */
package com.evmeren.slsd.hd.tools;

import com.evmeren.slsd.hd.model.ModelEnum;
import com.evmeren.slsd.hd.modelDesc.FieldDesc;
import com.evmeren.slsd.hd.modelDesc.ModelDesc;
import com.evmeren.slsd.hd.modelDesc.ModelDescExtractor;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class ModelUtil {

	private static Logger log = Logger.getLogger(ModelUtil.class);

	/**
	 * Every lookup iterates this list without a null check, so it must be filled before any method
	 * runs.
	 */
	private static List<ModelDesc> modelDescList = null;

	static {
		// Runs at class load, so the first use of any method pays for extract(); an exception here
		// fails class initialization.
		if (modelDescList == null) {
			ModelDescExtractor extractor = new ModelDescExtractor();
			extractor.extract();
			modelDescList = extractor.getModelDescList();

		}
	}

	/**
	 * Type names compare ignoring case; if several descs share a name, the earliest in the list
	 * wins.
	 */
	public static ModelDesc getModelDescByType(String type) {
		for (ModelDesc modelDesc : modelDescList) {
			if (modelDesc.getType().equalsIgnoreCase(type)) {
				return modelDesc;
			}
		}
		return null;
	}

	/**
	 * Classes compare by identity, so an equal-named class from another class loader does not
	 * match.
	 */
	public static ModelDesc getModelDescByClass(Class modelClass) {
		for (ModelDesc modelDesc : modelDescList) {
			if (modelDesc.getModelClass() == modelClass) {
				return modelDesc;
			}
		}
		return null;
	}

	/**
	 * Field names compare case-sensitively; a null desc or an empty field list gives null.
	 */
	public static FieldDesc getFieldDescByFieldName(ModelDesc modelDesc,
			String fieldName) {
		if (modelDesc == null)
			return null;
		List<FieldDesc> fdList = modelDesc.getfDescList();
		if (fdList == null || fdList.size() <= 0)
			return null;
		for (FieldDesc fd : fdList) {
			if (fd.getFieldName().equals(fieldName))
				return fd;
		}
		return null;
	}

	/**
	 * Same as the field-name lookup but matches the column name, also case-sensitively.
	 */
	public static FieldDesc getFieldDesc(ModelDesc modelDesc, String colName) {
		if (modelDesc == null)
			return null;
		List<FieldDesc> fdList = modelDesc.getfDescList();
		if (fdList == null || fdList.size() <= 0)
			return null;
		for (FieldDesc fd : fdList) {
			if (fd.getColName().equals(colName))
				return fd;
		}
		return null;
	}

	/**
	 * Gives the same result as getModelDescByClass(c).getType(), but returns null rather than
	 * throwing when nothing matches.
	 */
	public static String getTypeStr(Class c) {
		String type = null;
		for (ModelDesc modelDesc : modelDescList) {
			if (modelDesc.getModelClass() == c) {
				type = modelDesc.getType();
				break;
			}
		}
		return type;
	}

	public static Object transferTypeObj(Type type, String strObj,
			String showType) {
		Object result = null;
		// Null, empty and whitespace-only text all give null, whatever the target type.
		if (strObj == null || strObj.trim().isEmpty())
			return result;
		try {
			// The do-while(false) body runs once, and each break ends the chain at the first
			// matching type. Any type not listed falls through to return the original string.
			do {
				// Integer parsing uses the untrimmed text, so " 5" throws and the catch returns
				// null, while Double and Float parsing accept surrounding spaces.
				if (type == Integer.class || type == int.class) {
					// 数字整形
					result = Integer.parseInt(strObj);
					break;
				}
				if (type == Long.class || type == long.class) {
					// 数字長整形
					result = Long.parseLong(strObj);
					break;
				}
				if (type == Double.class || type == double.class) {
					// 数字双精度浮点
					result = Double.parseDouble(strObj);
					break;
				}
				if (type == Float.class || type == float.class) {
					// 数字单精度浮点
					result = Float.parseFloat(strObj);
					break;
				}
				if (type == BigDecimal.class) {
					// 高精度小数
					result = new BigDecimal(strObj);
					break;
				}
				if (type == Byte.class || type == byte.class) {
					// 字节
					if (showType.trim().isEmpty()) {
						result = Byte.parseByte(strObj);
					} else {
						result = getByteFromString(strObj, showType);
					}
					break;
				}
				if (type == Short.class || type == short.class) {
					// 短整形
					result = Short.parseShort(strObj);
					break;
				}
				if (type == Boolean.class || type == boolean.class) {
					// 布尔
					if (showType.trim().isEmpty()) {
						result = Boolean.parseBoolean(strObj);
					} else {
						result = getBooleanFromString(strObj, showType);
					}
					break;
				}
				result = strObj;
			} while (false);
		} catch (Exception e) {
			// Parse failures print a stack trace and yield null, so callers cannot tell bad text
			// from blank text.
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * With showType "String", "n" or "否" (trimmed, ignoring case) give 0 and any other text gives
	 * 1; any other showType gives null.
	 */
	private static Object getByteFromString(String strObj, String showType) {
		if (showType.trim().equals("String")) {
			String str = strObj.trim();
			if (str.equalsIgnoreCase("n") || str.equalsIgnoreCase("否")) {
				return new Byte((byte) 0);
			} else {
				return new Byte((byte) 1);
			}
		}
		return null;
	}

	/**
	 * With showType "String", "T" or "是" give true and "F" or "否" give false, trimmed and ignoring
	 * case. Other text or another showType gives null, which transferTypeObj returns as is.
	 */
	private static Object getBooleanFromString(String strObj, String showType) {
		if (showType.trim().equals("String")) {
			String str = strObj.trim();
			if (str.equalsIgnoreCase("T") || str.equalsIgnoreCase("是")) {
				return true;
			} else if (str.equalsIgnoreCase("F") || str.equalsIgnoreCase("否")) {
				return false;
			}
		}
		return null;
	}

	/**
	 * Both ids are unboxed, so a null argument, or a desc with a null id reached before a match,
	 * throws NullPointerException.
	 */
	public static String getTypeByValue(Integer value) {
		for (ModelDesc md : modelDescList) {
			if (md.getTypeId().intValue() == value.intValue()) {
				return md.getType();
			}
		}
		return null;
	}

	public static Integer getValueByTypeClass(Class modelClass) {
		for (ModelDesc md : modelDescList) {
			if (md.getModelClass() == modelClass) {
				return md.getTypeId();
			}
		}
		return null;
	}

	/**
	 * Matches the type name ignoring case, like getModelDescByType, and returns only the id.
	 */
	public static Integer getValueByType(String modelType) {
		for (ModelDesc md : modelDescList) {
			if (md.getType().equalsIgnoreCase(modelType)) {
				return md.getTypeId();
			}
		}
		return null;
	}

	public static Class getClassByType(String type) {
		for (ModelDesc modelDesc : modelDescList) {
			if (modelDesc.getType().equalsIgnoreCase(type)) {
				return modelDesc.getModelClass();
			}
		}
		return null;
	}

	/**
	 * Compares unboxed ids, so a null typeId throws NullPointerException.
	 */
	public static Class getClassByTypeValue(Integer typeId) {
		for (ModelDesc modelDesc : modelDescList) {
			if (modelDesc.getTypeId().intValue() == typeId.intValue()) {
				return modelDesc.getModelClass();
			}
		}
		return null;
	}

	/**
	 * Only "TemplatePMDir" is mapped, to "TemplatePM"; every other name is returned unchanged.
	 */
	public static String getSubModelTypeEnum(String modelType) {
		if (modelType.equals("TemplatePMDir")) {
			return "TemplatePM";
		}
		return modelType;
	}

	/**
	 * Null gives NAN. Names compare ignoring case, and a name found in no group also gives NAN.
	 */
	public static ModelEnum getModelEnumByEnumSubEnum(String subType) {
		if (subType == null) {
			return ModelEnum.NAN;
		}
		if (subType.equalsIgnoreCase("NcHydroAin")
				|| subType.equalsIgnoreCase("NcHydroAout")
				|| subType.equalsIgnoreCase("NcHydroTin")
				|| subType.equalsIgnoreCase("NcHydroDin")
				|| subType.equalsIgnoreCase("NcHydroSoe")
				|| subType.equalsIgnoreCase("NcHydroPin")
				|| subType.equalsIgnoreCase("NcHydroDout")
				|| subType.equalsIgnoreCase("NcHydroCtrl")
				|| subType.equalsIgnoreCase("NcHydroPid")
				|| subType.equalsIgnoreCase("WdsHydroElements")
				|| subType.equalsIgnoreCase("DsHydroPoints")
				|| subType.equalsIgnoreCase("WdsHydroMeasanalog")
				|| subType.equalsIgnoreCase("WdsHydroBasin")
				|| subType.equalsIgnoreCase("WdsHydroRiver")
				|| subType.equalsIgnoreCase("WdsHydroReservoir")
				|| subType.equalsIgnoreCase("NcHydroPlant")
				|| subType.equalsIgnoreCase("WdsHydroCurve")
				|| subType.equalsIgnoreCase("NcHydroLcu")
				|| subType.equalsIgnoreCase("PubHydroIed")
				|| subType.equalsIgnoreCase("PubHydroLd")
				|| subType.equalsIgnoreCase("NcHydroLcuLn")
				|| subType.equalsIgnoreCase("NcHydroIed")
				|| subType.equalsIgnoreCase("NcHydroLd")

				|| subType.equalsIgnoreCase("WdsHydroReleaseInfrastruct")
				|| subType.equalsIgnoreCase("DsHydroStructure")
				|| subType.equalsIgnoreCase("DsHydroLd")
				|| subType.equalsIgnoreCase("DsHydroIed")
				|| subType.equalsIgnoreCase("WdsHydroIed")
				|| subType.equalsIgnoreCase("WdsHydroLd")
				|| subType.equalsIgnoreCase("PubDefExterndev")
				|| subType.equalsIgnoreCase("PubDefDVR")
				|| subType.equalsIgnoreCase("PubDefDVRChannel")
				|| subType.equalsIgnoreCase("DsHydroChannel")) {
			return ModelEnum.Model61850;
		}
		// No name appears in two groups, so the order of these tests does not change the result.
		if (subType.equalsIgnoreCase("CustomDir")) {
			return ModelEnum.ModelCustom;
		}
		if (subType.equalsIgnoreCase("TemplateDir")
				|| subType.equalsIgnoreCase("TemplateGraph")
				|| subType.equalsIgnoreCase("TemplateReport")
				|| subType.equalsIgnoreCase("TemplateGrid")
				|| subType.equalsIgnoreCase("TemplatePMDir")
				|| subType.equalsIgnoreCase("TemplatePM")
				|| subType.equalsIgnoreCase("TemplateGIS")) {
			return ModelEnum.ModelGraphReport;
		}
		if (subType.equalsIgnoreCase("MediaPicture")
				|| subType.equalsIgnoreCase("MediaVideo")
				|| subType.equalsIgnoreCase("MediaDocument")) {
			return ModelEnum.ModelMedia;
		}
		return ModelEnum.NAN;
	}
}
