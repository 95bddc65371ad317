/*
 * Groups a device id with one PubDataFiledb for the device and an array of further PubDataFiledb
 * records. Every field starts as null. The getter returns the stored array itself, so changes made
 * to its elements through that reference are seen by this object.
 */
package com.evmeren.slsd.hd.dto;

import com.evmeren.slsd.hd.model.PubDataFiledb;

import java.io.Serializable;

public class DeviceRltModel implements Serializable {

	private static final long serialVersionUID = 2484627644781006904L;

	private Long deviceId = null;

    private PubDataFiledb deviceInfo = null;

    private PubDataFiledb[] deviceRltImgs = null;

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public PubDataFiledb getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(PubDataFiledb deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public PubDataFiledb[] getDeviceRltImgs() {
        return deviceRltImgs;
    }

    public void setDeviceRltImgs(PubDataFiledb[] deviceRltImgs) {
        this.deviceRltImgs = deviceRltImgs;
    }
}
