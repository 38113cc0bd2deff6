/*
 * Mutable holder for a rank, a level and a long duration. Rank can only be set here, while level
 * and duration each have a getter and a setter.
 */
package com.valtetor.peipei.activity.skillnew.data;

public class SkillState {
	private int rank;
    private int level;
    private long duration;
    
    public void setRank(int slotrank) {
    	this.rank = slotrank;
    }
    
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

}
