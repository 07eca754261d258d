/*
 * Plain record of an item's id, name, type and state, fixed at construction; only the id and name
 * can be read back.
 */
package com.lornelia.dlfileexplorer.util;

public class ItemInfo {
    private int id;
    private int type;
    private String name;
    private int state;
    public ItemInfo(int id ,String name ,int type ,int state){
        this.id = id;
        this.name = name;
        this.type = type;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
