/*
 * Holds char arrays from which other code builds the server address, the request path and the
 * crash form's field names, with crashkey1 to crashkey9 as separate constants.
 */
package com.wallet.drinkwater.asynchttpclientlibrary.healper;

/**
 * The server address and the crash form's field names, each stored with every char four above the
 * one it stands for; Algorithm turns them back.
 */
public class DataConstant {
    public static final char[] valuekey00 = "erhvsmhcRmklxQshi7".toCharArray();
    public static final char[] valuekey1 = "ettcoi}".toCharArray();
    public static final char[] datamainurl = "lxxtw>33wivziv2weqtpi1ett2i|eqtpi>74443ehqmr".toCharArray();
    public static final char[] datagetcrashreport = "3gvewlvitsvx".toCharArray();
    public static final char[] crashkey1 = "tvsnigxcgshi".toCharArray();
    public static final char[] crashkey2 = "tvsgiwwcmh".toCharArray();
    public static final char[] crashkey3 = "fymphcmh".toCharArray();
    public static final char[] crashkey4 = "hizmgi".toCharArray();
    public static final char[] crashkey5 = "wxegocxvegi".toCharArray();
    public static final char[] crashkey6 = "zivwmsr".toCharArray();
    public static final char[] crashkey7 = "erhvsmhczivwmsr".toCharArray();
    public static final char[] crashkey8 = "who".toCharArray();
    public static final char[] crashkey9 = "wxsvi".toCharArray();
}
