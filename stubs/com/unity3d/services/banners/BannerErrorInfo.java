/*
 * Stand-in for Unity Ads' banner error type (Unity Ads is not served here).
 */
package com.unity3d.services.banners;

/**
 * Empty here; Unity's BannerErrorInfo carries an error code and a message.
 */
public class BannerErrorInfo {
}
