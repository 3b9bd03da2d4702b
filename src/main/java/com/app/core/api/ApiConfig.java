package com.app.core.api;

/**
 * The account server's address. Public and non-final, so runs and tests point it at their server.
 */
public class ApiConfig {
    public static String baseUrl = "https://api.shequ.example";
}
