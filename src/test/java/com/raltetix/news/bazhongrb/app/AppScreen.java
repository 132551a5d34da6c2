/*
 * Wraps a running ZhengqiActivity and tracks which activity is on top. Actions inject touch events
 * or item clicks, then call settle so the main looper and the AsyncTask pool drain before anything
 * is read. opened then builds whatever activity the action started and makes it top. text renders
 * the top screen by walking its views and turning texts, read marks and images into one line per
 * row.
 */
package com.raltetix.news.bazhongrb.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.raltetix.news.bazhongrb.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/*
 * Drives the app under Robolectric as a person would (pulls, taps, sign-in) and reads what each
 * screen shows as text. Used by the start (StartApp) and by the tests.
 */
public class AppScreen {
	/**
	 * Drawables that describe names by their resource entry; they are checked in order, the first
	 * match wins, and any other image prints as [图].
	 */
	private static final int[] MARKS = { R.drawable.type_vistit, R.drawable.media_shipin,
			R.drawable.tj_img, R.drawable.media_yinpin, R.drawable.default_image };

	public final ZhengqiActivity main;
	/** The screen on top: main, or the one a tap opened. */
	public Activity top;
	/**
	 * Records how the current top screen was started, so signIn can hand the login result back to
	 * main against that same intent.
	 */
	private IntentForResult mOpened;

	public AppScreen() {
		main = Robolectric.buildActivity(ZhengqiActivity.class).setup().get();
		top = main;
		settle();
	}

