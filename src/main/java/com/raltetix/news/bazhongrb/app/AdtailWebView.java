package com.raltetix.news.bazhongrb.app;

/*
 * 广告网页
 */
public class AdtailWebView extends ZhengWuWeb {
}
