/*
 * Shows a screen with service categories, each holding a grid of service links, above a paged list
 * of pinned and ordinary articles, all fetched as JSON. onCreate finds the views and creates the
 * DAOs. find() then builds the adapters and starts the first article page, while LinkSort fetches
 * the categories. Pull-to-refresh clears every list and repeats both fetches; load-more appends
 * the next page. Tapping a service link either opens its URL with the session token added, or
 * fetches its column list, stores it through the DAOs and passes names, ids and URLs to
 * ModeNewActivity. Tapping an article marks it read, saves it and routes it by media type, type
 * value or type, asking for login first when its URL requires it and resuming in onActivityResult.
 */
package com.raltetix.news.bazhongrb.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;
import android.widget.TextView;

import com.raltetix.news.bazhongrb.R;
import com.raltetix.news.bazhongrb.common.AppContents;
import com.raltetix.news.bazhongrb.common.Settings;
import com.raltetix.news.bazhongrb.data.Article;
import com.raltetix.news.bazhongrb.data.ClassifyInfo;
import com.raltetix.news.bazhongrb.data.ClassifyList;
import com.raltetix.news.bazhongrb.data.ClassifyRelation;
import com.raltetix.news.bazhongrb.db.dao.ArticleDao;
import com.raltetix.news.bazhongrb.db.dao.ClassifyDao;
import com.raltetix.news.bazhongrb.db.dao.ClassifyRelationDao;
import com.raltetix.news.bazhongrb.net.data.ClassifyParam;
import com.raltetix.news.bazhongrb.newparam.LinkParam;
import com.raltetix.news.bazhongrb.newparam.LinkSortParam;
import com.raltetix.news.bazhongrb.page.ZhuangTiNew;
import com.raltetix.news.bazhongrb.pullto.PullToRefreshLayout;
import com.raltetix.news.bazhongrb.pullto.PullToRefreshLayout.OnRefreshListener;
import com.raltetix.news.bazhongrb.result.LinkSortResult;
import com.raltetix.news.bazhongrb.result.LinkSortResult.Data;
import com.raltetix.news.bazhongrb.result.LinkSortResult.Data.ServiceLink;
import com.raltetix.news.bazhongrb.result.ReArticleList;
import com.raltetix.news.bazhongrb.util.CacheImageLoader;
import com.raltetix.news.bazhongrb.util.ImageLoader.OnLoadListener;
import com.raltetix.news.bazhongrb.view.DefineGirdView;
import com.raltetix.news.bazhongrb.view.DefineListview;
import com.raltetix.news.bazhongrb.view.ToRefreshListView;
import com.totyu.lib.communication.http.JSONAccessor;

import java.net.URL;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
 * 政企新闻
 */
public class ZhengqiActivity extends BaseActivity implements OnClickListener {
	public static final String TAG = " ZhengqiActivity";
	/**
	 * Null tag, passed to the single log call that prints the summary flag in TopNewsListAdapter.
	 */
	public static final String logTag = null;
	/**
	 * Lower list of ordinary articles; bound to mNewsListAdapter in find() and paged by the
	 * pull-to-refresh layout's load-more.
	 */
	private ToRefreshListView foot_listview;
	private ArticleDao dao;
	/**
	 * Sent as the classify index of every article page request; nothing in this class assigns it
	 * after its initial 0.
	 */
	private int flag = 0;
	private ClassifyDao classifyDao;
	private ClassifyRelationDao classifyRelationDao;

	private ProgressDialog mProgressDialog;
	/**
	 * Column name passed with every article opened in ZhengWuWeb; never reassigned here.
	 */
	private String column_name = "新闻";
	/**
	 * Count of article pages already requested: LinkTask(true) resets it to 0, and each
	 * doInBackground sends mPageIndex + 1 and then increments it.
	 */
	private int mPageIndex;
	/**
	 * Single shared header view that both article adapters return for view type 2; inflated once
	 * in initViews().
	 */
	private View mHeadline;
	/**
	 * Scratch copy of the post time being parsed, written by both adapters' getView on the main
	 * thread.
	 */
	private String fortime;

	/**
	 * Saves each fetched classify entry, inserting or updating it, and adds a relation row tying
	 * it to _columnId and the current mServiceId, so mServiceId must be set before the call, as
	 * the grid click does. GetColumnTask calls this after deleting the column's old relations; a
	 * SQLException on any row stops the loop and keeps the rows already written.
	 */
	private void insertOrUpdate(List<ClassifyInfo> classifyList, long _columnId)
			throws SQLException {
		for (ClassifyInfo classify : classifyList) {
			classifyDao.createOrUpdate(classify);
			classifyRelationDao.create(new ClassifyRelation(classify,
					_columnId, mServiceId));
		}
	}

	/**
	 * Id of the last service link tapped without a URL; sent as the parent index of the column
	 * request and stored in each relation row.
	 */
	private long mServiceId;

	private LinkTask mLinkTask;
	/**
	 * Pinned articles appended by LinkTask and shown by mTopNewsListAdapter; cleared only by
	 * pull-to-refresh.
	 */
	private List<Article> topList = new ArrayList<Article>();
	private NewsListAdapter mNewsListAdapter;
	private TopNewsListAdapter mTopNewsListAdapter;
	/**
	 * When non-empty, both article adapters show mHeadline at position 0 and read every other
	 * position one index back.
	 */
	private List<Article> mTopArticleList = new ArrayList<Article>(); // 头条的list
	private List<Article> mList = new ArrayList<Article>();
	/**
	 * Ordinary articles appended page by page by LinkTask and shown by mNewsListAdapter.
	 */
	private List<Article> ArticleList = new ArrayList<Article>();
	/**
	 * Article whose opening waited for login; reopened when request code 1 returns result 6.
	 */
	private Article mVoteArticle;

	private CacheImageLoader mImageLoader = new CacheImageLoader(this);

	private ListView listView;
	private DefineListview toplistview;
	private DefineListview listview_sort;
	private DefineGirdView mGridView;
	/**
	 * Service categories with at least one link, filled by LinkSort; SortAdapter holds this same
	 * list instance, so changes here only need a notify.
	 */
	private List<LinkSortResult.Data> sort = new ArrayList<LinkSortResult.Data>();

	private MySortAdapter SortAdapter;

	private ImageView back;

	private ClassifyList mClassifys = new ClassifyList();
	/**
	 * Column id sent with each article opened in ZhengWuWeb; it also decides whether the adapters'
	 * getCount adds a headline row.
	 */
	private Long column_getId;

