package duros.durosfinanciero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, Android's stand-in here, for a person at a terminal. It opens the
 * launcher activity and prints its title, then reads lines from standard input: a view's id name clicks
 * that view, id=value types the value into that field, and back closes the screen shown. The title of
 * each screen that opens and the text of each toast that shows are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Terminal {
	/** Exits at the end, as Robolectric's main thread would keep the JVM running. */
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Terminal.class);
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** The intent with which the launcher opens the app. */
	static Intent launchIntent() {
		Application context = RuntimeEnvironment.getApplication();
		shadowOf(context).checkActivities(true); // as Android, starts only activities that the manifest registers
		return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
	}

	/** Opens the activity that an intent names, as Android does when the app starts it. */
	static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup();
	}

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = launchIntent();
		Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		int toasts = 0;
		for (String line = ""; line != null; line = in.readLine()) {
			Activity shown = screens.isEmpty() ? null : screens.peek().get();
			String[] field = line.split("=", 2);
			View view = shown == null ? null : shown.findViewById(context.getResources().getIdentifier(field[0].trim(), "id", context.getPackageName()));
			if (line.trim().equals("back")) {
				screens.pop().pause().stop().destroy();
				if (screens.isEmpty())
					return;
			} else if (view == null && shown != null && !line.isBlank())
				System.out.println("No view " + field[0].trim() + " on this screen");
			else if (field.length == 2)
				((TextView) view).setText(field[1].trim());
			else if (view != null)
				view.performClick();
			if (shown != null)
				intent = shadowOf(shown).getNextStartedActivity();
			if (intent != null) {
				screens.push(open(intent));
				System.out.println(screens.peek().get().getTitle());
			}
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println(ShadowToast.getTextOfLatestToast());
			}
		}
	}
}
