/*
 * Launcher rather than an assertion test. It starts MainActivity on a 360 by 720 dp screen with
 * native graphics, lets about two seconds of loads settle, then draws the decor view into a
 * bitmap, writes it out as a PNG and prints the visible texts.
 */
package com.zalvorio.standard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zalvorio.standard.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

// 启动示例：mvn -q test -Dtest=Start，画面存到 target/start.png，并打印画面上的文字
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Start {

    @Test
    public void start() throws Exception {
        View decor = Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView();
        // 等广告和图片加载
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The bitmap has the decor view's size, which the w360dp-h720dp qualifier fixes.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Reuses the test helper and turns each separator into a newline, one text per line.
        System.out.println(MainActivityTest.texts(decor).replace('|', '\n'));
    }
}
