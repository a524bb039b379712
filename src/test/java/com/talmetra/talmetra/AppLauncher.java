/*
 * Drives the app from its launcher activity through a scripted list of steps, then reports the end
 * state. A single AppHost owns the activity stack for the whole run. The launcher activity is
 * resolved through the package manager and started, and the looper runs for three seconds. Each
 * step then acts on whatever activity is on top at that moment. After one more second of running,
 * the top window and the popups above it are printed as text and drawn to a PNG. Toasts are
 * printed after each phase, and a counter kept across calls means each toast appears only once.
 */
package com.talmetra.talmetra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

/**
 * The start: `mvn -B test -Dtest=AppLauncher` starts the app as Android would (MyApplication, then the
 * manifest's launcher activity) against the stand-in game server, runs it, prints the screen on top and
 * saves target/screen.png. Not a test: surefire's default run leaves it out.
 * -Dsteps="tap:ID,item:LISTID=ROW,type:ID=TEXT,gate:true|false|update|new_app,ads:BANNER,VIDEO,wait:SECONDS,
 * start:ActivityClass,shot:NAME,back,app:PACKAGE,result:OK|CANCELED" walks through the screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppLauncher {

    /**
     * Index of the first toast not yet printed. It only grows, so toasts are printed in the order
     * the shadow lists them and never twice.
     */
    private int toastsShown;

    @Test
    public void start() throws Exception {
        AppHost.startServer();
        // Queries the package manager as a launcher would. get(0) takes the first match and throws
        // IndexOutOfBoundsException if no activity answers the launcher intent.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        AppHost host = new AppHost();
        host.start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        host.run(3000);
        printToasts();
        String steps = System.getProperty("steps", "");
        // a comma starts the next step only where a step's verb follows (ads:1,0 is one step)
        for (String step : steps.split(",(?=[a-z]+(:|,|$))")) {
            if (step.isEmpty()) {
                continue;
            }
            // A step without a colon is its own verb, and indexOf returns -1, so arg becomes
            // substring(0), the whole step. For "back", verb and arg are both "back".
            String verb = step.indexOf(':') < 0 ? step : step.substring(0, step.indexOf(':'));
            String arg = step.substring(step.indexOf(':') + 1);
            System.out.println("== " + step);
            switch (verb) {
                case "tap":
                    host.tap(arg);
                    break;
                case "item":
                    // Splits at the first '=': item:list=3 taps row 3 of @id/list. Without an '=',
                    // indexOf returns -1 and substring(0, -1) throws.
                    host.tapItem(arg.substring(0, arg.indexOf('=')), Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
                    break;
                case "gate":
                    AppHost.setGate(arg);
                    break;
                case "ads":
                    // ads:1,0 passes 1 and 0. The split above kept the comma inside this step
                    // because a digit, not a lowercase verb, follows it.
                    HubTest.setAds(Integer.parseInt(arg.substring(0, arg.indexOf(','))),
                            Integer.parseInt(arg.substring(arg.indexOf(',') + 1)));
                    break;
                case "back":
                    HubTest.back(host);
                    break;
                case "app":
                    PackageInfo app = new PackageInfo();
                    app.packageName = arg;
                    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
                    break;
                case "result":
                    host.answer(arg.equals("OK") ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                    break;
                case "type":
                    // Only the first '=' splits, so the text may itself contain '=': type:name=a=b
                    // types "a=b".
                    host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                    break;
                case "wait":
                    // Seconds may be fractional: wait:0.5 runs the looper for 500 ms.
                    host.run((long) (Double.parseDouble(arg) * 1000));
                    break;
                case "start":
                    // Class names are relative to the app's package, so start:X launches
                    // com.talmetra.talmetra.X.
                    host.start(new Intent().setClassName(info.activityInfo.packageName,
                            "com.talmetra.talmetra." + arg));
                    break;
                case "shot":
                    AppHost.screenshot(new File("target/" + arg + ".png"));
                    break;
                default:
                    // An unknown verb ends the run, with the whole step as the message.
                    throw new IllegalArgumentException(step);
            }
            printToasts();
        }
        // Gives the last step one second to settle before the report.
        host.run(1000);
        printToasts();
        Activity top = host.top();
        System.out.println("== on top: " + (top == null ? "nothing" : top.getClass().getSimpleName()));
        // With no activity left, nothing is printed or drawn beyond the line above.
        if (top == null) {
            return;
        }
        // indexOf returns -1 if the decor view is not among the windows, and Math.max then turns
        // that into 0, so every window is printed.
        List<View> windows = AppHost.windows();
        // the top activity's window and the popups shown above it
        for (String line : AppHost.texts(windows.subList(Math.max(0, windows.indexOf(top.getWindow().getDecorView())), windows.size()))) {
            System.out.println("   " + line);
        }
        AppHost.screenshot(new File("target/screen.png"));
        System.out.println("== screenshot: target/screen.png");
    }

    /** Prints the toasts shown since the last call, as a user would read them. */
    private void printToasts() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            // The toast's text is read by reflection from its shadow's text field.
            System.out.println("== toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text"));
        }
    }
}
