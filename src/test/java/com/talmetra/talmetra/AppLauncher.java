package com.talmetra.talmetra;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: `mvn -B test -Dtest=AppLauncher` starts the app as Android would (MyApplication, then the
 * manifest's launcher activity) against the stand-in game server, runs it, prints the screen on top and
 * saves target/screen.png. Not a test: surefire's default run leaves it out.
 * -Dsteps="tap:ID,item:LISTID=ROW,type:ID=TEXT,gate:true|false|update|new_app,wait:SECONDS,start:ActivityClass,shot:NAME" walks through the screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        AppHost.startServer();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        AppHost host = new AppHost();
        host.start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        host.run(3000);
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            String verb = step.substring(0, step.indexOf(':'));
            String arg = step.substring(step.indexOf(':') + 1);
            System.out.println("== " + step);
            switch (verb) {
                case "tap":
                    host.tap(arg);
                    break;
                case "item":
                    host.tapItem(arg.substring(0, arg.indexOf('=')), Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
                    break;
                case "gate":
                    AppHost.setGate(arg);
                    break;
                case "type":
                    host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                    break;
                case "wait":
                    host.run((long) (Double.parseDouble(arg) * 1000));
                    break;
                case "start":
                    host.start(new Intent().setClassName(info.activityInfo.packageName,
                            "com.talmetra.talmetra." + arg));
                    break;
                case "shot":
                    AppHost.screenshot(new File("target/" + arg + ".png"));
                    break;
                default:
                    throw new IllegalArgumentException(step);
            }
        }
        host.run(1000);
        Activity top = host.top();
        System.out.println("== on top: " + (top == null ? "nothing" : top.getClass().getSimpleName()));
        for (String line : AppHost.texts()) {
            System.out.println("   " + line);
        }
        AppHost.screenshot(new File("target/screen.png"));
        System.out.println("== screenshot: target/screen.png");
    }
}
