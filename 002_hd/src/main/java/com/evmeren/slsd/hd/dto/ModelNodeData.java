/*
 * Holds one node of a model tree: its id, the parent id, a name, whether it is a directory, a
 * model type and any attached object. Both constructors set the parent id to "-1", which stays
 * until setPID is called. The three-argument constructor leaves name null.
 */
package com.evmeren.slsd.hd.dto;

import java.io.Serializable;

public class ModelNodeData implements Serializable {
    private String id;

    private String pid;

    private String name;

    private boolean dir;

    private String modelType;

    /**
     * Any object may be attached, but serializing a node whose attached object is not Serializable
     * throws NotSerializableException.
     */
    private Object nodeArgObject = null;

    public ModelNodeData(String id, String modelType, boolean dir) {
        this.id = id;
        this.modelType = modelType;
        this.dir = dir;
        this.pid = "-1";
        this.name = null;
    }

    public ModelNodeData(String id, String modelType, boolean dir, String name) {
        this.id = id;
        this.modelType = modelType;
        this.dir = dir;
        this.pid = "-1";
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPID(String pid) {
        this.pid = pid;
    }

    public String getPID() {
        return pid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isDir() {
        return dir;
    }

    public void setDir(boolean dir) {
        this.dir = dir;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public Object getNodeArgObject() {
        return nodeArgObject;
    }

    public void setNodeArgObject(Object nodeArgObject) {
        this.nodeArgObject = nodeArgObject;
    }

}
