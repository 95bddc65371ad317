/*
 * Carries what is needed to build a chart for a template item: the item, the names of the
 * parameters its chart data is created from, and the ChartType used to show it. The string
 * constants are shared key and parameter names, and most of the PARAM_ names are looked up through
 * Language.getStr.
 */
package com.evmeren.slsd.hd.client.common;

import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.language.Language;

import java.util.ArrayList;
import java.util.List;

public class TableCreateParam {
        // 对应的主模板属性
    private TemplItem item;
    
        // 创建图集数据时所需要的参数
    private List<String> initialParamNames;
        // 表现类型
    private ChartType type;
    
        // 标题
    public static final String Title = "title";
        // 曲线类型
    public static final String Curve = "curve";
        // 数据集
    public static final String DataSet = "dataset";
        // X轴的坐标刻度
    public static final String XItems = "xitems";
        // Y轴的坐标刻度
    public static final String YItems = "yitems";

        // 表现类型
    public static enum ChartType {
        GeneralChart, YearLineBarChart, PlanAnalyseCurveChart, NHQ3DChart, StaticCurveChart, CurveChart
    }
    
    /**
     * These static finals are resolved once, when the class is initialised, so they follow the
     * locale set at that moment; PARAM_CURVE_FMT is the only fixed literal among them.
     */
    public static final String PARAM_CURVE_NAMES = Language.getStr("PARAM_CURVE_NAMES");
    public static final String PARAM_CURVE_DATAS =Language.getStr("PARAM_CURVE_DATAS");
    public static final String PARAM_CURVE_TIMES = Language.getStr("PARAM_CURVE_TIMES");
    public static final String PARAM_CURVE_FMT = "CurveFormat";
    public static final String PARAM_CURVE_DATA_V0 = Language.getStr("PARAM_CURVE_DATA_V0");
    public static final String PARAM_CURVE_DATA_V1 = Language.getStr("PARAM_CURVE_DATA_V1");
    public static final String PARAM_CURVE_DATA_V2 = Language.getStr("PARAM_CURVE_DATA_V2");
    public static final String PARAM_CURVE_V0 = Language.getStr("PARAM_CURVE_V0");
    public static final String PARAM_CURVE_V1 = Language.getStr("PARAM_CURVE_V1");
    public static final String PARAM_CURVE_V2 = Language.getStr("PARAM_CURVE_V2");
    public static final String PARAM_CURVE_STARTTM = Language.getStr("Plan_Analyse_Type_Start_Time");
    public static final String PARAM_CURVE_ENDTM = Language.getStr("Plan_Analyse_Type_End_Time");
    public static final String PARAM_CURVE_SPID = Language.getStr("SPId");
    public static final String IDX = Language.getStr("IDX");

    public TableCreateParam(TemplItem item) {
        this.item = item;
        // Starts with an empty list so addInitialParamName works without a prior setter call; type
        // stays null until setType is called.
        initialParamNames = new ArrayList<String>();
    }

    public TemplItem getItem() {
        return item;
    }

    public List<String> getInitialParamNames() {
        return initialParamNames;
    }

    public void setInitialParamNames(List<String> initialParamNames) {
        // Replaces the list reference, so later addInitialParamName calls append to the list
        // passed in, and a null here makes them throw.
        this.initialParamNames = initialParamNames;
    }

    public void addInitialParamName(String name) {
        initialParamNames.add(name);
    }

    public ChartType getType() {
        return type;
    }

    public void setType(ChartType type) {
        this.type = type;
    }

}
