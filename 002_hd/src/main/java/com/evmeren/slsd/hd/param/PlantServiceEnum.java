/*
 * Plant service keys kept as static String fields rather than an enum; each value equals its field
 * name, so keys compare as plain strings.
 */
package com.evmeren.slsd.hd.param;

public class PlantServiceEnum {
	//电站数据采集的服务地址标识
	public static String WDS_HISDATA="WDS_HISDATA";
	public static String NC_HISDATA="NC_HISDATA";
	public static String DAM_HISDATA="DAM_HISDATA";
	public static String GEN_HISDATA="GEN_HISDATA";
	public static String PUB_DATA="PUB_DATA";
	public static String ST325_HISDATA="ST325_HISDATA";//水调325系统
	public static String GEN325_HISDATA="GEN325_HISDATA";//新风光平台
}
