package com.evmeren.slsd.hd.dto;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

/**
 * File content plus metadata. Setting the filename or the data calls fileChange, which lets
 * subclasses drop values derived from the old bytes.
 */
public class FileData implements Cloneable, Serializable {
    // 类对此特定类表示的序列化版本。
    private static final long serialVersionUID = 1L;

    // 文件名称
    private String filename;

    private Integer type;

    private Date modtime;

    private Date savetimeDate;

    private String edition;

    private byte data[];

    public String getFilename() {
        return filename;
    }

    /**
     * Loads the bytes immediately. Read errors are printed and swallowed, so data may keep its
     * previous content.
     */
    public void setFilename(String filename) {
        this.filename = filename;
        try {
            loadFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        fileChange();
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Date getModtime() {
        return modtime;
    }

    public void setModtime(Date modtime) {
        this.modtime = modtime;
    }

    public Date getSavetimeDate() {
        return savetimeDate;
    }

    public void setSavetimeDate(Date savetimeDate) {
        this.savetimeDate = savetimeDate;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
        fileChange();
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    /**
     * Empty hook, called after the bytes change. ImageFileData overrides it.
     */
    protected void fileChange() {
    }

    /**
     * Reads the file as a class path resource, falling back to the file system.
     *
     * @return false if the file could not be read
     * @throws IOException
     */
    private boolean loadFile() throws IOException {
        boolean rt = false;
        BufferedInputStream bf = null;
        try {
            // A name containing '/' after its first character is looked up with a leading '/',
            // making it absolute for getResourceAsStream: "img/a.png" is read as "/img/a.png".
            // The stored filename stays as given.
            String resName = filename;
            if (resName != null && resName.indexOf("/") > 0) {
                resName = "/" + resName;
            }
            InputStream fis = FileData.class.getResourceAsStream(resName);
            // If the name is not on the class path, the given name is tried as a file system path.
            if (fis == null) {
                fis = new FileInputStream(filename);
            }

            bf = new BufferedInputStream(fis);
            data = bf.readAllBytes();
            rt = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                bf.close();
            }
        }
        return rt;
    }

    /**
     * Dates and the byte array are copied so the clone can change them independently. Strings and
     * the Integer are immutable and shared.
     */
    public Object clone() {
        FileData f = null;
        try {
            f = (FileData) super.clone();
            f.filename = filename;
            f.type = type;
            if (modtime != null) {
                f.modtime = (Date) modtime.clone();
            }
            if (savetimeDate != null) {
                f.savetimeDate = (Date) savetimeDate.clone();
            }
            f.edition = edition;
            if (data != null) {
                f.data = (byte[]) data.clone();
            }
        } catch (CloneNotSupportedException e) {
        }
        return f;
    }

    /**
     * Default serialization. IO failures are printed and thrown on to the caller.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            out.defaultWriteObject();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Read failures are printed and thrown on, so no half-read object reaches the caller.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            in.defaultReadObject();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw e;
        }
    }
}
