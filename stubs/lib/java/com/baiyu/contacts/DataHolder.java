// Stand-in for the contacts module's DataHolder (com.baiyu.contacts), which no registry serves: hands
// the list to show from the caller to ContactsActivity (too large for an Intent).
package com.baiyu.contacts;

import java.util.ArrayList;
import java.util.List;

public class DataHolder {
    private static final DataHolder INSTANCE = new DataHolder();
    private List<SortModel> data = new ArrayList<>();

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public void setData(List<SortModel> data) {
        this.data = data;
    }

    List<SortModel> getData() {
        return data;
    }
}
