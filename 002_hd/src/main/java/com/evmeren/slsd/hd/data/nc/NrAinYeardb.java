/*
 * JPA entity for table NR_AIN_YEARDB in schema NA, identified by an embedded NrAinYeardbId of dbk
 * and a Timestamp time. It carries four Double columns (v, avgv, maxv, minv), two Timestamp
 * columns (maxt, mint) and four Long columns (s, avgs, maxs, mins), all nullable. Instances come
 * from the empty constructor the provider uses, or from an id-only constructor that leaves every
 * other column null. Two full constructors also exist; they differ only in whether the caller
 * passes a ready key or its two parts.
 */
package com.evmeren.slsd.hd.data.nc;

import java.sql.Timestamp;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="NR_AIN_YEARDB" ,schema="NA")

public class NrAinYeardb  implements java.io.Serializable {


    // Fields    

     private static final long serialVersionUID = 1L;
     /**
      * Both key columns are declared non-null, so the key and both of its parts need values before
      * the row is saved.
      */
     private NrAinYeardbId id;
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


    // Constructors

    /** default constructor */
    public NrAinYeardb() {
    }

	/** minimal constructor */
    public NrAinYeardb(NrAinYeardbId id) {
        this.id = id;
    }
    
    /** full constructor */
    public NrAinYeardb(NrAinYeardbId id, Double v, Double avgv, Double maxv, Timestamp maxt, Double minv, Timestamp mint, Long s, Long avgs, Long maxs, Long mins) {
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
     * Builds a new NrAinYeardbId from senid and time, with senid becoming the key's dbk, so
     * callers holding only the two key values need not create the key themselves. The remaining
     * arguments follow the same order as in the other full constructor.
     */
    public NrAinYeardb(Long senid, Timestamp time, Double v, Double avgv, Double maxv, Timestamp maxt, Double minv, Timestamp mint, Long s, Long avgs, Long maxs, Long mins)
    {
    	this.id = new NrAinYeardbId(senid, time);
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

   
    // Property accessors
    @EmbeddedId
    
    @AttributeOverrides( {
        @AttributeOverride(name="dbk", column=@Column(name="DBK", nullable=false, precision=22, scale=0) ), 
        @AttributeOverride(name="time", column=@Column(name="TIME", nullable=false, precision=22, scale=0) ) } )

    public NrAinYeardbId getId() {
        return this.id;
    }
    
    public void setId(NrAinYeardbId id) {
        this.id = id;
    }
    
    /**
     * Precision 11 with scale 3 allows up to 8 digits before the point and 3 after, e.g.
     * 12345678.123; avgv, maxv and minv use the same limits.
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
     * Precision 1 with scale 0 limits S to a single digit, -9 to 9, whereas avgs, maxs and mins
     * allow 22 digits.
     */
    @Column(name="S", precision=1, scale=0)

    public Long getS() {
        return this.s;
    }
    
    public void setS(Long s) {
        this.s = s;
    }
    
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
