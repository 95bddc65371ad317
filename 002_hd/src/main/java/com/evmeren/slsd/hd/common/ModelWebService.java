/*
 * Serves SOAP operations in RPC style that look up element and measurement-analog records through
 * pubService, by id or by a name substring, and turn them into flat web objects for clients. Each
 * operation first requires a pubService and a passing validUser check, then queries, casts and
 * converts. Failures, missing services and rejected credentials never reach the client as faults:
 * each operation returns an all-default object or an empty array instead. convertElement and
 * convertLog replace null wrapper values with fixed defaults so the web objects carry primitives.
 */
package com.evmeren.slsd.hd.common;

import com.evmeren.slsd.hd.data.wds.WdsWebElement;
import com.evmeren.slsd.hd.data.wds.WdsWebMeasanalog;
import com.evmeren.slsd.hd.model.WdsHydroElements;
import com.evmeren.slsd.hd.model.WdsHydroMeasanalog;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.service.IWdsHisDataService;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(serviceName = "ModelWebService")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public class ModelWebService {

    private IWdsHisDataService wdsService;
    /**
     * False by default, so credentials are not checked until setNeedValid(true) is called.
     */
    private boolean needValid = false;
    /**
     * Used by every operation; while it is null, each operation returns an empty result.
     */
    private IPubDataService pubService;

    @WebMethod
    public WdsWebElement getWdsHydroElementById(long id, String user, String pswd) {
        // When this check fails, control falls through to the empty element below, which carries
        // only default field values.
        if (this.pubService != null && this.validUser(user, pswd)) {
            try {
                // If get yields null, convertElement still returns an empty element, so an unknown
                // id and a rejected login look the same to the client.
                return this.convertElement((WdsHydroElements) this.pubService.get(WdsHydroElements.class, id));
            } catch (Exception e) {
                // Any exception, including a ClassCastException from the cast, is printed and
                // swallowed, so the client gets the empty element below.
                e.printStackTrace();
            }
        }
        return new WdsWebElement();
    }

    @WebMethod
    public WdsWebElement[] getWdsHydroElementByName(String name, String user, String pswd) {
        WdsWebElement ele = new WdsWebElement();
        if (this.pubService != null && this.validUser(user, pswd)) {
            try {
                // The name is bound as a named parameter wrapped in % wildcards, so searching
                // "abc" matches any name containing abc, an empty name matches every row, and a
                // null name becomes the literal pattern %null%.
                String strSql = "from WdsHydroElements where name like :name";
                List list = this.pubService.find(strSql, new String[] { "name" }, new Object[] { "%" + name + "%" });
                if (list != null && list.size() > 0) {
                    // This only sizes the list at the start: 30 rows give a capacity of 40, and
                    // the list still grows if needed.
                    List<WdsWebElement> logs = new ArrayList<WdsWebElement>(list.size() * 4 / 3);
                    // Walks from the last row to the first, so the returned array is in the
                    // reverse of the order find produced.
                    for (int i = list.size() - 1; i > -1; i--) {
                        logs.add(this.convertElement((WdsHydroElements) list.get(i)));
                    }
                    return logs.toArray(new WdsWebElement[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty array, never null, is returned for no match, a failed check or an exception.
        return new WdsWebElement[0];
    }

    @WebMethod
    public WdsWebMeasanalog getWdsHydroMeasanalogById(long id, String user, String pswd) {
        if (this.pubService != null && this.validUser(user, pswd)) {
            try {
                // Same flow as the element lookup by id, converted through convertLog instead.
                return this.convertLog((WdsHydroMeasanalog) this.pubService.get(WdsHydroMeasanalog.class, id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new WdsWebMeasanalog();
    }

    @WebMethod
    public WdsWebMeasanalog[] getWdsWebMeasanalogByName(String name, String user, String pswd) {
        WdsWebElement ele = new WdsWebElement();
        if (this.pubService != null && this.validUser(user, pswd)) {
            try {
                String strSql = "from WdsHydroMeasanalog where name like :name";
                // Same wildcard matching as the element search; results are likewise reversed
                // before they are returned.
                List list = this.pubService.find(strSql, new String[] { "name" }, new Object[] { "%" + name + "%" });
                if (list != null && list.size() > 0) {
                    List<WdsWebMeasanalog> logs = new ArrayList<WdsWebMeasanalog>(list.size() * 4 / 3);
                    for (int i = list.size() - 1; i > -1; i--) {
                        logs.add(this.convertLog((WdsHydroMeasanalog) list.get(i)));
                    }
                    return logs.toArray(new WdsWebMeasanalog[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new WdsWebMeasanalog[0];
    }

    /**
     * When needValid is false, every caller passes whatever user and pswd hold. When it is true,
     * the caller passes only if pubService is set and getPurvUserdef returns a non-null user
     * definition for the pair.
     */
    @WebMethod(exclude = true)
    private boolean validUser(String user, String pswd) {
        if (this.needValid) {
            return this.pubService == null ? false : this.pubService.getPurvUserdef(user, pswd) != null;
        }
        return true;
    }

    /**
     * A null record gives an all-default object. Otherwise, null wrappers map to "" for name, 0
     * for the whole-number fields and NaN for the decimal fields, so a missing decimal reads as
     * NaN rather than 0.
     */
    @WebMethod(exclude = true)
    private WdsWebElement convertElement(WdsHydroElements element) {
        WdsWebElement res = new WdsWebElement();
        if (element != null) {
            res.id = element.getId();
            res.name = (element.getName() == null ? "" : element.getName());
            res.corid = (element.getCorid() == null ? 0L : element.getCorid().longValue());
            res.curve = (element.getCurve() == null ? 0L : element.getCurve().longValue());
            res.cycle = (element.getCycle() == null ? 0L : element.getCycle().longValue());
            res.day10dbFlag = (element.getDay10dbFlag() == null ? 0 : element.getDay10dbFlag().intValue());
            res.daydbFlag = (element.getDaydbFlag() == null ? 0 : element.getDaydbFlag().intValue());
            res.dcalct = (element.getDcalct() == null ? Double.NaN : element.getDcalct().doubleValue());
            res.dchar = (element.getDchar() == null ? 0 : element.getDchar().intValue());
            res.dsrc = (element.getDsrc() == null ? 0 : element.getDsrc().intValue());
            res.dtype = (element.getDtype() == null ? 0 : element.getDtype().intValue());
            res.hourdbFlag = (element.getHourdbFlag() == null ? 0 : element.getHourdbFlag().intValue());
            res.ifcycle = (element.getIfcycle() == null ? (byte) 0 : element.getIfcycle().byteValue());
            res.inid = (element.getInid() == null ? 0L : element.getInid().longValue());
            res.measMax = (element.getMeasMax() == null ? Double.NaN : element.getMeasMax().doubleValue());
            res.measMin = (element.getMeasMin() == null ? Double.NaN : element.getMeasMin().doubleValue());
            res.mondbFlag = (element.getMondbFlag() == null ? 0 : element.getMondbFlag().intValue());
            res.plane = (element.getPlane() == null ? Double.NaN : element.getPlane().doubleValue());
            res.rtdb = (element.getRtdb() == null ? 0 : element.getRtdb().intValue());
            res.sequence = (element.getSequence() == null ? Double.NaN : element.getSequence().doubleValue());
            res.slope = (element.getSlope() == null ? Double.NaN : element.getSlope().doubleValue());
            res.tsdbFlag = (element.getTsdbFlag() == null ? 0 : element.getTsdbFlag().intValue());
            res.type = (element.getType() == null ? (short) 0 : element.getType().shortValue());
            res.yeardbFlag = (element.getYeardbFlag() == null ? 0 : element.getYeardbFlag().intValue());
        }
        return res;
    }

    /**
     * Wrapper fields get the same null defaults as convertElement, with false for ifcotst. Fields
     * such as addr, admin, stcd, x and y are assigned directly with no default substituted.
     */
    @WebMethod(exclude = true)
    private WdsWebMeasanalog convertLog(WdsHydroMeasanalog element) {
        WdsWebMeasanalog res = new WdsWebMeasanalog();
        if (element != null) {
            res.id = element.getId();
            res.name = (element.getName() == null ? "" : element.getName());
            res.addr = element.getAddr();
            res.admin = element.getAdmin();
            res.altitude = (element.getAltitude() == null ? Double.NaN : element.getAltitude().doubleValue());
            res.avgtrant = (element.getAvgtrant() == null ? 0L : element.getAvgtrant().longValue());
            res.base1 = (element.getBase1() == null ? Double.NaN : element.getBase1().doubleValue());
            res.base2 = (element.getBase2() == null ? Double.NaN : element.getBase2().doubleValue());
            res.devtel = element.getDevtel();
            res.ifcotst = (element.getIfcotst() == null ? false : element.getIfcotst().booleanValue());
            res.installinfo = element.getInstallinfo();
            res.instAltitude = element.getInstAltitude();
            res.lrcorst = (element.getLrcorst() == null ? 0L : element.getLrcorst().longValue());
            res.maincha = (element.getMaincha() == null ? (byte) 0 : element.getMaincha().byteValue());
            res.manager = element.getManager();
            res.nosTime = (element.getNosTime() == null ? 0L : element.getNosTime().longValue());
            res.okInt = element.getOkInt();
            res.reftype = (element.getReftype() == null ? 0 : element.getReftype().intValue());
            res.RInt = element.getRInt();
            res.routerid = element.getRouterid();
            res.stadhi = (element.getStadhi() == null ? Double.NaN : element.getStadhi().doubleValue());
            res.stcd = element.getStcd();
            res.sttp = element.getSttp();
            res.tel = element.getTel();
            res.telex = (element.getTelex() == null ? (short) 0 : element.getTelex().shortValue());
            res.timeInt = element.getTimeInt();
            res.typeId = (element.getTypeId() == null ? 0 : element.getTypeId().intValue());
            res.VInt = element.getVInt();
            res.WInt = element.getWInt();
            res.x = element.getX();
            res.y = element.getY();
        }
        return res;
    }

    /**
     * These accessors are excluded from the web interface. The operations return empty results
     * until setPubService has been given a service.
     */
    @WebMethod(exclude = true)
    public void setWdsService(IWdsHisDataService wdsService) {
        this.wdsService = wdsService;
    }

    @WebMethod(exclude = true)
    public IWdsHisDataService getWdsService() {
        return this.wdsService;
    }

    @WebMethod(exclude = true)
    public void setNeedValid(boolean needValid) {
        this.needValid = needValid;
    }

    @WebMethod(exclude = true)
    public boolean isNeedValid() {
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
