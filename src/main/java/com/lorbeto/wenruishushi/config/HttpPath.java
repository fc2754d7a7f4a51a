package com.lorbeto.wenruishushi.config;

public class HttpPath {

    // Settings: the system properties "httpPath.baseUrl" and "httpPath.dataUpdate" point the app at another server.
    public static String baseUrl = System.getProperty("httpPath.baseUrl", "https://ebizinterface.example/");
    public static String DATAUPDATE = System.getProperty("httpPath.dataUpdate", "http://ebiz.example/NetSale/Transport/UpdateCache.aspx");
    public static String HOST = "AndroidInterface/TerminalInterface.ashx";
    /**
     * Built once at class load; reassigning baseUrl later leaves SERVER_URL unchanged.
     */
    public static String SERVER_URL = baseUrl + "AndroidInterface/UploadPictures.asmx";
}
