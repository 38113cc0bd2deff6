/*
 * Drives the app like a user within one Robolectric test method. Each loop step opens whatever
 * activity the last pump reported as started, fills in the login form once that screen is on top,
 * and pumps the looper again. This repeats until a MainActivity opens or 600 steps pass. Every
 * controller is kept in opened, so the finally block can tear them all down and stop the server
 * whatever happens.
 */
package com.valtetor.peipei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.activity.WelcomeActivity;
import com.valtetor.peipei.activity.account.LoginActivity;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.server.AppServerStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not a test: surefire's default includes skip this name; run it with
 * -Dtest=StartApp). Starts the server stand-in, then the app from the manifest's launcher with the
 * main looper running; every screen that opens is printed with its visible text and saved as a PNG
 * under target/screens/. On the login screen it logs in with a demo account; on the main screen it
 * shows each tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	private static final File SCREENS = new File("target/screens");

	/**
	 * Counts the saved screenshots and is used as the file name prefix, so the files sort in the
	 * order they were taken.
	 */
	private int shots;

	@Test
	public void start() throws Exception {
		AppServerStandIn server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		System.out.println("server stand-in on 127.0.0.1:" + server.getPort());
		SCREENS.mkdirs();
		// Set before the first activity is built, so the launcher screen sees itself as the top
		// task.
		RunningTask.set(WelcomeActivity.class);
		List<ActivityController<? extends Activity>> opened = new ArrayList<ActivityController<? extends Activity>>();
		try {
			Application app = RuntimeEnvironment.getApplication();
			// The launcher intent names the first screen; every later intent comes from pump.
			Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			boolean loginSent = false;
			Activity main = null;
			// at most a minute of app time
			for (int step = 0; step < 600 && main == null; step++) {
				// intent is null on steps where nothing new started, and such a step only pumps;
				// the loop ends as soon as an opened activity is a MainActivity.
				if (intent != null) {
					Activity activity = open(intent, opened);
					if (activity instanceof MainActivity) {
						main = activity;
					}
				}
				Activity top = opened.isEmpty() ? null : opened.get(opened.size() - 1).get();
				// loginSent keeps the form from being filled in and submitted again while the
				// login screen stays on top waiting for the server.
				if (!loginSent && top instanceof LoginActivity) {
					((EditText) top.findViewById(R.id.login_input_account)).setText("demo");
					((EditText) top.findViewById(R.id.login_input_passwd)).setText("123456");
					System.out.println("-- login as demo / 123456");
					top.findViewById(R.id.login_btn).performClick();
					loginSent = true;
				}
				intent = pump();
			}
			if (main != null) {
				// Twenty more pumps give the main screen two seconds of looper time to load before
				// its first screenshot.
				for (int i = 0; i < 20; i++) {
					pump();
				}
				show(main, "company tab");
				main.findViewById(R.id.main_tab_message).performClick();
				pump();
				show(main, "messages tab");
				main.findViewById(R.id.main_tab_find).performClick();
				pump();
				show(main, "find tab");
				main.findViewById(R.id.main_tab_mine).performClick();
				pump();
				show(main, "mine tab");
			} else {
				System.out.println("-- the main screen did not open");
			}
		} finally {
			// Controllers are torn down in opening order. One the app has already finished may
			// throw, and that is ignored so the rest are still destroyed and the server is
			// stopped.
			for (ActivityController<? extends Activity> controller : opened) {
				try {
					controller.pause().stop().destroy();
				} catch (RuntimeException e) {
					// already gone
				}
			}
			server.stop();
			System.clearProperty("peipei.server.port");
			System.clearProperty("peipei.server.http_port");
		}
	}

	/** Opens the activity the intent names, as the system would, and shows it. */
	@SuppressWarnings("unchecked")
	private Activity open(Intent intent, List<ActivityController<? extends Activity>> opened) throws Exception {
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup takes the activity through create, start and resume and makes it visible.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
		opened.add(controller);
		pump();
		show(controller.get(), null);
		return controller.get();
	}

	/** Runs the main looper 100 ms of app time (and a little real time for the network); returns a newly started activity's intent. */
	private Intent pump() throws InterruptedException {
		// Idling, then a real sleep, then idling again lets replies from network threads post to
		// the looper during the sleep and run in the second idle. getNextStartedActivity returns
		// null when nothing was started, which the caller treats as no new screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Thread.sleep(20);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private void show(Activity activity, String label) throws Exception {
		String name = activity.getClass().getSimpleName() + (label == null ? "" : " (" + label + ")");
		List<String> texts = new ArrayList<String>();
		View decor = activity.getWindow().getDecorView();
		collectText(decor, texts);
		System.out.println("=== " + name + " ===");
		System.out.println("    " + (texts.isEmpty() ? "(no text)" : String.join(" | ", texts)));

		int width = decor.getWidth();
		int height = decor.getHeight();
		// Before the first layout pass the decor has no size. With the configured
		// w360dp-h640dp-xhdpi, it is then measured and laid out at the display size of 720 by 1280
		// pixels.
		if (width == 0 || height == 0) {
			width = activity.getResources().getDisplayMetrics().widthPixels;
			height = activity.getResources().getDisplayMetrics().heightPixels;
			decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
			decor.layout(0, 0, width, height);
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		shots++;
		// Every run of other characters becomes one dash, so shot 3 labelled "mine tab" is saved
		// as 03-MainActivity-mine-tab-.png.
		File file = new File(SCREENS, String.format("%02d-%s.png", shots, name.replaceAll("[^A-Za-z0-9]+", "-")));
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
		System.out.println("    saved " + file.getPath());
	}

	private void collectText(View view, List<String> texts) {
		// Returning here skips the hidden view's whole subtree, so text inside hidden containers
		// is never listed.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			// An empty EditText is listed by its hint in brackets, so form fields still show up
			// before they are filled in.
			if (textView.getText().length() > 0) {
				texts.add(textView.getText().toString());
			} else if (view instanceof EditText && textView.getHint() != null) {
				texts.add("[" + textView.getHint() + "]");
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collectText(group.getChildAt(i), texts);
			}
		}
	}
}
