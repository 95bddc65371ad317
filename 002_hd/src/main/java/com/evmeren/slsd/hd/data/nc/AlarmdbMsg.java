/*
 * Maps one row of table ALARMDB_MSG in schema NC. Its whole identity is the embedded AlarmdbMsgId,
 * and the entity holds no other persisted state.
 */
package com.evmeren.slsd.hd.data.nc;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ALARMDB_MSG", schema = "NC")
public class AlarmdbMsg implements Serializable {

	private AlarmdbMsgId id;

	public AlarmdbMsg() {
	}

	public AlarmdbMsg(AlarmdbMsgId id, BigDecimal time, BigDecimal altype,
			BigDecimal msg) {
		this.id = id;

	}

	/**
	 * These overrides repeat the column names and sizes declared on AlarmdbMsgId and take
	 * precedence over them, so a column change made there needs the matching change here.
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "time", column = @Column(name = "TIME", nullable = false, precision = 22, scale = 0)),
			@AttributeOverride(name = "altype", column = @Column(name = "ALTYPE", precision = 2, scale = 0)),
			@AttributeOverride(name = "msg", column = @Column(name = "MSG", length = 128)) })
	public AlarmdbMsgId getId() {
		return this.id;
	}

	public void setId(AlarmdbMsgId id) {
		this.id = id;
	}

}
