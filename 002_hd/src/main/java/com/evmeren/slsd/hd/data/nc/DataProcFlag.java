/*
 * Maps table DATA_PROC_FLAG in schema NC: each row is keyed by a numeric ID and holds four
 * nullable date columns, RUN_HOUR, RUN_DAY, RUN_MONTH and RUN_YEAR. The annotations sit on the
 * getters, so the persistence provider reads and writes state through these accessors rather than
 * the fields.
 */
package com.evmeren.slsd.hd.data.nc;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "DATA_PROC_FLAG", schema = "NC")
public class DataProcFlag implements Serializable {

	private BigDecimal id;
	private Date runHour;
	private Date runDay;
	private Date runMonth;
	private Date runYear;

	public DataProcFlag() {
	}

	public DataProcFlag(BigDecimal id) {
		this.id = id;
	}

	/**
	 * Any date passed as null is stored as NULL, since none of the four date columns is marked
	 * non-nullable.
	 */
	public DataProcFlag(BigDecimal id, Date runHour, Date runDay,
			Date runMonth, Date runYear) {
		this.id = id;
		this.runHour = runHour;
		this.runDay = runDay;
		this.runMonth = runMonth;
		this.runYear = runYear;
	}

	/**
	 * With precision 22 and scale 0 the key holds whole numbers only. No generator is declared, so
	 * the id must be assigned before the row is persisted.
	 */
	@Id
	@Column(name = "ID", unique = true, nullable = false, precision = 22, scale = 0)
	public BigDecimal getId() {
		return this.id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	@Column(name = "RUN_HOUR", length = 7)
	public Date getRunHour() {
		return this.runHour;
	}

	public void setRunHour(Date runHour) {
		this.runHour = runHour;
	}

	@Column(name = "RUN_DAY", length = 7)
	public Date getRunDay() {
		return this.runDay;
	}

	public void setRunDay(Date runDay) {
		this.runDay = runDay;
	}

	@Column(name = "RUN_MONTH", length = 7)
	public Date getRunMonth() {
		return this.runMonth;
	}

	public void setRunMonth(Date runMonth) {
		this.runMonth = runMonth;
	}

	@Column(name = "RUN_YEAR", length = 7)
	public Date getRunYear() {
		return this.runYear;
	}

	public void setRunYear(Date runYear) {
		this.runYear = runYear;
	}

}
