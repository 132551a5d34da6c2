/*
 * Runs the app once from the command line. The data folder defaults to stubs/data. Actions are
 * separated by semicolons and their words by spaces, and positions in them count from 1. After
 * every recognised action except back, the action and the new screen text are printed.
 */
package com.raltetix.news.bazhongrb.app;

import cms.CmsStandIn;

import com.raltetix.news.bazhongrb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

/*
 * The start (not a test): opens ZhengqiActivity under Robolectric against the CMS stand-in and
 * prints what the screen shows; then does each of the actions given, printing the screen after it.
 *   mvn -q test -Dtest=StartApp [-Ddata=FOLDER] [-Dactions="down;up;news 3;link 1 2;login USER PASS;back"]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		CmsStandIn cms = new CmsStandIn(Paths.get(System.getProperty("data", "stubs/data")));
		cms.start();
		AppScreen screen = new AppScreen();
		System.out.print(screen.text());
		// With no actions, the split yields one empty word, which falls to default and does
		// nothing.
		for (String action : System.getProperty("actions", "").split(";")) {
			String[] words = action.trim().split("\\s+");
			switch (words[0]) {
			case "down":
				screen.pull(400);
				break;
			case "up":
				screen.pull(-400);
				break;
			case "top":
				screen.tapRow(R.id.create_toplist, Integer.parseInt(words[1]) - 1);
				break;
			case "news":
				// For example, "news 3" taps index 2 of the news list.
				screen.tapRow(R.id.footlist, Integer.parseInt(words[1]) - 1);
				break;
			case "link":
				screen.tapLink(Integer.parseInt(words[1]) - 1, Integer.parseInt(words[2]) - 1);
				break;
			case "login":
				screen.signIn(words[1], words[2]);
				break;
			case "main":
				screen.top = screen.main;
				break;
			case "back":
				screen.back();
				System.out.println(">> back: " + (screen.main.isFinishing() ? "已关闭" : "仍在"));
				// back prints only whether main is closing and skips the screen text.
				continue;
			default:
				continue;
			}
			System.out.println(">> " + action.trim());
			System.out.print(screen.text());
		}
		cms.stop();
	}
}
