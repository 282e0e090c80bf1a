package com.quatavan.app

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import com.quatavan.app.di.Network.API_URL_PROPERTY
import com.quatavan.stub.StubBackend
import java.io.File
import java.nio.file.Path
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the stub backend on loopback, then the real Quatavan application and MainActivity,
 * hosted by Robolectric, with the base-URL setting pointing at the stub. Writes the first screen's text and a PNG of
 * it to target/start/ and goes no further. Not part of `mvn test` (no Test suffix): `mvn -q test -Dtest=QuatavanStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuatavanStart {
  @get:Rule val compose = createEmptyComposeRule()

  @Test
  fun start() {
    // Port 0 lets the stub bind any free port; all URLs below are read back from the stub.
    val stub = StubBackend(Path.of("stubs/seed.json")).apply { start(0) }
    // All three addresses are set before launch, pointing the backend, probe and captive URLs at
    // the stub.
    System.setProperty(API_URL_PROPERTY, stub.url(""))
    System.setProperty("quatavan.probe.url", stub.url("accounts") + "account/locations_detail")
    System.setProperty("quatavan.captive.url", stub.url("captive"))
    // Waits up to 15 s for "Sign In", taken as the sign that the first screen is ready.
    ActivityScenario.launch(MainActivity::class.java).use { scenario ->
      compose.waitUntil(15_000) { compose.onAllNodesWithText("Sign In").fetchSemanticsNodes().isNotEmpty() }
      val out = File("target/start").apply { mkdirs() }
      // Int.MAX_VALUE prints the whole semantics tree rather than a depth-limited part.
      File(out, "screen.txt").writeText(compose.onRoot().printToString(Int.MAX_VALUE))
      scenario.onActivity { activity ->
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // PixelCopy reports back asynchronously on the main looper, and the PNG is written in that
        // callback.
        PixelCopy.request(activity.window, bitmap, { _ ->
          File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }, Handler(Looper.getMainLooper()))
      }
      // Drains the main looper so the PixelCopy callback writes the PNG before the scenario
      // closes.
      shadowOf(Looper.getMainLooper()).idle()
      println("Quatavan started; first screen written to ${out.absolutePath}/screen.txt and screen.png")
    }
    stub.shutdown()
  }
}
