/*
 * Holds app-wide station settings as public static strings that other classes read directly; none
 * are final, so any of them, including the empty metaDataNoti, can be reassigned at runtime.
 */
package obnobex.mactechinteractiv.obnobex.Radio_utils;

public class Info {
    public static String StationName = "Radio Serena";
    public static String StationURL = "https://s1.shoutitaly.com/proxy/agoradio2?mp=/stream";
    public static String EmailId = "";
    public static String EmailSubject = "";
    public static String WebviewURL = "";
    public static String GooglePlayURL = "";
    public static String MobileNo = "+390000000000";

    public static String metaDataNoti = "";
}
