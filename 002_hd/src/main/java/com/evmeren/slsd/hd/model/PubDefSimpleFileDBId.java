/*
 * Composite primary key of PubDefSimpleFileDB, made of a directory name and a file name. equals
 * and hashCode both use the two parts with a null-safe comparison. This lets the persistence
 * provider and hash-based collections treat two key objects with the same names as the same row.
 */
package com.evmeren.slsd.hd.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PubDefSimpleFileDBId implements Serializable {

    private String directoryname;

    private String filename;

    public PubDefSimpleFileDBId() {
    }

    public PubDefSimpleFileDBId(String directoryname, String filename) {
        this.directoryname = directoryname;
        this.filename = filename;
    }

    @Column(name = "DIRECTORYNAME", nullable = false, length = 200)
    public String getDirectoryname() {
        return this.directoryname;
    }

    public void setDirectoryname(String directoryname) {
        this.directoryname = directoryname;
    }

    @Column(name = "FILENAME", nullable = false, length = 100)
    public String getFilename() {
        return this.filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof PubDefSimpleFileDBId))
            return false;
        PubDefSimpleFileDBId castOther = (PubDefSimpleFileDBId) other;

        // A part matches if both references are identical, which includes both being null, or if
        // both are non-null and String.equals holds. A null on one side only makes the keys
        // unequal.
        return ((this.getDirectoryname() == castOther.getDirectoryname()) || (this.getDirectoryname() != null
                && castOther.getDirectoryname() != null && this.getDirectoryname().equals(
                castOther.getDirectoryname())))
                && ((this.getFilename() == castOther.getFilename()) || (this.getFilename() != null
                        && castOther.getFilename() != null && this.getFilename().equals(castOther.getFilename())));
    }

    @Override
    public int hashCode() {
        int result = 17;

        // Worked example: with both parts null the hash is 37*(37*17+0)+0 = 23273. Each non-null
        // part adds its String hash at the same step, which keeps hashCode consistent with equals.
        result = 37 * result + (getDirectoryname() == null ? 0 : this.getDirectoryname().hashCode());
        result = 37 * result + (getFilename() == null ? 0 : this.getFilename().hashCode());
        return result;
    }

}
