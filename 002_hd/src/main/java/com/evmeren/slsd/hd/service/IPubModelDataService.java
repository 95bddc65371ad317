/*
 * Declares remote calls that read, insert, update and delete model objects identified by a code or
 * class name, with extra values passed as varargs. Results are untyped List<Object> or counts, so
 * callers cast.
 */
package com.evmeren.slsd.hd.service;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

public interface IPubModelDataService extends IRemoteService {
	public List<Object> getBaseClassType(String code, Object... values);

	public List<Object> getModelDataList(String code, Class modelClass, Object... values);

	public List<Object> getBaseModelDataList(String code, Class modelClass, Object... values);

	public List<String> getSubClassName(String code, String getValue);

	public List<Object> getSubModelObject(String code, Object model, Object... val);

	public HashMap<String, Object> getFieldExhaustivy(String className, Class modelClass, Field field, Object... values);

	public List<Object> insertModel(String className, List<Object> model);

	public Integer updateModel(String className, List<Object> model);

	public Integer deleteModel(String className, List<Object> model);
}
