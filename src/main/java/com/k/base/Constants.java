/*
 * Holds two icon image URLs as mutable static strings for other code to use.
 */
package com.k.base;

public class Constants {

    public static String firstIconUrl = "https://icons-one.example/icon/1590133954049-13-1-1.jpg";
    public static String secondIconUrl = "https://icons-two.example/icon/1590133954202-13-1-1.jpg";

}
