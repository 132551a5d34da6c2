package com.raltetix.news.bazhongrb.app;

/*
 * 图集
 */
public class PhotoNewsActivity extends BaseActivity {
}
