/*
 * Maps rows of PUBUSER.PUB_DEF_RELATION_PHONE to a JPA entity whose entire state is one embedded
 * composite key, so it has no column outside that key. Identity and equality come from
 * PubDefRelationPhoneId, and callers supply that key through the constructor or setId before
 * persisting.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PUB_DEF_RELATION_PHONE", schema = "PUBUSER")
public class PubDefRelationPhone implements Serializable {

    private PubDefRelationPhoneId id;

    public PubDefRelationPhone() {
    }

    public PubDefRelationPhone(PubDefRelationPhoneId id) {
        this.id = id;
    }

    @EmbeddedId
    @AttributeOverrides( {
            // Each override binds one key property to its column. SERIAL is the only override
            // without nullable = false, so that key part may be left null while ID, PARENTID,
            // TREENAME and TYPE must be set.
            @AttributeOverride(name = "id", column = @Column(name = "ID", nullable = false, length = 11)),
            @AttributeOverride(name = "parentid", column = @Column(name = "PARENTID", nullable = false, length = 11)),
            @AttributeOverride(name = "treename", column = @Column(name = "TREENAME", nullable = false, length = 100)),
            @AttributeOverride(name = "serial", column = @Column(name = "SERIAL", precision = 5, scale = 0)),
            @AttributeOverride(name = "type", column = @Column(name = "TYPE", nullable = false, precision = 1, scale = 0)) })
    public PubDefRelationPhoneId getId() {
        return this.id;
    }

    public void setId(PubDefRelationPhoneId id) {
        this.id = id;
    }

}
