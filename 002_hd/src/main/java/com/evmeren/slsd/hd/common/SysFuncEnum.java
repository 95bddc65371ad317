/*
 * Names the system functions and maps each one to a display name taken from Language.
 * getSysFuncItems gathers these pairs into one lookup table.
 */
package com.evmeren.slsd.hd.common;

import com.evmeren.slsd.hd.language.Language;

import java.util.Hashtable;

public enum SysFuncEnum {

    None,

    test,
    CustomLoad,
    UserManager,
    GraphManger,
    ReportManager,
    NCGraph,
    NcAgcavcServer, NcDbtestServer, NcLightServer, NcNeseqWinServer, NcNODEConfigServer,
    AdvancedApp, ModelEntry, View, Theme, SysConfig, SysModeling, SysTmpModeling, NcDbEditServer,
    NcEdcRunServer, GIS, NcDbtrail, NcExtComConfig, MeaDataManage, NcBreviate, LoggerManager,
    NcIso, NcDbcurveServer, InteAlarmShow, WatchMessage, CommMonitor,
    CustomGisEdit, ShowOfficeFile, FormatWord, AdminFavoirite, ImportExtDev,
    SmsClient, NcExtComServer, NcListServer, NcManagerServer,
    NcReportServer, NcLightCusServer, AlarmSendPolicyDefine,
    GencalcConfig, CombineAlarmReport;

    public String toShowString() {
        // The lookup key is "SysFuncEnum." followed by the constant name, e.g. SysFuncEnum.GIS.
        // When Language returns null, the raw constant name is shown.
        String showName = Language.getStr("SysFuncEnum." + this.name());
        return showName != null ? showName : this.name();
    }

    public static Hashtable<String, String> getSysFuncItems() {
        Hashtable<String, String> ret = new Hashtable<String, String>();

        // toString is not overridden, so the keys are the constant names. The table has one entry
        // for each constant, None included.
        for (SysFuncEnum emu : SysFuncEnum.values()) {
            ret.put(emu.toString(), emu.toShowString());
        }
        return ret;
    }
}
