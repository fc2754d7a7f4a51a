package com.lorbeto.wenruishushi.config;

public class HttpPath {

    public static String baseUrl = "https://ebizinterface.example/";
    public static String DATAUPDATE = "http://ebiz.example/NetSale/Transport/UpdateCache.aspx";
    public static String HOST = "AndroidInterface/TerminalInterface.ashx";
    /**
     * Built once at class load; reassigning baseUrl later leaves SERVER_URL unchanged.
     */
    public static String SERVER_URL = baseUrl + "AndroidInterface/UploadPictures.asmx";
}
