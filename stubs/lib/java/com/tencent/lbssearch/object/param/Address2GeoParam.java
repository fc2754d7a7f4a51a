// Stand-in for com.tencent.lbssearch.object.param.Address2GeoParam (Tencent map search): the address to look up.
// See TencentSearch.
package com.tencent.lbssearch.object.param;

public class Address2GeoParam {
    public final String address;

    public Address2GeoParam(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "address=" + address;
    }
}
