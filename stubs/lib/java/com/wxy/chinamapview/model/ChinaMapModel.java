// Stand-in for ChinaMapView's ChinaMapModel (com.wxy.chinamapview.model), which no registry serves: the
// 34 provincial-level regions of China by their short names, each with a cell of a rough tile map
// (column, row) that keeps their relative positions, since the real outlines cannot be had.
package com.wxy.chinamapview.model;

import java.util.ArrayList;
import java.util.List;

public class ChinaMapModel {
    public static final int COLUMNS = 9;
    public static final int ROWS = 8;
    private static final String[][] TILES = {
            {"黑龙江", "8", "0"},
            {"新疆", "1", "1"}, {"内蒙古", "5", "1"}, {"北京", "6", "1"}, {"辽宁", "7", "1"}, {"吉林", "8", "1"},
            {"青海", "2", "2"}, {"甘肃", "3", "2"}, {"宁夏", "4", "2"}, {"山西", "5", "2"}, {"河北", "6", "2"},
            {"天津", "7", "2"},
            {"西藏", "1", "3"}, {"四川", "3", "3"}, {"陕西", "4", "3"}, {"河南", "5", "3"}, {"山东", "6", "3"},
            {"重庆", "3", "4"}, {"湖北", "4", "4"}, {"安徽", "5", "4"}, {"江苏", "6", "4"}, {"上海", "7", "4"},
            {"云南", "2", "5"}, {"贵州", "3", "5"}, {"湖南", "4", "5"}, {"江西", "5", "5"}, {"浙江", "6", "5"},
            {"广西", "3", "6"}, {"广东", "4", "6"}, {"福建", "5", "6"}, {"台湾", "6", "6"},
            {"海南", "3", "7"}, {"澳门", "4", "7"}, {"香港", "5", "7"},
    };

    private final List<ProvinceModel> provinces = new ArrayList<>();

    public ChinaMapModel(Runnable onChange) {
        for (String[] tile : TILES) {
            ProvinceModel province = new ProvinceModel(tile[0], Integer.parseInt(tile[1]), Integer.parseInt(tile[2]));
            province.onChange = onChange;
            provinces.add(province);
        }
    }

    public List<ProvinceModel> getProvincesList() {
        return provinces;
    }
}
