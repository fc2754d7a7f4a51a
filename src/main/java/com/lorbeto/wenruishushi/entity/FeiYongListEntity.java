/*
 * Bundles four text values, outletesName, outlesAddress, jxsName and dqbz, with plain accessors
 * and no persistence or serialization support.
 */
package com.lorbeto.wenruishushi.entity;

public class FeiYongListEntity {
    /**
     * The fields are public, so code can read or write them directly, bypassing the setters.
     */
    public String outletesName;
    public String outlesAddress;
    public String jxsName;
    public String dqbz;

    public String getOutletesName() {
        return outletesName;
    }

    public void setOutletesName(String outletesName) {
        this.outletesName = outletesName;
    }

    public String getOutlesAddress() {
        return outlesAddress;
    }

    public void setOutlesAddress(String outlesAddress) {
        this.outlesAddress = outlesAddress;
    }

    public String getJxsName() {
        return jxsName;
    }

    public void setJxsName(String jxsName) {
        this.jxsName = jxsName;
    }

    public String getDqbz() {
        return dqbz;
    }

    public void setDqbz(String dqbz) {
        this.dqbz = dqbz;
    }
}
