/*
 * Maps one row of NR_AIN_DAYDB in schema NA, keyed by an NrAinDaydbId that pairs DBK with TIME.
 * Besides the key it carries ten nullable columns: V, AVGV, MAXV and MINV as doubles, MAXT and
 * MINT as timestamps, and S, AVGS, MAXS and MINS as longs. A row can be built from a ready key or
 * from the two key values directly. The getters carry the mappings, so persistence goes through
 * the accessors.
 */
package com.evmeren.slsd.hd.data.nc;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="NR_AIN_DAYDB"
    ,schema="NA"
)

public class NrAinDaydb  implements Serializable {
	/**
	 * A fixed serial version stops deserialization from failing after the class is recompiled with
	 * compatible changes.
	 */
	private static final long serialVersionUID = 1L;
	private NrAinDaydbId id;
     private Double v;
     private Double avgv;
     private Double maxv;
     private Timestamp maxt;
     private Double minv;
     private Timestamp mint;
     private Long s;
     private Long avgs;
     private Long maxs;
     private Long mins;

    public NrAinDaydb() {
    }

	
    /**
     * Every value column is left null, so persisting a row built this way writes NULL to all ten
     * of them.
     */
    public NrAinDaydb(NrAinDaydbId id) {
        this.id = id;
    }
    public NrAinDaydb(NrAinDaydbId id, Double v, Double avgv, Double maxv, Timestamp maxt, Double minv, Timestamp mint, Long s, Long avgs, Long maxs, Long mins) {
       this.id = id;
       this.v = v;
       this.avgv = avgv;
       this.maxv = maxv;
       this.maxt = maxt;
       this.minv = minv;
       this.mint = mint;
       this.s = s;
       this.avgs = avgs;
       this.maxs = maxs;
       this.mins = mins;
    }
    /**
     * The senid argument becomes the key's dbk. A caller holding the DBK value and a time can
     * therefore create the row without building an NrAinDaydbId first.
     */
    public NrAinDaydb(Long senid, Timestamp time, Double v, Double avgv, Double maxv, Timestamp maxt, Double minv, Timestamp mint, Long s, Long avgs, Long maxs, Long mins){
       this.id = new NrAinDaydbId(senid, time);
       this.v = v;
       this.avgv = avgv;
       this.maxv = maxv;
       this.maxt = maxt;
       this.minv = minv;
       this.mint = mint;
       this.s = s;
       this.avgs = avgs;
       this.maxs = maxs;
       this.mins = mins;
	}
   
     /**
      * The overrides restate the DBK and TIME mappings already declared on NrAinDaydbId, so the
      * two must be changed together.
      */
     @EmbeddedId
    @AttributeOverrides( {
        @AttributeOverride(name="dbk", column=@Column(name="DBK", nullable=false, precision=22, scale=0) ), 
        @AttributeOverride(name="time", column=@Column(name="TIME", nullable=false, precision=22, scale=0) ) } )
    public NrAinDaydbId getId() {
        return this.id;
    }
    
    public void setId(NrAinDaydbId id) {
        this.id = id;
    }
    
    /**
     * Precision 11 with scale 3 allows eight digits before the decimal point and three after it.
     * For example, 12345678.123 fits the column but 123456789.0 does not; AVGV, MAXV and MINV use
     * the same limits.
     */
    @Column(name="V", precision=11, scale=3)
    public Double getV() {
        return this.v;
    }
    
    public void setV(Double v) {
        this.v = v;
    }
    
    @Column(name="AVGV", precision=11, scale=3)
    public Double getAvgv() {
        return this.avgv;
    }
    
    public void setAvgv(Double avgv) {
        this.avgv = avgv;
    }
    
    @Column(name="MAXV", precision=11, scale=3)
    public Double getMaxv() {
        return this.maxv;
    }
    
    public void setMaxv(Double maxv) {
        this.maxv = maxv;
    }
    
    @Column(name="MAXT", precision=22, scale=0)
    public Timestamp getMaxt() {
        return this.maxt;
    }
    
    public void setMaxt(Timestamp maxt) {
        this.maxt = maxt;
    }
    
    @Column(name="MINV", precision=11, scale=3)
    public Double getMinv() {
        return this.minv;
    }
    
    public void setMinv(Double minv) {
        this.minv = minv;
    }
    
    @Column(name="MINT", precision=22, scale=0)
    public Timestamp getMint() {
        return this.mint;
    }
    
    public void setMint(Timestamp mint) {
        this.mint = mint;
    }
    
    /**
     * Precision 1 with scale 0 leaves room for a single digit, so the column accepts only values
     * from -9 to 9.
     */
    @Column(name="S", precision=1, scale=0)
    public Long getS() {
        return this.s;
    }
    
    public void setS(Long s) {
        this.s = s;
    }
    
    /**
     * AVGS, MAXS and MINS take up to 22 whole digits, which is wider than any Long value, so every
     * Long fits.
     */
    @Column(name="AVGS", precision=22, scale=0)
    public Long getAvgs() {
        return this.avgs;
    }
    
    public void setAvgs(Long avgs) {
        this.avgs = avgs;
    }
    
    @Column(name="MAXS", precision=22, scale=0)
    public Long getMaxs() {
        return this.maxs;
    }
    
    public void setMaxs(Long maxs) {
        this.maxs = maxs;
    }
    
    @Column(name="MINS", precision=22, scale=0)
    public Long getMins() {
        return this.mins;
    }
    
    public void setMins(Long mins) {
        this.mins = mins;
    }




}