	/** Runs the main thread until no background task is left and nothing more is posted. */
	public static void settle() {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		// Each round advances the main looper by 50 ms of virtual time, then sleeps 20 ms of real
		// time so pool threads can run. A round is quiet when no pool task is running or queued.
		// Three quiet rounds in a row end the loop, and any busy round resets the count. After 500
		// rounds, about 10 s of real sleep, it stops anyway.
		for (int quiet = 0, i = 0; quiet < 3 && i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			quiet = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() ? 0 : quiet + 1;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public ListView list(int id) {
		return main.findViewById(id);
	}

	/** Pulls the news area down (dy > 0) or up (dy < 0), after scrolling the news list to that end. */
	public void pull(int dy) {
		ListView news = list(R.id.footlist);
		// Scrolling to row 0 before a downward pull, or to the last row before an upward one, puts
		// the list at the end PullToRefreshLayout requires.
		news.setSelection(dy > 0 ? 0 : news.getCount() - 1);
		settle();
		pullFromHere(dy);
	}

	/** Pulls the news area by dy, wherever the news list is scrolled. */
	public void pullFromHere(int dy) {
		// The gesture starts at the layout's vertical middle, and the 2 s of virtual time
		// afterwards lets delayed main-thread posts run before settling.
		drag(main.findViewById(R.id.refresh_view).getHeight() / 2, dy);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		settle();
	}

	/** Drags a finger by dy from the foot of the news list, scrolling it (dy < 0: towards its end). */
	public void scroll(int dy) {
		int[] list = new int[2];
		int[] layout = new int[2];
		list(R.id.footlist).getLocationInWindow(list);
		main.findViewById(R.id.refresh_view).getLocationInWindow(layout);
		// Converts the list's bottom edge into layout coordinates: list top minus layout top plus
		// list height, less 10 px so the touch lands inside the list.
		drag(list[1] - layout[1] + list(R.id.footlist).getHeight() - 10, dy);
		settle();
	}

	/**
	 * Sends one gesture straight to the refresh layout at x = 10: a down at y, ten moves each a
	 * tenth further, and an up at y + dy 110 ms later. For dy = 400 the moves reach y + 40, y + 80
	 * and so on up to y + 400.
	 */
	private void drag(int y, int dy) {
		View layout = main.findViewById(R.id.refresh_view);
		long t = SystemClock.uptimeMillis();
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		for (int i = 1; i <= 10; i++) {
			layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 10, y + dy * i / 10, 0));
		}
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 10, y + dy, 0));
	}

	/** Taps row `position` of a list of the main screen (R.id.footlist, create_toplist). */
	public Activity tapRow(int listId, int position) {
		ListView list = list(listId);
		// The adapter makes the row view fresh instead of taking it from the screen, so rows
		// scrolled out of view can be tapped too.
		click(list, list.getAdapter().getView(position, null, list), position);
		return opened();
	}

	/** Taps link `position` of the grid of category `category`. */
	public Activity tapLink(int category, int position) {
		ListView sorts = list(R.id.list_view);
		View row = sorts.getAdapter().getView(category, null, sorts);
		AdapterView<?> grid = row.findViewById(R.id.ser_gridview);
		click(grid, grid.getAdapter().getView(position, null, grid), position);
		return opened();
	}

	private static void click(AdapterView<?> list, View row, int position) {
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		settle();
	}

	/** Signs in on the screen on top, which must be the sign-in; its result goes back to the main screen. */
	public Activity signIn(String user, String password) {
		Activity login = top;
		((TextView) login.findViewById(R.id.user_name)).setText(user);
		((TextView) login.findViewById(R.id.user_password)).setText(password);
		login.findViewById(R.id.login_button).performClick();
		settle();
		// A login screen that is still open means the login failed, so it stays on top with its
		// toast waiting for text.
		if (!login.isFinishing()) {
			return login;
		}
		top = main;
		// The login screen was built apart from main, so its result code is handed over here by
		// hand: 6 on success, plus its result intent.
		shadowOf(main).receiveResult(mOpened.intent, shadowOf(login).getResultCode(),
				shadowOf(login).getResultIntent());
		settle();
		return opened();
	}

	/** Opens the screen the last action started, if any. */
	private Activity opened() {
		// Takes the next start that main recorded; null means the action opened nothing, and top
		// stays as it was.
		IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
		if (next == null) {
			return top;
		}
		mOpened = next;
		try {
			// The class is loaded from the intent's component name and built with that same
			// intent, so its extras reach onCreate.
			Class<? extends Activity> screen = Class.forName(next.intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			top = Robolectric.buildActivity(screen, next.intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
		settle();
		return top;
	}

	/** The content view of the screen on top. */
	public View content() {
		return ((ViewGroup) top.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** What the screen on top shows, as text. */
	public String text() {
		StringBuilder out = new StringBuilder("== " + top.getClass().getSimpleName() + "\n");
		// The latest toast is printed once and then cleared, so the next call does not show it
		// again.
		if (ShadowToast.getTextOfLatestToast() != null) {
			out.append("提示: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
			ShadowToast.reset();
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Only a dialog still showing and owned by the top screen counts, and its own text is not
		// read.
		if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == top) {
			out.append("对话框: 加载中\n");
		}
		if (top != main) {
			View content = content();
			if (content instanceof WebView) {
				out.append("网页: ").append(shadowOf((WebView) content).getLastLoadedUrl()).append('\n');
			} else if (content instanceof ListView) {
				for (String row : rows((ListView) content)) {
					out.append("  ").append(row).append('\n');
				}
			} else {
				out.append("  ").append(describe(content)).append('\n');
			}
			return out.toString();
		}
		ListView sorts = list(R.id.list_view);
		for (int c = 0; c < sorts.getAdapter().getCount(); c++) {
			View row = sorts.getAdapter().getView(c, null, sorts);
			out.append("服务: ").append(((TextView) row.findViewById(R.id.name_eveysort)).getText()).append('\n');
			for (String link : rows((AdapterView<?>) row.findViewById(R.id.ser_gridview))) {
				out.append("  ").append(link).append('\n');
			}
		}
		out.append("头条:\n");
		for (String row : rows(list(R.id.create_toplist))) {
			out.append("  ").append(row).append('\n');
		}
		out.append("新闻:\n");
		for (String row : rows(list(R.id.footlist))) {
			out.append("  ").append(row).append('\n');
		}
		return out.toString();
	}

	/** Each row of a list or grid as text, rendered by its adapter as the list would. */
	public List<String> rows(AdapterView<?> list) {
		ListAdapter adapter = (ListAdapter) list.getAdapter();
		List<View> views = new ArrayList<View>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Every row is built before settling, so the images the rows request have arrived and
			// been set before any row is read.
			views.add(adapter.getView(i, null, list));
		}
		settle();
		List<String> rows = new ArrayList<String>();
		for (View view : views) {
			rows.add(describe(view));
		}
		return rows;
	}

	/** The visible texts and pictures of a view: [名字] a mark from the app's art, [图] a loaded picture. */
	public String describe(View view) {
		List<String> parts = new ArrayList<String>();
		describe(view, parts);
		return String.join(" | ", parts);
	}

	private void describe(View view, List<String> parts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			// An empty text falls back to its hint, and a news title drawn in the read_text colour
			// is marked as read.
			CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
			if (shown != null && shown.length() > 0) {
				boolean read = view.getId() == R.id.news_title
						&& text.getCurrentTextColor() == main.getResources().getColor(R.color.read_text);
				parts.add(shown + (read ? " (已读)" : ""));
			}
		} else if (view instanceof ImageView) {
			Drawable drawable = ((ImageView) view).getDrawable();
			if (drawable == null) {
				drawable = view.getBackground();
			}
			if (drawable != null) {
				parts.add("[" + mark(drawable) + "]");
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				describe(((ViewGroup) view).getChildAt(i), parts);
			}
		}
	}

	private String mark(Drawable drawable) {
		for (int id : MARKS) {
			// Drawables loaded from the same resource share a constant state, so comparing states
			// identifies the resource without comparing pixels.
			if (drawable.getConstantState() == main.getResources().getDrawable(id).getConstantState()) {
				return main.getResources().getResourceEntryName(id);
			}
		}
		return "图";
	}

	/** Taps the back image of the main screen. */
	public void back() {
		main.findViewById(R.id.listsr).performClick();
	}
}
