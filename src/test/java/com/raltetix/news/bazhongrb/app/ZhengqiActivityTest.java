/*
 * Robolectric tests that drive the screen wrapped by AppScreen against a local CmsStandIn server
 * fed from the stubs/data folder. Each test starts the server before it builds the screen and
 * stops it afterwards. The tests check the service categories, the top list, the paged news list,
 * pull-to-refresh, what each tapped row or link opens (sign-in included), and what the screen
 * shows when the server is down.
 */
package com.raltetix.news.bazhongrb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;

import cms.CmsStandIn;

import com.j256.ormlite.dao.Dao;
import com.raltetix.news.bazhongrb.R;
import com.raltetix.news.bazhongrb.common.AppContents;
import com.raltetix.news.bazhongrb.data.Article;
import com.raltetix.news.bazhongrb.data.ClassifyInfo;
import com.raltetix.news.bazhongrb.data.ClassifyRelation;
import com.raltetix.news.bazhongrb.page.ZhuangTiNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZhengqiActivityTest {
	/**
	 * The data path is relative, so the tests must run with the project root as the working
	 * directory.
	 */
	private CmsStandIn mCms = new CmsStandIn(Paths.get("stubs/data"));
	private AppScreen mScreen;

	@Before
	public void open() throws Exception {
		// User info is reached through a static call and can outlive a test, so a session from an
		// earlier sign-in is cleared here; the Token=null addresses in serviceLinkOpensWithToken
		// depend on this.
		AppContents.getUserInfo().setSessionId(null);
		// The server must be up before AppScreen is built, because tests such as
		// showsOnlyCategoriesWithLinks assert on loaded content right after construction.
		mCms.start();
		mScreen = new AppScreen();
	}

	@After
	public void close() {
		mCms.stop();
	}

	private List<String> news() {
		return mScreen.rows(mScreen.list(R.id.footlist));
	}

	private String url() {
		// Reads, through Robolectric's WebView shadow, the last address loaded into the WebView
		// that the screen currently shows as content.
		return shadowOf((WebView) mScreen.content()).getLastLoadedUrl();
	}

	@Test
	public void showsOnlyCategoriesWithLinks() {
		String text = mScreen.text();
		assertTrue(text, text.contains("服务: 便民服务\n  [图] | 社保查询\n  [图] | 公积金\n  [图] | 办事预约\n  [图] | 政务栏目\n"));
		assertTrue(text, !text.contains("暂无服务"));
		// 同一地址的图标只下载一次
		AdapterView<?> grid = mScreen.list(R.id.list_view).getAdapter()
				.getView(0, null, mScreen.list(R.id.list_view)).findViewById(R.id.ser_gridview);
		View first = grid.getAdapter().getView(0, null, grid);
		View third = grid.getAdapter().getView(2, null, grid);
		// Lets the pending icon loads finish. assertSame then requires the very same Bitmap
		// object, not just equal pixels.
		AppScreen.settle();
		assertSame(((BitmapDrawable) first.findViewById(R.id.service_icon).getBackground()).getBitmap(),
				((BitmapDrawable) third.findViewById(R.id.service_icon).getBackground()).getBitmap());
	}

	@Test
	public void showsTopArticlesAndFirstPageByKind() {
		assertEquals(Arrays.asList("头条: 全市政务服务大厅启用 | 1小时前 | 12评",
				"[图] | 头条: 巴中召开经济工作会议 | [tj_img]", "[图] | 头条广告: 巴中农商银行"),
				mScreen.rows(mScreen.list(R.id.create_toplist)));
		List<String> news = news();
		// Only non-top articles count here. Top articles appear only in create_toplist.
		assertEquals(15, news.size());
		assertEquals(Arrays.asList("市政府常务会议召开 | 会议研究部署近期重点工作 | 30分钟前 | 12评",
				"[图] | 重点项目集中开工 | [图] | [tj_img] | 2万评",
				"[图] | [图] | [图] | 图说城市新变化 | [tj_img] | 9999评",
				"[图] | 视频: 政务服务一网通办 | 12评",
				"音频: 新闻早班车 | 每日早间新闻 | 2小时前 | [media_yinpin]",
				"专题: 乡村振兴 | 1天前",
				"[图] | 广告: 巴中银行",
				"网上调查: 需登录 | 20分钟前",
				"投票: 最美巴中人 | 10小时前 | 12评 | [type_vistit]"), news.subList(0, 9));
	}

	@Test
	public void pullUpAppendsNextPageUntilTheEnd() {
		mScreen.pull(-400);
		// The second page adds just 5 rows. A further pull adds none, so the list stops at 20 once
		// the data runs out.
		assertEquals(20, news().size());
		assertEquals("政务动态第20条 | 20小时前 | 20评", news().get(19));
		mScreen.pull(-400);
		assertEquals(20, news().size());
	}

	@Test
	public void pullDownReloadsBothListsOnlyAtTheTop() {
		mScreen.pull(-400);
		ListView list = mScreen.list(R.id.footlist);
		// Moves to the last row, so the next downward pull starts away from the top and must not
		// reload anything; the count stays 20.
		list.setSelection(list.getCount() - 1);
		AppScreen.settle();
		mScreen.pullFromHere(400);
		assertEquals(20, news().size());

		// A pull from the top reloads both lists: the news list drops back to the first page of
		// 15, and the top and service lists are rebuilt.
		mScreen.pull(400);
		assertEquals(15, news().size());
		assertEquals(3, mScreen.list(R.id.create_toplist).getAdapter().getCount());
		assertEquals(1, mScreen.list(R.id.list_view).getAdapter().getCount());
	}

	@Test
	public void tappedArticleIsMarkedReadStoredAndOpened() throws Exception {
		assertTrue(mScreen.tapRow(R.id.footlist, 0) instanceof ZhengWuWeb);
		assertEquals("http://cmsui.example/Article/Detail/1", url());
		assertEquals("市政府常务会议召开 (已读) | 会议研究部署近期重点工作 | 30分钟前 | 12评", news().get(0));
		Dao<Article, Long> articles = mScreen.main.getHelper().getDao(Article.class);
		// The read mark is also written to the local database through the app's ORMLite helper,
		// not only shown in the row text.
		assertEquals(1, articles.queryForId(1L).getIsReaded());
	}

	@Test
	public void subjectListsItsArticlesAndAdShowsItsPage() {
		assertTrue(mScreen.tapRow(R.id.footlist, 5) instanceof ZhuangTiNew);
		assertEquals(Arrays.asList("专题: 乡村振兴在巴中", "专题: 产业园区新貌"),
				mScreen.rows((ListView) mScreen.content()));
		assertTrue(mScreen.tapRow(R.id.footlist, 6) instanceof AdtailWebView);
		assertEquals("http://cmsui.example/Article/Detail/8", url());
	}

	@Test
	public void articleThatNeedsSignInOpensAfterIt() {
		assertTrue(mScreen.tapRow(R.id.footlist, 7) instanceof LoginActivity);
		// The server answers the password check only over https, so this step also goes through
		// the TLS tunnel that start() set up.
		assertTrue(mScreen.signIn("zhangsan", "wrong") instanceof LoginActivity);
		String refused = mScreen.text();
		assertTrue(refused, refused.contains("提示: 用户名或密码错误"));
		assertTrue(mScreen.signIn("zhangsan", "123456") instanceof ZhengWuWeb);
		assertEquals("http://cmsui.example/Article/Detail/9#IsLogin", url());
	}

	@Test
	public void serviceLinkOpensWithToken() {
		mScreen.tapLink(0, 0);
		// "Token=null" comes from the session cleared in open() being appended as text. An address
		// that already has a query gets "&Token" instead of "?Token".
		assertEquals("http://gov.example/shebao?Token=null", url());
		mScreen.tapLink(0, 1);
		assertEquals("http://gov.example/gjj?city=bz&Token=null", url());
		assertTrue(mScreen.tapLink(0, 2) instanceof LoginActivity);
		mScreen.signIn("zhangsan", "123456");
		String session = AppContents.getUserInfo().getSessionId();
		assertTrue(session.length() > 0);
		assertEquals("http://gov.example/yuyue?IsLogin=1&Token=" + session, url());
	}

	@Test
	public void serviceLinkWithoutAddressShowsAndStoresItsColumns() throws Exception {
		// With the server stopped, the request for the columns fails and no dialog must appear.
		// After start() the server listens on new ports and the proxy properties are set again.
		mCms.stop();
		mScreen.tapLink(0, 3);
		assertTrue(mScreen.text(), !mScreen.text().contains("对话框"));
		mCms.start();
		assertTrue(mScreen.tapLink(0, 3) instanceof ModeNewActivity);
		assertTrue(mScreen.text(), mScreen.text().endsWith("  政策解读\n  通知公告\n"));
		// Both the column rows and their relations are stored, two of each.
		assertEquals(2, mScreen.main.getHelper().getDao(ClassifyInfo.class).countOf());
		assertEquals(2, mScreen.main.getHelper().getDao(ClassifyRelation.class).countOf());
	}

	@Test
	public void backImageClosesTheScreen() {
		mScreen.back();
		assertTrue(mScreen.main.isFinishing());
	}

	@Test
	public void showsNothingWhenTheServerDoesNotAnswer() throws Exception {
		mCms.stop();
		// Pulling down with no server leaves both lists empty; only their headings remain in the
		// text.
		mScreen.pull(400);
		assertEquals("== ZhengqiActivity\n头条:\n新闻:\n", mScreen.text());
		mScreen.scroll(-100);
		// The server is restarted so that close() stops a running server, as in every other test.
		mCms.start();
	}
}
