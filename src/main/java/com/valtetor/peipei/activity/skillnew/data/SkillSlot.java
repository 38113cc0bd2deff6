/*
 * Mutable holder for one slot's index, count, total and an untyped payload. Index and total can
 * only be set here, while count and payload also have getters.
 */
package com.valtetor.peipei.activity.skillnew.data;

public class SkillSlot {

    private int index;

    private int count;

    private int total;

    private Object payload;
    
    public void setIndex(int id) {
    	index = id;
    }
    
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