	/**
	 * The three lists run in parallel, index for index, holding the fetched columns' ids, names
	 * and URLs for ModeNewActivity.
	 */
	private ArrayList<Integer> ColumnIdlist = new ArrayList<Integer>();
	private ArrayList<String> namelist = new ArrayList<String>();
	private ArrayList<String> mUrls = new ArrayList<String>();

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			// 登陆成功后条转到对应的列表页面
			if (6 == resultCode) {
				Intent intent = new Intent(ZhengqiActivity.this,
						WebServiceActivity.class);
				// A URL with the #IsLogin marker is passed unchanged; otherwise the token is
				// appended with an ampersand, so serviceUrl is taken to carry a query string
				// already.
				if (serviceUrl.contains("#IsLogin")) {
					intent.putExtra("INTENT_LINK_URL", serviceUrl);
				} else {
					intent.putExtra("INTENT_LINK_URL", serviceUrl
							+ "&Token="
							+ AppContents.getUserInfo().getSessionId());
				}
				startActivity(intent);

			}
			break;
		case 1:
			// 登陆成功后打开需要登录的文章
			if (6 == resultCode) {
				gotoWebNewsActivity(mVoteArticle, false);
			}
			break;
		}
	}

	private String blink_url;
	private String link_url;
	/**
	 * URL of the service link kept while the login screen runs for request code 0.
	 */
	private String serviceUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhenqi_activity);
		initViews();
		try {
			classifyDao = new ClassifyDao(getHelper());
			classifyRelationDao = new ClassifyRelationDao(getHelper());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		find();
		// The category fetch runs alongside the first article page, which find() has already
		// started.
		new LinkSort().execute();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mNewsListAdapter.notifyDataSetChanged();
	}

	/**
	 * Creates the article DAO, attaches the category adapter and both article adapters with their
	 * click listeners, then loads the first page. A failure creating the DAO is swallowed and
	 * leaves dao null.
	 */
	private void find() {
		try {
			dao = new ArticleDao(getHelper());
		} catch (SQLException e1) {

		}
		back.setOnClickListener(this);
		SortAdapter = new MySortAdapter(sort);
		listview_sort.setAdapter(SortAdapter);

		toplistview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The item comes through the adapter's getItem, so any headline offset is already
				// applied.
				Article article = (Article) parent.getItemAtPosition(position);
				if (article != null) {
					// Marks the article read in memory and in the database before leaving, so its
					// row is redrawn in the read colour on return.
					article.setIsReaded(1);
					try {
						dao.update(article);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					// Routing order: media type 7 opens ZhuangTiNew with the id as an int, type
					// value 15 opens AdtailWebView with the whole serialized article, and anything
					// else goes to gotoNextActivity by type.
					if (article.getMediaType() == 7) {
						Intent intent = new Intent(ZhengqiActivity.this,
								ZhuangTiNew.class);
						intent.putExtra("SubjectId",
								Integer.parseInt(String.valueOf(article.getId())));
						startActivity(intent);
					} else if (article.getTypeValue() == 15) {
						Intent intent_adt = new Intent(ZhengqiActivity.this,
								AdtailWebView.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("NEWS_DATA_LIST", article);
						intent_adt.putExtras(bundle);
						startActivity(intent_adt);
					} else {
						gotoNextActivity(article);
					}
				}

			}
		});
		
		mTopNewsListAdapter = new TopNewsListAdapter(this, topList);
		toplistview.setAdapter(mTopNewsListAdapter);
		// Same routing as the pinned list, applied to ordinary articles.
		foot_listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Article article = (Article) parent.getItemAtPosition(position);
				if (article != null) {
					article.setIsReaded(1);
					try {
						dao.update(article);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					if (article.getMediaType() == 7) {
						Intent intent = new Intent(ZhengqiActivity.this,
								ZhuangTiNew.class);
						intent.putExtra("SubjectId",
								Integer.parseInt(String.valueOf(article.getId())));
						startActivity(intent);
					} else if (article.getTypeValue() == 15) {
						Intent intent_adt = new Intent(ZhengqiActivity.this,
								AdtailWebView.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("NEWS_DATA_LIST", article);
						intent_adt.putExtras(bundle);
						startActivity(intent_adt);
					} else {
						gotoNextActivity(article);
					}
				}
			}
		});

		mNewsListAdapter = new NewsListAdapter(this, ArticleList);
		foot_listview.setAdapter(mNewsListAdapter);
		// Starts the first page only after both adapters exist, because LinkTask.onPostExecute
		// notifies them.
		updateList();
	}

	/**
	 * Starts a first-page fetch: LinkTask(true) resets mPageIndex to 0, so the request asks for
	 * page 1.
	 */
	protected void updateList() {
		mLinkTask = new LinkTask(true);
		mLinkTask.execute();
	}

	/**
	 * One row per service category: the category name above a grid of its service links. Each
	 * getView call builds a new SerGridView adapter and click listener for that row's grid.
	 */
	public class MySortAdapter extends BaseAdapter {

		private List<LinkSortResult.Data> sort;

		public MySortAdapter(List<LinkSortResult.Data> sort) {
			this.sort = sort;
		}

		@Override
		public int getCount() {
			return sort.size();
		}

		@Override
		public Data getItem(int position) {
			return sort.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// Rows are reused through the holder, which caches only the name view; the grid is
			// looked up again on every call.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = View.inflate(getApplicationContext(),
						R.layout.sortevery, null);
				viewHolder.sortname = (TextView) convertView
						.findViewById(R.id.name_eveysort);
				convertView.setTag(viewHolder);

			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			final Data data = getItem(position);
			final List<ServiceLink> serviceLinks = data.getServiceLink();
			viewHolder.sortname.setText(data.getServiceArticleType()
					.getSerTypeName());
			DefineGirdView ser_grid = (DefineGirdView) convertView
					.findViewById(R.id.ser_gridview);
			SerGridView sergird = new SerGridView(serviceLinks);
			// A link with a URL opens in WebServiceActivity. A link whose URL is null or empty
			// instead fetches its column list through GetColumnTask.
			ser_grid.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View arg1,
						int position, long arg3) {
					final ServiceLink serviceLink = (ServiceLink) parent
							.getItemAtPosition(position);
					String Url = serviceLink.getUrl();
					// 判断跳转的列表Url是否为空(可以根据Url跳转就跳转)
					if (Url != null && Url.length() > 0) {
						// URLs containing IsLogin need a session. If isLogin(0) finds one, the URL
						// opens now, with the token appended unless it carries the #IsLogin
						// marker. Otherwise the login screen starts and the URL waits in
						// serviceUrl for onActivityResult.
						if (Url.indexOf("IsLogin") != -1) {

							boolean isLogin = isLogin(0);
							if (isLogin) {
								Intent intent = new Intent(
										ZhengqiActivity.this,
										WebServiceActivity.class);
								if (Url.contains("#IsLogin")) {
									intent.putExtra("INTENT_LINK_URL", Url);
								} else {
									intent.putExtra("INTENT_LINK_URL", Url
											+ "&Token="
											+ AppContents.getUserInfo()
													.getSessionId());
								}
								startActivity(intent);
							} else {
								serviceUrl = Url;
							}
						} else if (Url.indexOf("?") == -1) {
							// Without a query string the token starts one with a question mark;
							// with one it is appended with an ampersand, e.g. page?a=1 becomes
							// page?a=1&Token= followed by the session id.
							blink_url = Url
									+ "?Token="
									+ AppContents.getUserInfo().getSessionId();
							Intent intent = new Intent(ZhengqiActivity.this,
									WebServiceActivity.class);
							intent.putExtra("INTENT_LINK_URL", blink_url);
							startActivity(intent);
						} else if (Url.indexOf("?") != -1) {
							link_url = Url
									+ "&Token="
									+ AppContents.getUserInfo().getSessionId();
							Intent intent = new Intent(ZhengqiActivity.this,
									WebServiceActivity.class);
							intent.putExtra("INTENT_LINK_URL", link_url);
							startActivity(intent);
						}
					}
					// 不能根据Url跳转时获取栏目列表
					else {
						// Type id 10 and the service id arrive in doInBackground as params[0] and
						// params[1].
						mServiceId = serviceLink.getId();
						new GetColumnTask(
								"http://cms.newsapp.example/api/Article/Classify")
								.execute(10L, mServiceId);
					}

				}
			});
			ser_grid.setAdapter(sergird);
			return convertView;
		}

		private class ViewHolder {
			public TextView sortname;

		}
	}

	/**
	 * Fetches a service's column list under a progress dialog, replaces the stored relations for
	 * the column, then opens ModeNewActivity with the columns.
	 */
	private class GetColumnTask extends
			AsyncTask<Long, Void, List<ClassifyInfo>> {

		private ProgressDialog mProgressDialog;
		private String mUrl;

		public GetColumnTask(String _url) {
			mUrl = _url;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(ZhengqiActivity.this);
			mProgressDialog.setTitle(R.string.app_name);
			mProgressDialog.setMessage(getString(R.string.dataining));
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.show();
		}

		@Override
		protected List<ClassifyInfo> doInBackground(Long... params) {
			// params[0] is the type id and also the column id of the stored relations; params[1],
			// when present, becomes the parent index. A SQLException while storing is printed and
			// the fetched list is still returned, so the next screen opens even if saving failed.
			List<ClassifyInfo> classifyList = null;
			try {
				JSONAccessor accessor = new JSONAccessor(ZhengqiActivity.this,
						2);
				long typeId = params[0];
				ClassifyParam param = new ClassifyParam();
				param.setNid(Settings.NID);
				param.setTypeId(String.valueOf(typeId));
				if (params.length > 1) {
					param.setPidx(String.valueOf(params[1]));
				}
				classifyList = accessor.execute(mUrl, param,
						ClassifyList.class);

				// Old relations for the column are deleted only when the fetch returned entries,
				// so an empty or null response keeps the stored ones.
				if (classifyList != null && classifyList.size() > 0) {
					classifyRelationDao
							.delete(params[0]);
					insertOrUpdate(classifyList, params[0]);
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return classifyList;
		}

		@Override
		protected void onPostExecute(List<ClassifyInfo> classifyList) {
			// The dialog is dismissed in every case; nothing opens when the list is null or empty.
			mProgressDialog.dismiss();
			if (classifyList != null && classifyList.size() > 0) {
				namelist.clear();
				ColumnIdlist.clear();
				mUrls.clear();
				for (ClassifyInfo n : classifyList) {
					String name = n.getName();
					namelist.add(name);
					// Ids are narrowed to int to fit the integer list extra.
					int Id = (int) n.getId();
					ColumnIdlist.add(Id);
					Log.d(TAG, name);
					String url = n.getUrl();
					mUrls.add(url);
				}
				mClassifys.clear();
				mClassifys.addAll(classifyList);
				Intent intent = new Intent(ZhengqiActivity.this,
						ModeNewActivity.class);
				// 把3个ArrayList传到模式切换页面
				intent.putStringArrayListExtra("namelist", namelist);
				intent.putIntegerArrayListExtra("ColumnIdlist", ColumnIdlist);
				intent.putStringArrayListExtra("mUrls", mUrls);
				startActivity(intent);

			}

		}
	}

	/**
	 * Fetches the service categories for type value 10 and appends those that have links to sort.
	 * Callers must clear sort first, as onRefresh does, or entries are added twice.
	 */
	private class LinkSort extends AsyncTask<URL, Void, LinkSortResult> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected LinkSortResult doInBackground(URL... params) {
			LinkSortParam Param = new LinkSortParam();
			// Settings.NID must parse as an int, or the task fails in the background.
			Param.setNid(Integer.parseInt(Settings.NID));
			Param.setTypeValue(10);
			JSONAccessor mAccessor = new JSONAccessor(ZhengqiActivity.this,
					2);
			return mAccessor.execute(
					"http://cms.newsapp.example/api/GovWindowLinkApi/GetGovWindowTypeList",
					Param, LinkSortResult.class);
		}

		@Override
		protected void onPostExecute(LinkSortResult result) {
			super.onPostExecute(result);
			if (result != null) {
					// Categories with an empty link list are dropped, so every row drawn has at
					// least one grid cell.
					List<Data> data = result.getData();
					for (Data n : data) {
							List<ServiceLink> link = n.getServiceLink();
							if (link.size() > 0) {
								ZhengqiActivity.this.sort.add(n);
							}
					}
					SortAdapter.notifyDataSetChanged();
			}
		}

	}

	/**
	 * Grid adapter over one category's service links; each cell shows the link's detail text and
	 * its image as the icon's background.
	 */
	private class SerGridView extends BaseAdapter {

		private List<ServiceLink> mServiceLinks;

		public SerGridView(List<ServiceLink> serviceLinks) {
			this.mServiceLinks = serviceLinks;
		}

		@Override
		public int getCount() {
			return mServiceLinks.size();
		}

		@Override
		public ServiceLink getItem(int position) {
			return mServiceLinks.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = View.inflate(getApplicationContext(),
						R.layout.eveygird_item, null);
				viewHolder.icon = (ImageView) convertView
						.findViewById(R.id.service_icon);
				viewHolder.name = (TextView) convertView
						.findViewById(R.id.service_name);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			final ServiceLink data = getItem(position);

			viewHolder.name.setText(data.getDetail());
			// The loader's third argument is true only when the image path contains the http
			// scheme prefix; in both branches the bitmap becomes the icon's background drawable.
			if (data.getImageFile() != null
					&& data.getImageFile().contains("http://")) {
				mImageLoader.loadImage(data.getImageFile(), viewHolder.icon,
						true, new OnLoadListener() {
							@Override
							public void onLoad(Bitmap bitmap,
									View targetView) {
								targetView
										.setBackgroundDrawable(new BitmapDrawable(
												bitmap));
							}
						});
			} else {
				mImageLoader.loadImage(data.getImageFile(), viewHolder.icon,
						false, new OnLoadListener() {
							@Override
							public void onLoad(Bitmap bitmap,
									View targetView) {
								targetView
										.setBackgroundDrawable(new BitmapDrawable(
												bitmap));
							}
						});
			}

			return convertView;
		}

		private class ViewHolder {
			ImageView icon;
			TextView name;

		}

	}

	/**
	 * Draws pinned articles in nine declared view types. When mTopArticleList is non-empty,
	 * position 0 is the shared headline and getItem reads one index back.
	 */
	private class TopNewsListAdapter extends ArrayAdapter<Article> {

		public TopNewsListAdapter(Context context, List<Article> objects) {
			super(context, 0, objects);
		}

		@Override
		public int getCount() {
			// Adds one row for the headline only when a column id is set and mTopArticleList is
			// non-empty.
			return column_getId != null && mTopArticleList.size() > 0 ? super.getCount() + 1
					: super.getCount();
		}

		@Override
		public int getViewTypeCount() {
			// Android requires every value getItemViewType returns to be below this count; the
			// highest used is 7.
			return 9;
		}

		@Override
		public int getItemViewType(int position) {

			// Checked in order: headline at position 0 gives 2; type 3 with no comma in ImgSrcs
			// gives 0; any comma in a non-empty ImgSrcs gives 3; type 2 with media type 2 gives 4;
			// media type 6 gives 5; type 7 gives 6; type value 15 gives 7; else 1. For example,
			// type 1 with ImgSrcs a,b,c gives 3 before media type is checked. ImgSrcs must not be
			// null.
			return (mTopArticleList.size() > 0 && position == 0) ? 2 // 头条
					: getItem(position).getType() == 3
							&& getItem(position).getImgSrcs().indexOf(",") == -1 ? 0 // 单图

							: (getItem(position).getImgSrcs().length() > 0 && getItem(
									position).getImgSrcs().indexOf(",") != -1) ? 3

									: getItem(position).getType() == 2
											&& getItem(position).getMediaType() == 2 ? 4 : getItem(
											position).getMediaType() == 6 ? 5
											: getItem(position).getType() == 7 ? 6 : (getItem(
													position).getTypeValue()
													 ==  15 ? 7 : 1); // 其他
		}

		@Override
		public Article getItem(int position) {
			// With a headline, the list index is position - 1, so position 1 shows the first
			// article.
			return mTopArticleList.size() > 0 ? super.getItem(position - 1)
					: super.getItem(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			int viewType = getItemViewType(position);

			// The headline view is returned as it is, skipping the holder and all binding.
			if (viewType == 2) { // headline
				convertView = mHeadline;
			} else {
				// Each view type inflates its own layout and stores only the views that layout
				// has; holder fields left null tell the binding code below to skip that part.
				if (convertView == null) {
					viewHolder = new ViewHolder();
					if (viewType == 0) {
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.pic_news_item, null);
						viewHolder.im_media = (ImageView) convertView
								.findViewById(R.id.media_type);
						viewHolder.textamout = (TextView) convertView
								.findViewById(R.id.phto_imamout);

					} else if (viewType == 3) {
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.addnew_item, null);
						viewHolder.first_image = (ImageView) convertView
								.findViewById(R.id.suofirst_image);
						viewHolder.second_image = (ImageView) convertView
								.findViewById(R.id.susecond_image);
						viewHolder.thid_image = (ImageView) convertView
								.findViewById(R.id.thid_newsimg);

						viewHolder.textamout = (TextView) convertView
								.findViewById(R.id.phto_imamout);
						viewHolder.im_media = (ImageView) convertView
								.findViewById(R.id.media_type);

					} else if (viewType == 4) {
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.pic_splayout, null);

						viewHolder.textamout = (TextView) convertView
								.findViewById(R.id.phto_imamout);

					} else if (viewType == 5) {// 音频、
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.yinpinitem_layout, null);
						viewHolder.icon = (ImageView) convertView
								.findViewById(R.id.news_icon);
						viewHolder.image = (ImageView) convertView
								.findViewById(R.id.news_image);
						viewHolder.title = (TextView) convertView
								.findViewById(R.id.news_title);
						viewHolder.description = (TextView) convertView
								.findViewById(R.id.news_description);
						viewHolder.textamout = (TextView) convertView
								.findViewById(R.id.text_imamout);
						viewHolder.im_media = (ImageView) convertView
								.findViewById(R.id.media_type);

						viewHolder.pulic_time = (TextView) convertView
								.findViewById(R.id.post_dtime);

					} else if (viewType == 6) {
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.ztewitem_layout, null);
						viewHolder.description = (TextView) convertView
								.findViewById(R.id.news_description);
						viewHolder.pulic_time = (TextView) convertView
								.findViewById(R.id.post_dtime);
					} else if (viewType == 7) {//广告样式
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.asd_detil, null);
						viewHolder.newad_image = (ImageView) convertView
								.findViewById(R.id.news_image);

					} else { // SingleLine
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.newitem_layout, null);
						viewHolder.description = (TextView) convertView
								.findViewById(R.id.news_description);
						viewHolder.textamout = (TextView) convertView
								.findViewById(R.id.text_imamout);
						viewHolder.im_media = (ImageView) convertView
								.findViewById(R.id.media_type);

						viewHolder.pulic_time = (TextView) convertView
								.findViewById(R.id.post_dtime);

					}

					// Icon, image and title are looked up for every layout, replacing any the
					// branch above already stored under the same ids.
					viewHolder.icon = (ImageView) convertView
							.findViewById(R.id.news_icon);
					viewHolder.image = (ImageView) convertView
							.findViewById(R.id.news_image);
					viewHolder.title = (TextView) convertView
							.findViewById(R.id.news_title);

					convertView.setTag(viewHolder);
				} else {
					viewHolder = (ViewHolder) convertView.getTag();
				}

				Article data = getItem(position);
				// Rows with type value 15 load their main image into newad_image, which only the
				// type 7 layout fills.
				if (getItem(position).getTypeValue() == 15) {
					if (viewHolder.newad_image != null) {
						mImageLoader.loadImage(data.getImgSrc(),viewHolder.newad_image, false,new OnLoadListener() {

									@Override
									public void onLoad(Bitmap bitmap,
											View targetView) {
										ImageView imageView = (ImageView) targetView;
										imageView.setImageBitmap(bitmap);

									}
								});
					}
				
				}
				
				// Post time for types 6, 1 and 5: a T separator becomes a space so the value
				// parses with the pattern, and now is formatted and parsed back to drop
				// milliseconds. The gap then shows in whole days, else whole hours, else blank.
				// For example, a gap of 27 h, or 97,200,000 ms, gives days 1 and shows 1 with the
				// theday_qian text.
				if (viewType == 6 || viewType == 1 || viewType == 5) {
					if (viewHolder.pulic_time != null) {
						final String addTime = data.getPostDateTime();
						// A parse error or a null post time lands in the catch and leaves the
						// label as the recycled row had it.
						try {
							fortime = addTime;
							if (addTime.contains("T")) {
								fortime = addTime.replace("T", " ");
							}

							SimpleDateFormat df = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:ss");// 时间格式

							Date nowTime = new Date(System.currentTimeMillis());
							String NowDate = df.format(nowTime);
							Date d1 = df.parse(NowDate);
							Date d2 = df.parse(fortime);
							long diff = d1.getTime() - d2.getTime();

							long days = diff / (1000 * 60 * 60 * 24);// 天数

							// Hours are what remains after whole days are removed, so for past
							// times they run from 0 to 23.
							long hours = (diff - days * (1000 * 60 * 60 * 24))
									/ (1000 * 60 * 60);// 小时

							if (days > 0) {
								viewHolder.pulic_time.setVisibility(View.VISIBLE);
								viewHolder.pulic_time.setText(days
										+ getResources().getString(
												R.string.theday_qian));
							}

							else if (hours > 0) {
								viewHolder.pulic_time.setVisibility(View.VISIBLE);
								viewHolder.pulic_time.setText(hours
										+ getResources().getString(
												R.string.thehour_qian));
							} else {
								viewHolder.pulic_time.setText("");
							}

						} catch (Exception e) {
							e.printStackTrace();

						}
					}

				}
				Log.d(TAG, data.getPostDateTime() + ">>kkk");
				Log.d(logTag, data.getIsShowSummary()
						+ ">>data.getIsShowSummary()");
				Log.d(TAG,
						data.getTitle() + "----" + data.getImgSrc() + ">>"
								+ "1");
				Log.d(TAG,
						data.getTitle() + "----" + data.getImgSrcs() + ">>"
								+ "1");

				// Summary flag 1 keeps the title on one line and shows the description; 0 allows
				// two title lines and blanks the description.
				if (data.getIsShowSummary() == 1) {
					viewHolder.title.setSingleLine(true);
					viewHolder.title.setText(data.getTitle());
				} else if (data.getIsShowSummary() == 0) {
					viewHolder.title.setSingleLine(false);
					viewHolder.title.setMaxLines(2);

					viewHolder.title.setText(data.getTitle());

				}
				if (viewHolder.description != null) {
					if (data.getIsShowSummary() == 1) {
						viewHolder.description.setText(data.getDescription());
					} else if (data.getIsShowSummary() == 0) {
						viewHolder.description.setText("");

					}
				}
				if (viewHolder.textamout != null) {
					viewHolder.textamout.setVisibility(View.VISIBLE);
					// Counts below 10000 show whole with the pi text. Larger counts are divided by
					// 10000 with integer division and shown with the wpi text, e.g. 25300 shows 2.
					// A zero count hides the label.
					if (data.getCommentCount() > 0) {

						// 评论的转化
						if (data.getCommentCount() < 10000) {

							viewHolder.textamout.setText(data.getCommentCount()
									+ getResources().getString(R.string.pi));

						} else {
							int number = data.getCommentCount() / 10000;
							viewHolder.textamout.setText(number
									+ getResources().getString(R.string.wpi));

						}
					} else {

						viewHolder.textamout.setVisibility(View.GONE);
					}

				}

				// Media icon: media type 1 hides it, 5 shows type_vistit, 2 shows media_shipin
				// unless the type is 2, 3 shows tj_img and 6 shows media_yinpin. Other values
				// leave the icon as the recycled row had it.
				if (viewHolder.im_media == null) {
					// 专题、广告样式没有媒体图标
				} else if (data.getMediaType() == 1) {
					viewHolder.im_media.setVisibility(View.INVISIBLE);
				} else if (data.getMediaType() == 5) {
					viewHolder.im_media.setVisibility(View.VISIBLE);
					// 投票
					viewHolder.im_media.setImageDrawable(getResources()
							.getDrawable(R.drawable.type_vistit));
				}

				else {
					switch (data.getMediaType()) {
					case 2:
						if (data.getType() == 2) {

						} else {
							viewHolder.im_media.setVisibility(View.VISIBLE);
							viewHolder.im_media.setImageDrawable(getResources()
									.getDrawable(R.drawable.media_shipin));
						}
						break;
					case 3:
						viewHolder.im_media.setVisibility(View.VISIBLE);
						viewHolder.im_media.setImageDrawable(getResources()
								.getDrawable(R.drawable.tj_img));
						break;
					case 6:
						viewHolder.im_media.setVisibility(View.VISIBLE);
						viewHolder.im_media.setImageDrawable(getResources()
								.getDrawable(R.drawable.media_yinpin));
						break;
					}
				}
				if (data.getIsReaded() == 1) {
					viewHolder.title.setTextColor(getResources().getColor(
							R.color.read_text));

					if (viewHolder.description != null) {
						viewHolder.description.setTextColor(getResources()
								.getColor(R.color.read_text));
					}

				} else {
					viewHolder.title.setTextColor(getResources().getColor(
							R.color.black));

					if (viewHolder.description != null) {
						viewHolder.description.setTextColor(getResources()
								.getColor(R.color.text_mtab));
					}
				}

				// The three thumbnails load only when ImgSrcs splits into exactly three parts;
				// e.g. a,b gives two parts and nothing is loaded.
				if (viewType == 3
						&& data.getImgSrcs().indexOf(",") != -1) {
					String[] Img = data.getImgSrcs().split(",");
					if (Img.length == 3) {
						mImageLoader.loadImage(Img[0],viewHolder.first_image, false,new OnLoadListener() {

									@Override
									public void onLoad(Bitmap bitmap,
											View targetView) {
										ImageView imageView = (ImageView) targetView;
										imageView.setImageBitmap(bitmap);

									}
								});
						mImageLoader.loadImage(Img[1],
								viewHolder.second_image, false,
								new OnLoadListener() {

									@Override
									public void onLoad(Bitmap bitmap,
											View targetView) {
										ImageView imageView = (ImageView) targetView;
										imageView.setImageBitmap(bitmap);
									}
								});
						mImageLoader.loadImage(Img[2], viewHolder.thid_image,
								false, new OnLoadListener() {

									@Override
									public void onLoad(Bitmap bitmap,
											View targetView) {
										ImageView imageView = (ImageView) targetView;
										imageView.setImageBitmap(bitmap);
									}
								});
					}
				}
				Log.d(TAG,
						data.getTitle() + "Q1>>"
								+ "http://cms.newsapp.example"
								+ data.getImgSrc());
				// Single-image rows show the placeholder first, so a recycled row does not keep
				// the previous bitmap while loading; a null or empty ImgSrc hides the image.
				if (viewType != 3) {
					if (data.getImgSrc() != null
							&& data.getImgSrc().length() > 0) {
						viewHolder.image.setVisibility(View.VISIBLE);
						viewHolder.image
								.setImageResource(R.drawable.default_image);
						mImageLoader.loadImage(data.getImgSrc(),
								viewHolder.image, false, new OnLoadListener() {
									@Override
									public void onLoad(Bitmap bitmap,
											View targetView) {
										ImageView imageView = (ImageView) targetView;
										imageView.setImageBitmap(bitmap);
										Log.d(TAG,
												data.getTitle()
														+ "Q2>>"
														+ "http://cms.newsapp.example"
														+ data.getImgSrc());
									}
								});
					} else {
						viewHolder.image.setVisibility(View.GONE);
					}
				}

				// Tag icon: type 7 hides it but keeps its space. A non-empty Tag is loaded and the
				// icon shown once the bitmap arrives; otherwise the icon is removed from layout.
				if (getItem(position).getType() == 7) {
					viewHolder.icon.setVisibility(View.INVISIBLE);
				} else if (!TextUtils.isEmpty(data.getTag())) {
					mImageLoader.loadImage(data.getTag(), viewHolder.icon, false,
							new OnLoadListener() {
								@Override
								public void onLoad(Bitmap bitmap, View targetView) {
									ImageView imageView = (ImageView) targetView;
									imageView.setScaleType(ScaleType.FIT_XY);
									imageView.setImageBitmap(bitmap);
									imageView.setVisibility(View.VISIBLE);
								}
							});
				} else {
					viewHolder.icon.setVisibility(View.GONE);
				}

			}

			return convertView;
		}

		/**
		 * Per-row view cache; fields not found in the inflated layout stay null and are checked
		 * before use.
		 */
		private class ViewHolder {
			public ImageView icon;
			public ImageView image;
			public TextView title;
			public ImageView firstim;
			public ImageView secondim;
			public ImageView thidim;
			public ImageView first_image;

			public ImageView second_image;
			public ImageView thid_image;
			public ImageView im_media;
			public TextView phto_plshu;
			public TextView textamout;
			public TextView pulic_time;
			public TextView description;
			public ImageView img_tp;
			public ImageView newad_image;

		}

	}

	/**
	 * Draws ordinary articles with the same view types and shared headline as TopNewsListAdapter.
	 * It differs in three ways: the post time adds minutes and follows the show-post-time flag,
	 * two-line titles are ellipsized, and no separate ad image is loaded.
	 */
	private class NewsListAdapter extends ArrayAdapter<Article> {

		public NewsListAdapter(Context context, List<Article> objects) {
			super(context, 0, objects);
		}

		@Override
		public int getCount() {
			// Same headline rule as the pinned adapter: one extra row only with a column id and a
			// non-empty mTopArticleList.
			return column_getId != null && mTopArticleList.size() > 0 ? super.getCount() + 1
					: super.getCount();
		}

		@Override
		public int getViewTypeCount() {
			return 9;
		}

		@Override
		public int getItemViewType(int position) {

			// Same order of checks and the same codes as TopNewsListAdapter.getItemViewType.
			return (mTopArticleList.size() > 0 && position == 0) ? 2 // 头条
					: getItem(position).getType() == 3
							&& getItem(position).getImgSrcs().indexOf(",") == -1 ? 0 // 单图

							: (getItem(position).getImgSrcs().length() > 0 && getItem(
									position).getImgSrcs().indexOf(",") != -1) ? 3

									: getItem(position).getType() == 2
											&& getItem(position).getMediaType() == 2 ? 4 : getItem(
											position).getMediaType() == 6 ? 5
											: getItem(position).getType() == 7 ? 6 : (getItem(
													position).getTypeValue()
													 ==  15 ? 7 : 1); 
			//第六个专门留给专题类型
		}

		@Override
		public Article getItem(int position) {
			return mTopArticleList.size() > 0 ? super.getItem(position - 1)
					: super.getItem(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			int viewType = getItemViewType(position);

			if (viewType == 2) { // headline
				convertView = mHeadline;
			} else {
				if (convertView == null) {
					viewHolder = new ViewHolder();
					if (viewType == 0) {
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.pic_news_item, null);
						viewHolder.im_media = (ImageView) convertView
								.findViewById(R.id.media_type);
						viewHolder.textamout = (TextView) convertView
								.findViewById(R.id.phto_imamout);

					} else if (viewType == 3) {
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.addnew_item, null);
						viewHolder.first_image = (ImageView) convertView
								.findViewById(R.id.suofirst_image);
						viewHolder.second_image = (ImageView) convertView
								.findViewById(R.id.susecond_image);
						viewHolder.thid_image = (ImageView) convertView
								.findViewById(R.id.thid_newsimg);

						viewHolder.textamout = (TextView) convertView
								.findViewById(R.id.phto_imamout);
						viewHolder.im_media = (ImageView) convertView
								.findViewById(R.id.media_type);

					} else if (viewType == 4) {
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.pic_splayout, null);

						viewHolder.textamout = (TextView) convertView
								.findViewById(R.id.phto_imamout);

					} else if (viewType == 5) {// 音频、
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.yinpinitem_layout, null);
						viewHolder.icon = (ImageView) convertView
								.findViewById(R.id.news_icon);
						viewHolder.image = (ImageView) convertView
								.findViewById(R.id.news_image);
						viewHolder.title = (TextView) convertView
								.findViewById(R.id.news_title);
						viewHolder.description = (TextView) convertView
								.findViewById(R.id.news_description);
						viewHolder.textamout = (TextView) convertView
								.findViewById(R.id.text_imamout);
						viewHolder.im_media = (ImageView) convertView
								.findViewById(R.id.media_type);

						viewHolder.pulic_time = (TextView) convertView
								.findViewById(R.id.post_dtime);

					} else if (viewType == 6) {
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.ztewitem_layout, null);
						viewHolder.description = (TextView) convertView
								.findViewById(R.id.news_description);
						viewHolder.pulic_time = (TextView) convertView
								.findViewById(R.id.post_dtime);
					} else if (viewType == 7) {//广告样式
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.asd_detil, null);
						// Ad rows take their image from news_image; the common lookup below stores
						// the same view again.
						viewHolder.image = (ImageView) convertView
								.findViewById(R.id.news_image);

					} else { // SingleLine
						convertView = View.inflate(ZhengqiActivity.this,
								R.layout.newitem_layout, null);
						viewHolder.description = (TextView) convertView
								.findViewById(R.id.news_description);
						viewHolder.textamout = (TextView) convertView
								.findViewById(R.id.text_imamout);
						viewHolder.im_media = (ImageView) convertView
								.findViewById(R.id.media_type);

						viewHolder.pulic_time = (TextView) convertView
								.findViewById(R.id.post_dtime);
					}

					viewHolder.icon = (ImageView) convertView
							.findViewById(R.id.news_icon);
					viewHolder.image = (ImageView) convertView
							.findViewById(R.id.news_image);

					viewHolder.title = (TextView) convertView
							.findViewById(R.id.news_title);

					convertView.setTag(viewHolder);
				} else {
					viewHolder = (ViewHolder) convertView.getTag();
				}

				Article data = getItem(position);

				// This label follows the show-post-time flag: 1 shows whole days, else hours, else
				// minutes; 0 hides it. For example, a gap of 45 min gives days 0, hours 0 and
				// minutes 45. With flag 1 and a gap under one minute, the label keeps its previous
				// content.
				if (viewType == 6 || viewType == 1 || viewType == 5) {
					if (viewHolder.pulic_time != null) {
						final String addTime = data.getPostDateTime();
						try {
							fortime = addTime;
							if (addTime.contains("T")) {
								fortime = addTime.replace("T", " ");
							}

							SimpleDateFormat df = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:ss");// 时间格式

							Date nowTime = new Date(System.currentTimeMillis());
							String NowDate = df.format(nowTime);
							Date d1 = df.parse(NowDate);
							Date d2 = df.parse(fortime);
							long diff = d1.getTime() - d2.getTime();

							long days = diff / (1000 * 60 * 60 * 24);// 天数

							long hours = (diff - days * (1000 * 60 * 60 * 24))
									/ (1000 * 60 * 60);// 小时

							// Minutes are what remains after whole days and hours, rounded down.
							long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
									* (1000 * 60 * 60))
									/ (1000 * 60); // 分钟
							if (data.getIsShowPostDateTime() == 1) {
								if (days > 0) {
									viewHolder.pulic_time.setVisibility(View.VISIBLE);
									viewHolder.pulic_time.setText(days
											+ getResources().getString(
													R.string.theday_qian));
								}

								else if (hours > 0) {
									viewHolder.pulic_time.setVisibility(View.VISIBLE);
									viewHolder.pulic_time.setText(hours
											+ getResources().getString(
													R.string.thehour_qian));
								}

								else if (minutes > 0) {
									viewHolder.pulic_time.setVisibility(View.VISIBLE);
									viewHolder.pulic_time.setText(minutes
											+ getResources().getString(
													R.string.minfu));
								}
							} else if (data.getIsShowPostDateTime() == 0) {
								viewHolder.pulic_time.setVisibility(View.INVISIBLE);
								viewHolder.pulic_time.setText("");
							}

						} catch (Exception e) {
							e.printStackTrace();

						}
					}

				}
				Log.d(TAG,
						data.getTitle() + "----" + data.getImgSrc() + ">>"
								+ "1");
				Log.d(TAG,
						data.getTitle() + "----" + data.getImgSrcs() + ">>"
								+ "1");

				if (data.getIsShowSummary() == 1) {
					viewHolder.title.setSingleLine(true);
					viewHolder.title.setText(data.getTitle());
				} else if (data.getIsShowSummary() == 0) {
					viewHolder.title.setSingleLine(false);
					viewHolder.title.setMaxLines(2);
					// Titles cut at two lines end with an ellipsis.
					viewHolder.title.setEllipsize(TextUtils.TruncateAt.END);

					viewHolder.title.setText(data.getTitle());

				}
				if (viewHolder.description != null) {
					if (data.getIsShowSummary() == 1) {
						viewHolder.description.setText(data.getDescription());
					} else if (data.getIsShowSummary() == 0) {
						viewHolder.description.setText("");

					}
				}
				if (viewHolder.textamout != null) {
					viewHolder.textamout.setVisibility(View.VISIBLE);
					if (data.getCommentCount() > 0) {

						// 评论的转化
						if (data.getCommentCount() < 10000) {

							viewHolder.textamout.setText(data.getCommentCount()
									+ getResources().getString(R.string.pi));

						} else {
							int number = data.getCommentCount() / 10000;
							viewHolder.textamout.setText(number
									+ getResources().getString(R.string.wpi));

						}
					} else {

						viewHolder.textamout.setVisibility(View.GONE);
					}

				}

				if (viewHolder.im_media == null) {
					// 专题、广告样式没有媒体图标
				} else if (data.getMediaType() == 1) {
					viewHolder.im_media.setVisibility(View.INVISIBLE);
				} else if (data.getMediaType() == 5) {
					viewHolder.im_media.setVisibility(View.VISIBLE);
					// 投票
					viewHolder.im_media.setImageDrawable(getResources()
							.getDrawable(R.drawable.type_vistit));
				}

				else {
					switch (data.getMediaType()) {
					case 2:
						if (data.getType() == 2) {

						} else {
							viewHolder.im_media.setVisibility(View.VISIBLE);
							viewHolder.im_media.setImageDrawable(getResources()
									.getDrawable(R.drawable.media_shipin));
						}
						break;
					case 3:
						viewHolder.im_media.setVisibility(View.VISIBLE);
						viewHolder.im_media.setImageDrawable(getResources()
								.getDrawable(R.drawable.tj_img));
						break;
					case 6:
						viewHolder.im_media.setVisibility(View.VISIBLE);
						viewHolder.im_media.setImageDrawable(getResources()
								.getDrawable(R.drawable.media_yinpin));
						break;
					}
				}
				if (data.getIsReaded() == 1) {
					viewHolder.title.setTextColor(getResources().getColor(
							R.color.read_text));

					if (viewHolder.description != null) {
						viewHolder.description.setTextColor(getResources()
								.getColor(R.color.read_text));
					}

				} else {
					viewHolder.title.setTextColor(getResources().getColor(
							R.color.black));

					if (viewHolder.description != null) {
						viewHolder.description.setTextColor(getResources()
								.getColor(R.color.text_mtab));
					}
				}

				if (viewType == 3
						&& data.getImgSrcs().indexOf(",") != -1) {
					String[] Img = data.getImgSrcs().split(",");
					if (Img.length == 3) {
						mImageLoader.loadImage(Img[0],viewHolder.first_image, false,new OnLoadListener() {

									@Override
									public void onLoad(Bitmap bitmap,
											View targetView) {
										ImageView imageView = (ImageView) targetView;
										imageView.setImageBitmap(bitmap);

									}
								});
						mImageLoader.loadImage(Img[1],
								viewHolder.second_image, false,
								new OnLoadListener() {

									@Override
									public void onLoad(Bitmap bitmap,
											View targetView) {
										ImageView imageView = (ImageView) targetView;
										imageView.setImageBitmap(bitmap);
									}
								});
						mImageLoader.loadImage(Img[2], viewHolder.thid_image,
								false, new OnLoadListener() {

									@Override
									public void onLoad(Bitmap bitmap,
											View targetView) {
										ImageView imageView = (ImageView) targetView;
										imageView.setImageBitmap(bitmap);
									}
								});
					}
				}
				Log.d(TAG,
						data.getTitle() + "Q1>>"
								+ "http://cms.newsapp.example"
								+ data.getImgSrc());
				if (viewType != 3) {
					if (data.getImgSrc() != null
							&& data.getImgSrc().length() > 0) {
						viewHolder.image.setVisibility(View.VISIBLE);
						viewHolder.image
								.setImageResource(R.drawable.default_image);
						mImageLoader.loadImage(data.getImgSrc(),
								viewHolder.image, false, new OnLoadListener() {
									@Override
									public void onLoad(Bitmap bitmap,
											View targetView) {
										ImageView imageView = (ImageView) targetView;
										imageView.setImageBitmap(bitmap);
										Log.d(TAG,
												data.getTitle()
														+ "Q2>>"
														+ "http://cms.newsapp.example"
														+ data.getImgSrc());
									}
								});
					} else {
						viewHolder.image.setVisibility(View.GONE);
					}
				}

				if (getItem(position).getType() == 7) {
					viewHolder.icon.setVisibility(View.INVISIBLE);
				} else if (!TextUtils.isEmpty(data.getTag())) {
					mImageLoader.loadImage(data.getTag(), viewHolder.icon, false,
							new OnLoadListener() {
								@Override
								public void onLoad(Bitmap bitmap, View targetView) {
									ImageView imageView = (ImageView) targetView;
									imageView.setScaleType(ScaleType.FIT_XY);
									imageView.setImageBitmap(bitmap);
									imageView.setVisibility(View.VISIBLE);
								}
							});
				} else {
					viewHolder.icon.setVisibility(View.GONE);
				}

			}

			return convertView;
		}

		private class ViewHolder {
			public ImageView icon;
			public ImageView image;
			public TextView title;
			public ImageView firstim;
			public ImageView secondim;
			public ImageView thidim;
			public ImageView first_image;

			public ImageView second_image;
			public ImageView thid_image;
			public ImageView im_media;
			public TextView phto_plshu;
			public TextView textamout;
			public TextView pulic_time;
			public TextView description;
			public ImageView img_tp;
			
		}

	}

	/**
	 * Opens an article by type: 1, 3, 4 and 5 go through gotoWebNewsActivity, which may ask for
	 * login; 2 opens ZhengWuWeb directly with no login check; any other type does nothing.
	 */
	private void gotoNextActivity(Article _article) {
		switch (_article.getType()) {
		case 1:
		case 4:
		case 5:
			gotoWebNewsActivity(_article, false);
			break;
		case 2:
			Intent intent = new Intent();
			intent.setClass(ZhengqiActivity.this, ZhengWuWeb.class);
			intent.putExtra("INTENT_COLUMN_NAME", column_name);
			intent.putExtra("INTENT_COLUMN_ID", column_getId);
			Bundle bundle = new Bundle();
			bundle.putSerializable("NEWS_DATA_LIST", _article);
			intent.putExtras(bundle);
			startActivity(intent);
			break;

		case 3:
			gotoWebNewsActivity(_article, false);
			break;
		}
	}

	/**
	 * With _isPhoto the target is PhotoNewsActivity, otherwise ZhengWuWeb. A URL containing
	 * #IsLogin needs a session: without one, the article waits in mVoteArticle, login starts with
	 * request code 1, and nothing opens here. Every call in this class passes false, and the
	 * article's URL must not be null.
	 */
	private void gotoWebNewsActivity(Article _article, boolean _isPhoto) {
		boolean isGoto = true;
		Intent intent = new Intent();
		if (_isPhoto) // 图集
			intent.setClass(ZhengqiActivity.this, PhotoNewsActivity.class);
		else {

			if (_article.getUrl().indexOf("#IsLogin") != -1) {

				boolean isLogin = setisLogin();
				if (isLogin) {
					intent.setClass(ZhengqiActivity.this, ZhengWuWeb.class);
				} else {
					isGoto = false;
					mVoteArticle = _article;
				}
			} else {// 不需要登录
				intent.setClass(ZhengqiActivity.this, ZhengWuWeb.class);
			}

		}
		if (isGoto) {
			intent.putExtra("INTENT_COLUMN_NAME", column_name);
			intent.putExtra("INTENT_COLUMN_ID", column_getId);
			Bundle bundle = new Bundle();
			bundle.putSerializable("NEWS_DATA_LIST", _article);
			intent.putExtras(bundle);
			startActivity(intent);
		}

	}

	/**
	 * Same check as isLogin(1): a non-empty session id counts as logged in. Otherwise
	 * LoginActivity starts for result and false is returned, so the caller must wait for
	 * onActivityResult.
	 */
	private boolean setisLogin() {
		boolean loggedIn;
		if (AppContents.getUserInfo().getSessionId() != null
				&& AppContents.getUserInfo().getSessionId().length() > 0) {
			loggedIn = true;
		} else {
			Intent it = new Intent(ZhengqiActivity.this, LoginActivity.class);
			startActivityForResult(it, 1);
			overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			loggedIn = false;
		}
		return loggedIn;

	}

	/**
	 * A non-empty session id counts as logged in. Otherwise LoginActivity starts with the given
	 * request code, which onActivityResult uses to choose the action to resume.
	 */
	private boolean isLogin(int _requestCode) {
		boolean loggedIn;
		if (AppContents.getUserInfo().getSessionId() != null
				&& AppContents.getUserInfo().getSessionId().length() > 0) {
			loggedIn = true;
		} else {
			Intent it = new Intent(ZhengqiActivity.this, LoginActivity.class);
			startActivityForResult(it, _requestCode);
			overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			loggedIn = false;
		}
		return loggedIn;

	}

	/**
	 * Fetches one page of 15 articles under a progress dialog and appends the pinned and ordinary
	 * articles to their lists.
	 */
	private class LinkTask extends AsyncTask<URL, Void, ReArticleList> {
		private boolean first;

		/**
		 * The constructor runs on the calling thread, so a first-page task resets mPageIndex
		 * before any background work reads it.
		 */
		public LinkTask(boolean b) {
			first = b;
			if (first) {
				mPageIndex = 0;
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(ZhengqiActivity.this);
			mProgressDialog.setTitle(R.string.app_name);
			mProgressDialog.setMessage(getString(R.string.dataining));
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.show();
		}

		@Override
		protected ReArticleList doInBackground(URL... arg0) {
			LinkParam Param = new LinkParam();
			Param.setNewspaperIdx(Integer.parseInt(Settings.NID));
			Param.setClassifyIdx(flag);
			Param.setClassifyType(10);
			// Page numbers sent start at one: with mPageIndex 0 the request asks for page 1 and
			// mPageIndex becomes 1, so the next load-more asks for page 2.
			Param.setPageIndex(mPageIndex + 1);
			Param.setPageSize(15);
			mPageIndex++;
			JSONAccessor mAccessor = new JSONAccessor(ZhengqiActivity.this,
					2);
			return mAccessor
					.execute("http://cms.newsapp.example/api/GovWindowLinkApi/GetGovList",
							Param, ReArticleList.class);
		}

		@Override
		protected void onPostExecute(ReArticleList result) {
			super.onPostExecute(result);
			mProgressDialog.dismiss();
			if (result != null) {

				if (result.getTopArticle().size() > 0) {
					topList.addAll(result.getTopArticle());
					mTopNewsListAdapter.notifyDataSetChanged();
				}
				if (result.getArticleList().size() > 0) {
					ArticleList.addAll(result.getArticleList());
					mNewsListAdapter.notifyDataSetChanged();

				}

			}

		}
	}

	private void initViews() {
		// Finds the views that find() and the adapters use and hooks up pull-to-refresh; the
		// headline is inflated once here and reused.
		mHeadline = View.inflate(this, R.layout.headview_item, null);
		toplistview = (DefineListview) findViewById(R.id.create_toplist);
		foot_listview = (ToRefreshListView) findViewById(R.id.footlist);
		listview_sort = (DefineListview) findViewById(R.id.list_view);
		back = (ImageView) findViewById(R.id.listsr);
		PullToRefreshLayout ptrl = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
		ptrl.setOnRefreshListener(new MyListener());

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 返回
		case R.id.listsr:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Pull-to-refresh callbacks. Both defer their work through a main-thread Handler and tell the
	 * layout they are finished before starting new requests.
	 */
	public class MyListener implements OnRefreshListener {

		@Override
		public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
			// 下拉刷新操作
			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// 告诉控件刷新完毕
					pullToRefreshLayout.refreshFinish(0);
					topList.clear();
					ArticleList.clear();
					sort.clear();
					mTopNewsListAdapter.notifyDataSetChanged();
					mNewsListAdapter.notifyDataSetChanged();
					SortAdapter.notifyDataSetChanged();
					new LinkSort().execute();
					updateList();
				}
			}.sendEmptyMessageDelayed(0, 2000);
		}

		@Override
		public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
			// 加载操作
			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// 告诉控件加载完毕
					pullToRefreshLayout.loadmoreFinish(0);
					mLinkTask = new LinkTask(false);
					mLinkTask.execute();
				}
			}.sendEmptyMessageDelayed(0, 100);
		}

	}

}
