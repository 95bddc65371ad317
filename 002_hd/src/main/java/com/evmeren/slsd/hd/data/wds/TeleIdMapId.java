/*
 * Holds the two-part key TELE_ID8 plus TELE_ID5 as an embeddable value for an owning entity's
 * composite identifier; equals and hashCode compare both parts by value, so the persistence
 * context can match keys.
 */
package com.evmeren.slsd.hd.data.wds;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TeleIdMapId implements Serializable
{

	private String teleId8;
	private Long teleId5;

	// Constructors

	/** default constructor */
	public TeleIdMapId()
	{
	}

	/** full constructor */
	public TeleIdMapId(String teleId8, Long teleId5)
	{
		this.teleId8 = teleId8;
		this.teleId5 = teleId5;
	}

	// Property accessors

	@Column(name = "TELE_ID8", nullable = false, length = 10)
	
	public String getTeleId8()
	{
		return this.teleId8;
	}

	public void setTeleId8(String teleId8)
	{
		this.teleId8 = teleId8;
	}

	@Column(name = "TELE_ID5", nullable = false, precision = 10, scale = 0)
	
	public Long getTeleId5()
	{
		return this.teleId5;
	}

	public void setTeleId5(Long teleId5)
	{
		this.teleId5 = teleId5;
	}

	public boolean equals(Object other)
	{
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TeleIdMapId))
			return false;
		TeleIdMapId castOther = (TeleIdMapId) other;

		// Each part counts as equal when both are the same reference, including both null, or when
		// both are non-null and equal by value; the == test alone would miss two distinct Long
		// objects holding the same number.
		return ((this.getTeleId8() == castOther.getTeleId8()) || (this.getTeleId8() != null
		        && castOther.getTeleId8() != null && this.getTeleId8().equals(
		        castOther.getTeleId8())))
		        && ((this.getTeleId5() == castOther.getTeleId5()) || (this.getTeleId5() != null
		                && castOther.getTeleId5() != null && this.getTeleId5().equals(
		                castOther.getTeleId5())));
	}

	public int hashCode()
	{
		int result = 17;

		result = 37 * result + (getTeleId8() == null ? 0 : this.getTeleId8().hashCode());
		// With teleId8 null and teleId5 = 5L, result becomes 37*17 = 629, then 37*629 + 5 = 23278.
		result = 37 * result + (getTeleId5() == null ? 0 : this.getTeleId5().hashCode());
		return result;
	}

}
