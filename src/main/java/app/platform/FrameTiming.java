/*
 * Singleton exposing a fixed frame interval for 60 frames per second.
 */
package app.platform;

public final class FrameTiming {
	public static final FrameTiming INSTANCE = new FrameTiming();

	/**
	 * floor(1000/60) truncates to 16 ms.
	 */
	private static final long frameIntervalMs = (long) Math
		.floor(1000.0 / 60.0);

	private FrameTiming() {
	}

	public final long getFrameIntervalMs() {
		return frameIntervalMs;
	}
}
