/*
 * Holds one public static int flag that starts at 1 and can be changed at runtime.
 */
package com.lorbeto.wenruishushi.config;

public class Constants {



    public static int ISCUXIAOYANSHOU = 1;                 // 0不是促销验收 1是促销验收

}
