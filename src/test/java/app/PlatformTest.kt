/*
 * Checks three fixed facts under Robolectric's runner: SdkVersion.INSTANCE.isPreApi30 is false,
 * FrameTiming.INSTANCE gives a 16 ms frame interval, and PermissionStatus values read granted,
 * undetermined, denied in that order.
 */
package app

import app.permission.PermissionStatus
import app.platform.FrameTiming
import app.platform.SdkVersion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlatformTest {
  @Test
  fun platformFacts() {
    assertFalse(SdkVersion.INSTANCE.isPreApi30)
    assertEquals(16L, FrameTiming.INSTANCE.frameIntervalMs)
    assertEquals(listOf("granted", "undetermined", "denied"), PermissionStatus.entries.map { it.value })
  }
}
