/*
 * JPA entity for table PUB_DEF_DEVTODVR in schema PUBUSER whose only state is a composite key of
 * recorder id and device id, so each row stores one link between a device and a recorder.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 设备与录像机关系表实体配置类
 *
 */
@Entity
@Table(name = "PUB_DEF_DEVTODVR", schema = "PUBUSER")
public class PubDefDevtodvr implements Serializable {
    private PubDefDevtodvrId id;

    public PubDefDevtodvr() {
    }

    public PubDefDevtodvr(PubDefDevtodvrId id) {
        this.id = id;
    }

    /**
     * The overrides map the key's dvrid and devid properties onto the DVRID and DEVID columns,
     * repeating the settings that PubDefDevtodvrId declares on its own getters.
     */
    @EmbeddedId
    @AttributeOverrides({
        @AttributeOverride(name = "dvrid", column = @Column(name = "DVRID", nullable = false, precision = 16, scale = 0)),
        @AttributeOverride(name = "devid", column = @Column(name = "DEVID", nullable = false, precision = 16, scale = 0)) })
    public PubDefDevtodvrId getId() {
        return id;
    }

    public void setId(PubDefDevtodvrId id) {
        this.id = id;
    }
}
