/*
 * Exposes point data as an RPC-style SOAP web service, with real-time snapshots and time series
 * for the WDS and NC applications, plus a generic query driven by a WebFetchParam. Each operation
 * checks its input, and the WDS operations also check credentials. It then builds one FetchParam
 * with app type, run, calc and value types, the id array and an optional time condition, and sends
 * it to the injected IGenHisDataService. The id-keyed map that comes back is flattened into a
 * CharDataWS array by getRes or getResList. The services must be injected through the setters
 * before any call, and any failure along the way ends in an empty array.
 */
package com.evmeren.slsd.hd.common;

import com.evmeren.slsd.hd.commevent.ICommListener;
import com.evmeren.slsd.hd.data.wds.CharDataWS;
import com.evmeren.slsd.hd.data.wds.WebFetchParam;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.param.TimeCond;
import com.evmeren.slsd.hd.service.IGenHisDataService;
import com.evmeren.slsd.hd.service.IPubDataService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * RPC style maps each operation's parameters straight to message parts; setters and helpers marked
 * exclude = true stay out of the published interface.
 */
@WebService(serviceName = "IMCWebService")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public class IMCWebService {
    /**
     * Source of all data: getSpecialData serves the snapshot calls and getSpecialDataset serves
     * the time-series calls; it must be set before any operation runs.
     */
    private IGenHisDataService genService;
    /**
     * While false, validUser accepts any credentials, null ones included.
     */
    private boolean		needValid	= false;
    /**
     * Read only when needValid is true; if it is null then, every credential check fails.
     */
    private IPubDataService pubService;
    private ICommListener event;

    /**
     * Kept out of the SOAP interface; a second call replaces the listener stored by the first.
     */
    @WebMethod(exclude = true)
    public void addWSInvokedEvent(ICommListener wsEvent) {
        this.event = wsEvent;
    }

    /**
     * Returns true at once unless needValid is set; then the pair passes only if pubService exists
     * and getPurvUserdef returns a non-null record for it. It is also published as an operation of
     * its own.
     */
    @WebMethod
    public boolean validUser(String user, String pswd){
        boolean rs = true;

        if (needValid) {
            rs = pubService != null && pubService.getPurvUserdef(user, pswd)!=null;
        }

        return rs;
    }

    /**
     * Returns the latest real-time value for each requested WDS point, one element per id that has
     * data, in request order; empty ids, rejected credentials or any exception give an empty
     * array.
     */
    @WebMethod
    public CharDataWS[] getWDSRealData(long[] ids, String user, String pswd) {
        if (ids == null || ids.length < 1
                || !validUser(user, pswd)
                ) {
            return new CharDataWS[0];
        }

        try {
            // RUN_RTREAL selects real-time data; calctype and valtype are not set here.
            FetchParam fp_rtreal = new FetchParam("APP_WDS");
            fp_rtreal.rundatatype = "RUN_RTREAL";
            fp_rtreal.idarrayLongs = new Long[ids.length];

            // Boxes each id at the same index, so idarrayLongs mirrors ids whatever the fill
            // order.
            for (int i = ids.length - 1; i >= 0; i--) {
                fp_rtreal.idarrayLongs[i] = new Long(ids[i]);
            }

            // Only one FetchParam is sent, so the first returned map holds its results; getRes
            // then looks up each requested id in it.
            return getRes(ids, genService.getSpecialData(new FetchParam[] {fp_rtreal })[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new CharDataWS[0];

    }

    /**
     * NC counterpart of getWDSRealData using RUN_RT run data and the CALC_RT value type; it takes
     * no credentials, so validUser is not consulted.
     */
    @WebMethod
    public CharDataWS[] getNCRealData(long[] ids) {
        if (ids == null || ids.length < 1) {
            return new CharDataWS[0];
        }

        try {
            FetchParam param = new FetchParam("APP_NC");
            param.idarrayLongs = new Long[ids.length];

            for (int i = ids.length - 1; i >= 0; i--) {
                param.idarrayLongs[i] = new Long(ids[i]);
            }

            param.rundatatype = "RUN_RT";
            param.valtype = "CALC_RT";
            FetchParam[] queryParam = new FetchParam[] { param };
            HashMap[] ncDataMap = genService.getSpecialData(queryParam);
            int nqueryIdNum = ncDataMap.length;
            return getRes(ids, genService.getSpecialData(new FetchParam[] { param })[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new CharDataWS[0];

    }

    /**
     * Returns every row stored for each id inside the optional time window, flattened into one
     * array grouped by id in request order. A null dataType, calType or valType falls back to
     * RUN_RTREAL, CALC_REAL or V, while an empty string is passed on unchanged.
     */
    @WebMethod
    public CharDataWS[] getWDSTimeSerialData(long[] ids,
    String beginTime, String btCon, String endTime, String etCon, String dataType, String calType, String valType,
                                                              String user, String pswd) {
        if (ids == null || ids.length < 1
                || !validUser(user, pswd)
                ) {
            return new CharDataWS[0];
        }

        try {
            FetchParam para = new FetchParam("APP_WDS");
            para.rundatatype = dataType ==  null ?  "RUN_RTREAL": dataType;
            para.calctype = calType ==  null ?  "CALC_REAL": calType;
            para.valtype = valType ==  null ?  "V": valType;
            para.idarrayLongs = new Long[ids.length];

            for (int i = ids.length - 1; i >= 0; i--) {
                para.idarrayLongs[i] = new Long(ids[i]);
            }

            Calendar bt = null;
            Calendar et = null;
            // Times must match yyyy-MM-dd HH:mm:ss, and a string that does not throws
            // ParseException, which the catch below turns into an empty array; the formatter is
            // local because SimpleDateFormat is not thread-safe.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A null or blank bound leaves its Calendar null in the TimeCond.
            if (beginTime!=null && beginTime.trim().length()>0) {
                bt = Calendar.getInstance();
                bt.setTime(format.parse(beginTime));
            }

            if (endTime != null && endTime.trim().length()>0) {
                et = Calendar.getInstance();
                et.setTime(format.parse(endTime));
            }

            // A TimeCond is attached only when at least one bound was given; btCon and etCon are
            // passed as received, even if null.
            if (!(bt ==null && et ==null)) {
                para.timeCond = new TimeCond(btCon,bt,etCon,et );
            }

            // getSpecialDataset yields a list of rows per id, which getResList flattens.
            return getResList(ids, genService.getSpecialDataset(new FetchParam[] {para })[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new CharDataWS[0];

    }

    /**
     * Same flow as getWDSTimeSerialData with the same defaults, but for APP_NC and without
     * credentials.
     */
    @WebMethod
    public CharDataWS[] getNCTimeSerialData(long[] ids,String beginTime, String btCon, String endTime, String etCon, String dataType, String calType, String valType) {
        if (ids == null || ids.length < 1) {
            return new CharDataWS[0];
        }

        try {
            FetchParam para = new FetchParam("APP_NC");
            para.rundatatype = dataType ==  null ?  "RUN_RTREAL": dataType;
            para.calctype = calType ==  null ?  "CALC_REAL": calType;
            para.valtype =valType ==  null ?   "V":valType;
            para.idarrayLongs = new Long[ids.length];

            for (int i = ids.length - 1; i >= 0; i--) {
                para.idarrayLongs[i] = new Long(ids[i]);
            }
            Calendar bt = null;
            Calendar et = null;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (beginTime!=null && beginTime.trim().length()>0) {
                bt = Calendar.getInstance();
                bt.setTime(format.parse(beginTime));
            }

            if (endTime != null && endTime.trim().length()>0) {
                et = Calendar.getInstance();
                et.setTime(format.parse(endTime));
            }

            if (!(bt ==null && et ==null)) {
                para.timeCond = new TimeCond(btCon, bt, etCon, et);
            }
            return getResList(ids, genService.getSpecialDataset(new FetchParam[] { para })[0]);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return new CharDataWS[0];
    }

    /**
     * General time-series query in which the caller supplies the FetchParam fields through a
     * WebFetchParam. Only apptype has a default (APP_WDS when null); every other field is copied
     * as given, and bt and et are parsed and joined with btmcond and etmcond as in the other
     * time-series methods.
     */
    @WebMethod
    public CharDataWS[] getWDSData(WebFetchParam param, String user, String pswd) {
    	if (param == null
    			|| param.idarrayLongs == null
    			|| param.idarrayLongs.length < 1
    			|| !validUser(user, pswd)
    			) {
    		return new CharDataWS[0];
    	}

    	try {
    		FetchParam para = new FetchParam(param.apptype ==  null ?  "APP_WDS": param.apptype);

    		para.calctype = param.calctype;
    		para.ex_int = param.ex_int;
    		para.ex_interval_int = param.ex_interval_int;
    		para.filter = param.filter;
    		para.orderflag = param.orderflag;
    		para.rundatatype = param.rundatatype;
    		para.slipstep = param.slipstep;
    		para.slipwin = param.slipwin;
    		para.staticvalue = param.staticvalue;
    		para.valtype =  param.valtype;
    		para.idarrayLongs = new Long[param.idarrayLongs.length];

    		for (int i = param.idarrayLongs.length - 1; i >= 0; i--) {
    			para.idarrayLongs[i] = new Long(param.idarrayLongs[i]);
    		}

    		Calendar bt = null;
    		Calendar et = null;
    		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    		if (param.bt!=null && param.bt.trim().length()>0) {
    			bt = Calendar.getInstance();
    			bt.setTime(format.parse(param.bt));
    		}

    		if (param.et != null && param.et.trim().length()>0) {
    			et = Calendar.getInstance();
    			et.setTime(format.parse(param.et));
    		}

    		if (!(bt ==null && et ==null)) {
    			para.timeCond =  new TimeCond(param.btmcond, bt, param.etmcond, et);
    		}

    		// The caller's own id array fixes the order of the result.
    		return getResList(param.idarrayLongs, genService.getSpecialDataset(new FetchParam[] { para })[0]);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	return new CharDataWS[0];
    }

    /**
     * Converts a map holding one row per id into CharDataWS by walking ids rather than the map, so
     * output follows request order. Ids absent from the map are skipped and a repeated id yields a
     * repeated element; an empty map or id array gives an empty array.
     */
    @WebMethod(exclude = true)
    private CharDataWS[] getRes(long[] ids, Map<Long, Chardata> res) {
        if (res.size() > 0 && ids != null && ids.length > 0) {
            // Capacity is the map size plus a third, e.g. 30 entries give 40 slots; it is only a
            // sizing hint.
            List<CharDataWS> rs = new ArrayList<CharDataWS>(res.size() * 4 / 3);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            for (long id:ids) {
                Chardata data = res.get(id);
                if (data != null) {
                    CharDataWS temp = new CharDataWS();
                    // Calendar fields become yyyy-MM-dd HH:mm:ss text, and a null time leaves the
                    // string field at its default.
                    if (data.getCharatime() != null) {
                        temp.charatime = format.format(data.getCharatime()
                                                           .getTime());
                    }
                    temp.flag = data.getFlag();
                    temp.recordDesc = data.getRecordDesc();
                    temp.rundatatype = data.getRundatatype();
                    temp.s = data.getS();
                    // senid is taken from the requested id, not read from the row.
                    temp.senid = id;
                    if (data.getTime() != null) {
                        temp.time = format.format(data.getTime()
                                                      .getTime());
                    }
                    temp.unit = data.getUnit();
                    temp.utime = data.getUtime();
                    temp.v = data.getV();
                    temp.valuetype = data.getValuetype();

                    rs.add(temp);
                }
            }

            if (rs.size() > 0) {
                return rs.toArray(new CharDataWS[0]);
            }

        }
        return new CharDataWS[0];
    }

    /**
     * Like getRes, except that each id maps to a list of rows. All rows of one id are emitted in
     * list order before the next id, each tagged with that id, and an id whose list is null is
     * skipped.
     */
    @WebMethod(exclude = true)
    private CharDataWS[] getResList(long[] ids,
        Map<Long, List<Chardata>> res) {
        if (res.size() > 0 && ids != null && ids.length > 0) {
            List<CharDataWS> rs = new ArrayList<CharDataWS>(res.size() * 4 / 3);
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");

            for (long id:ids) {
                List<Chardata> datalist = res.get(id);

                if (datalist != null) {
                    for (Chardata data:datalist) {
                        CharDataWS temp = new CharDataWS();
                        if (data.getCharatime() != null) {
                            temp.charatime = format.format(data.getCharatime()
                                                               .getTime());
                        }
                        temp.flag = data.getFlag();
                        temp.recordDesc = data.getRecordDesc();
                        temp.rundatatype = data.getRundatatype();
                        temp.s = data.getS();
                        temp.senid = id;
                        if (data.getTime() != null) {
                            temp.time = format.format(data.getTime()
                                                          .getTime());
                        }
                        temp.unit = data.getUnit();
                        temp.utime = data.getUtime();
                        temp.v = data.getV();
                        temp.valuetype = data.getValuetype();

                        rs.add(temp);
                    }
                }
            }

            if (rs.size() > 0) {
                return rs.toArray(new CharDataWS[0]);
            }
        }

        return new CharDataWS[0];
    }

    /**
     * Must run before any data operation, or the null service throws inside the try and every call
     * returns an empty array.
     */
    @WebMethod(exclude = true)
    public void setGenService(IGenHisDataService genService) {
        this.genService = genService;
    }

    @WebMethod(exclude = true)
    public IGenHisDataService getGenService() {
        return genService;
    }

    /**
     * Switching this on makes every credentialed operation depend on pubService being set.
     */
    @WebMethod(exclude = true)
    public void setNeedValid(boolean valid) {
        this.needValid = valid;
    }

    @WebMethod(exclude = true)
    public boolean getNeedValid() {
        return this.needValid;
    }

    @WebMethod(exclude = true)
    public void setPubService(IPubDataService pubService) {
        this.pubService = pubService;
    }

    @WebMethod(exclude = true)
    public IPubDataService getPubService() {
        return this.pubService;
    }

}
